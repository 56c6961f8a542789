/*
 * Shows saturated thermophysical property values for a refrigerant in a table, as an applet or as
 * a standalone window through main. init builds the screen: a two-by-three input grid with a fluid
 * combo box and a temperature field, and a JTable on the shared model samodel. It also adds a
 * second tab with a fixed information text. Selecting a fluid or pressing Enter in the temperature
 * field passes the temperature through samodel.ref.rd.ts, writes the result back into the field,
 * and sends it to the model with setValues. The fields isim and ts hold the current fluid name and
 * temperature and are shared by both handlers.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * applet, so\u011futucu ak\u0131\u015fkanlar\u0131n doyma termofiziksel de\u011ferlerini verir
 */
@SuppressWarnings("serial")
public class ref_CS_Table3 extends JApplet implements
    ItemListener, ActionListener {
  Container c;
  Color bg;
  JTabbedPane tabPane = new JTabbedPane();
  JScrollPane skrolPane, skrolPane1;
  /**
   * Titles of the two tabs, in the order they are added in init.
   */
  final static String say1 = "So\u011futucu ak\u0131\u015fkanlar ";
  final static String say2 = "So\u011futucu ak\u0131\u015fkanlar ek bilgi     ";
  JPanel panel1, girisPaneli;
  JScrollPane cikisPaneli;
  /**
   * l1 holds the labels of the first grid column and l2 the cells of the third column; of t1 only
   * index 1 is ever filled.
   */
  JLabel[] l1 = new JLabel[2];
  JLabel[] l2 = new JLabel[2];
  JTextField[] t1 = new JTextField[2];
  JComboBox[] c1 = new JComboBox[1];
  JTextArea output;
  JTable jt;
  ref_CS_Model3 samodel;
  double[] aa = new double[10];
  JButton b1;
  /**
   * Current temperature, shared by both event handlers; every assignment after init stores a value
   * returned by rd.ts.
   */
  double ts;
  String isim;
  /**
   * Fluid names from samodel.ref.liste(), used as the combo box entries.
   */
  String[] s1;
  JTextArea LSK;

  @Override
  public void init() {
    isim = "R134a";
    samodel = new ref_CS_Model3();
    // The start temperature of 0 is first passed through samodel.ref.rd.ts, so the field shows the
    // value that ts returns, not the raw input.
    ts = samodel.ref.rd.ts(0.);

    s1 = samodel.ref.liste();
    c = getContentPane();

    panel1 = new JPanel();
    panel1.setBackground(c.getBackground());
    panel1.setLayout(new BorderLayout());

    // The no-argument toString() here is the override below, so the area shows the information
    // text rather than the default object description.
    output = new JTextArea(toString());
    output.setBackground(bg);

    l1[0] = new JLabel(
        "so\u011futucu ak\u0131\u015fkan ismi : ");
    l1[0].setBorder(BorderFactory.createEtchedBorder(Color.blue, Color.yellow));
    Font fon = l1[0].getFont();
    Font myfon = new Font(fon.getFontName(), Font.BOLD, 16);
    Font myfon2 = new Font(myfon.getFontName(), Font.BOLD, 12);

    l1[0].setFont(myfon2);
    output.setFont(myfon2);
    panel1.add(output, BorderLayout.NORTH);

    LSK = new JTextArea(toString());

    l1[1] = new JLabel("  s\u0131cakl\u0131k");
    l1[1].setBorder(BorderFactory.createEtchedBorder(Color.blue, Color.yellow));
    l2[0] = new JLabel(" ");
    l2[0].setBorder(BorderFactory.createEtchedBorder(Color.blue, Color.yellow));
    l2[1] = new JLabel(" derece C");
    l2[1].setBorder(BorderFactory.createEtchedBorder(Color.blue, Color.yellow));
    c1[0] = new JComboBox(s1);
    // This runs before the listener is added further down, so the initial selection does not
    // trigger itemStateChanged.
    c1[0].setSelectedItem(isim);
    c1[0].setBorder(BorderFactory.createEtchedBorder(Color.blue, Color.yellow));
    // The leading unary plus is a no-op; concatenating with an empty string turns ts into its text
    // form.
    t1[1] = new JTextField(+ts + "");
    t1[1].setBorder(BorderFactory.createEtchedBorder(Color.blue, Color.yellow));
    jt = new JTable(samodel);

    girisPaneli = new JPanel();
    // The six add calls below fill the grid row by row: the name label, combo and a blank label,
    // then the temperature label, field and unit label.
    girisPaneli.setLayout(new GridLayout(2, 3));
    girisPaneli.setBorder(BorderFactory.createLineBorder(Color.blue));
    cikisPaneli = new JScrollPane(jt);

    girisPaneli.add(l1[0]);
    girisPaneli.add(c1[0]);
    girisPaneli.add(l2[0]);
    girisPaneli.add(l1[1]);
    girisPaneli.add(t1[1]);
    girisPaneli.add(l2[1]);

    t1[1].setBackground(bg);
    l1[0].setBackground(bg);
    l1[1].setBackground(bg);
    c1[0].setBackground(bg);
    l2[0].setBackground(bg);
    l2[1].setBackground(bg);
    jt.setBackground(bg);
    t1[1].setFont(myfon2);
    jt.setFont(myfon2);

    // Listeners are attached only after every component has its starting value, so building the
    // screen fires no events.
    c1[0].addItemListener(this);
    t1[1].addActionListener(this);
    panel1.add(girisPaneli, BorderLayout.CENTER);
    panel1.add(cikisPaneli, BorderLayout.SOUTH);

    skrolPane = new JScrollPane(panel1);
    skrolPane1 = new JScrollPane(output);

    tabPane.addTab(say1, skrolPane);
    tabPane.addTab(say2, skrolPane1);
    c.add(tabPane);

  }

  public void itemStateChanged(ItemEvent e) {
    isim = (String) c1[0].getSelectedItem();
    // Text that is not a number leaves the last temperature ts in force for the new fluid.
    double d = ts;
    try {
      d = Double.parseDouble(t1[1].getText());
    }
    catch (NumberFormatException ex) {
    }
    // Swing sends one event when the old item is deselected and another when the new one is
    // selected; this handler does not check getStateChange, so the model update runs for each.
    ts = samodel.ref.rd.ts(d);
    t1[1].setText(+ts + "");
    samodel.setValues(isim, ts);
    repaint();
  }

  public void actionPerformed(ActionEvent e) {
    // Text is re-read only when the source is the temperature field; for any other source the
    // current ts is written back and sent again unchanged.
    if (e.getSource() == t1[1]) {
      double d = Double.parseDouble(t1[1].getText());
      ts = samodel.ref.rd.ts(d);
    }
    t1[1].setText(+ts + "");
    // This one-argument setValues passes only the temperature; the fluid name is not passed here.
    samodel.setValues(ts);
    repaint();
  }

  /**
   * Right-aligns storedVal with exactly dec decimals in a field width characters wide. Example:
   * (3.14159, 8, 2) gives "    3.14" (four spaces, then four characters). Grouping is off so no
   * thousands separators are added.
   */
  public static String toString(double storedVal, int width, int dec) {

    // With Locale.US the decimal separator is always a dot, whatever the default locale is.
    NumberFormat num = NumberFormat.getInstance(Locale.US);
    num.setMaximumFractionDigits(dec);
    num.setMinimumFractionDigits(dec);
    num.setGroupingUsed(false);
    String s = num.format(storedVal);

    // Left padding gives right alignment, e.g. "3.14" with width 8 becomes "    3.14".
    while (s.length() < width) {
      s = " " + s;
    }

    // alana s\u0131\u011fmayan de\u011fer tire ile doldurulur
    if (s.length() > width) {
      // Example: 12345.678 with dec 2 formats to "12345.68" (8 characters); with width 6 this
      // branch replaces it with "------".
      s = "";
      for (int i = 0; i < width; i++) {
        s = s + "-";
      }
    }
    return s;
  }

  /**
   * Returns a fixed multi-line text, used as the contents of the information tab, that lists the
   * fluids grouped by family.
   */
  public String toString() {

    String s = "  SO\u011eUTUCU AKI\u015eKANLARIN DOYMA TERMOF\u0130Z\u0130KSEL \u00d6ZELL\u0130KLER\u0130\n\n";
    s += "  K. Demir\n";
    s += "  \u00d6rnek \u00dcniversitesi, M\u00fchendislik Fak. Makina M\u00fchendisli\u011fi\n";
    s += "  e-mail : k.demir@mail.example\n";
    s += "================================================================\n\n";
    s += "Programda yer alan so\u011futucu ak\u0131\u015fkanlar : \n";
    s += "================================================================\n";
    s += "  Kloro-Floro Karbon So\u011futucu ak\u0131\u015fkanlar \n";
    s += "______________________________________________________________\n";
    s += "  Metan serisi                     \n";
    s += "______________________________________________________________\n";
    s += "  R-12 (dichlorodifluoromethane)\n";
    s += "  R-22 (chlorodifluoromethane) \n";
    s += "  R-23 (trifluoromethane) \n";
    s += "  R-32 (difluoromethane) \n";
    s += "______________________________________________________________\n";
    s += "  Etan Serisi    \n";
    s += "______________________________________________________________\n";
    s += "  R-123 (2,2-dichloro-1,1,1-trifluoroethane)\n";
    s += "  R-124 (2-chloro-1,1,1,2-tetrafluoroethane) \n";
    s += "  R-125 (pentafluoroethane) \n";
    s += "  R-134a (1,1,1,2-tetrafluoroethane)\n";
    s += "  R-143a (1,1,1-trifluoroethane)\n";
    s += "  R-152a (1,1-difluoroethane) \n";

    s += "______________________________________________________________\n";
    s += "  Propan Serisi \n";
    s += "______________________________________________________________\n";
    s += "  R-245fa (1,1,1,3,3-pentafluoropropane\n";
    s += "______________________________________________________________\n";
    s += "  Zeotropic kar\u0131\u015f\u0131mlar (% k\u00fctle oran\u0131) \n";
    s += "______________________________________________________________\n";
    s += "  R-404A [R-125/143a/134a (44/52/4)] \n";
    s += "  R-407C [R-32/125/134a (23/25/52)] \n";
    s += "  R-410A [R-32/125 (50/50)] \n";
    s += "______________________________________________________________\n";
    s += "  Azeotropik kar\u0131\u015f\u0131mlar\n";
    s += "______________________________________________________________\n";
    s += "  R-507A [R-125/143a (50/50)]\n";
    s += "______________________________________________________________\n";
    s += "  \u0130norganic So\u011futucu Ak\u0131\u015fkanlar \n";
    s += "______________________________________________________________\n";
    s += "  R-717 (amonyak)  \n";
    s += "  R-718 (su/buhar)\n";
    s += "  R-744 (carbondioksit)\n";

    s += "______________________________________________________________\n";
    s += "  Hidrokarbon gurubu\n";
    s += "______________________________________________________________\n";
    s += "  R-50 (metan)\n";
    s += "  R-170 (etan)\n";
    s += "  R-290 (propan)\n";
    s += "  R-600 (n-butan)\n";
    s += "  R-600a (izobutan)\n";
    s += "  R-1150 (etilen)\n";
    s += "  R-1270 (propilen)\n";

    s += "______________________________________________________________\n";
    s += "  Kryojenic (\u00e7ok d\u00fc\u015f\u00fck s\u0131cakl\u0131k) So\u011futucu Ak\u0131\u015fkanlar\n";
    s += "______________________________________________________________\n";
    s += "  R-702 (normal hydrogen) \n";
    s += "  R-702p (parahydrogen)\n";
    s += "  R-704 (helium) \n";
    s += "  R-728 (nitrogen)  \n";
    s += "  R-732 (oxygen)\n";
    s += "  R-740 (argon)\n";

    return s;
  }

  public static void main(String args[]) {

    JFrame frame = new JFrame(
        "SO\u011eUTUCU AKI\u015eKANLAR DOYMA TERMOF\u0130Z\u0130KSEL DE\u011eERLER\u0130, K. Demir");

    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });

    // Outside a browser nothing calls init on its own, so main calls it once the applet is placed
    // in the frame.
    JApplet applet = new ref_CS_Table3();
    frame.getContentPane().add("Center", applet);
    applet.init();

    frame.pack();
    // Setting the size after pack overrides the packed size, so the window always opens at 800 by
    // 550.
    frame.setSize(new Dimension(800, 550));
    frame.setVisible(true);
  }

}
