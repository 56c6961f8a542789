import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The window of a Plot: a panel that draws the plot with PlotShapesSW.
 */
@SuppressWarnings("serial")
public class PlotW extends JPanel {
  Plot p;

  public PlotW(Plot p) {
    this.p = p;
    // room around the plot area for the numbers and the labels
    setPreferredSize(new Dimension(p.xabsmin + p.abswidth + 100, p.yabsmin + p.absheight + 100));
  }

  // opens a window that shows the plot and returns
  public static void plot(Plot p) {
    JFrame frame = new JFrame(p.label);
    // Closing the window disposes only this frame and leaves the program running.
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.getContentPane().add(new PlotW(p));
    frame.pack();
    frame.setVisible(true);
  }

  @Override
  protected void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    g2.setColor(p.bg);
    g2.fillRect(0, 0, getWidth(), getHeight());
    // text, box and tics in black or white, whichever stands out from the background
    Color fg = p.bg.getRed() * 299 + p.bg.getGreen() * 587 + p.bg.getBlue() * 114 < 128000 ? Color.white : Color.black;
    PlotShapesSW ps = new PlotShapesSW(g2, p.xabsmin, p.yabsmin, p.absheight, p.abswidth, p.xmin, p.xmax,
        p.ymin, p.ymax, p.xlog, p.ylog);
    // The grid is drawn first, so the box, tics and curves are painted over it.
    g2.setColor(Color.gray);
    if (p.xgridon != 0) {
      ps.drawXGrid(p.xntic);
    }
    if (p.ygridon != 0) {
      ps.drawYGrid(p.yntic);
    }
    g2.setColor(fg);
    g2.drawRect(p.xabsmin, p.yabsmin, p.abswidth, p.absheight);
    // Each tic is one hundredth of the other axis's range long.
    ps.drawXTic(p.xntic, (p.ymax - p.ymin) / 100, 1);
    ps.drawYTic(p.yntic, (p.xmax - p.xmin) / 100, 1);
    ps.drawXNumbers(p.xntic);
    ps.drawYNumbers(p.yntic);
    ps.drawLabel(p.label);
    ps.drawXLabel(p.xlabel);
    // An empty y label is skipped, but the title and x label are always drawn.
    if (p.ylabel.length() > 0) {
      ps.drawYLabel(p.ylabel);
    }
    for (int i = 0; i < p.label_at_xy.length; i++) {
      if (p.label_at_xy[i].length() > 0) {
        ps.drawAdditionalLabel(p.label_at_xy[i], p.label_x[i], p.label_y[i]);
      }
    }
    for (int j = 0; j < p.nline; j++) {
      // Each curve sets its own colour before its lines are drawn.
      g2.setColor(new Color(p.red[j], p.green[j], p.blue[j]));
      ps.drawPlotLines(j, p.plottype, p.x, p.y, p.n, p.ch);
    }
  }
}
