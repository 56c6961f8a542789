/*
 * Exercises Plot through its public fields: nline, n, x, y, plottype, ch, the colour arrays, the
 * axis limits and the window geometry. Every way of building a Plot and every add method is
 * checked by reading these fields afterwards. Curves are rows of x and y whose arrays may be
 * longer than n[i], so row() copies only the counted part. Data files go to a TemporaryFolder,
 * except Plot.txt, which Plot.file() reads from the working directory. The last test paints the
 * panel off-screen and then opens a real frame.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the Plot library, called the way a user calls them.
 */
public class PlotTest {
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  static final double[] X = {0, 1, 2, 3, 4}, Y = {1, 3, 2, 5, 4};

  /**
   * Only the first n[i] entries of a row belong to curve i, so comparing the whole row would also
   * compare the unused tail.
   */
  static double[] row(Plot p, double[][] a, int i) {
    double[] r = new double[p.n[i]];
    System.arraycopy(a[i], 0, r, 0, r.length);
    return r;
  }

  /**
   * The folder and its files are deleted after each test by the TemporaryFolder rule.
   */
  String file(String name, String text) throws IOException {
    File f = dir.newFile(name);
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f.getPath();
  }

  @Test
  public void plotsArrays() {
    Plot p = new Plot(X, Y);
    assertEquals(1, p.nline);
    assertArrayEquals(Y, row(p, p.y, 0), 0);
    assertEquals(5, p.ymax, 0);
    // With a single array, x is numbered from 1, giving 1 to 5. The other arguments set plot type
    // 22 and the colour red.
    Plot q = new Plot(Y, 22, 255, 0, 0);
    assertArrayEquals(new double[] {1, 2, 3, 4, 5}, row(q, q.x, 0), 0);
    assertEquals(22, q.plottype[0]);
    assertEquals(255, q.red[0]);
    // The first row is the shared x, and each further row is one curve, so three rows give two
    // curves.
    Plot r = new Plot(new double[][] {X, Y, {9, 8, 7, 6, 5}});
    assertEquals(2, r.nline);
    assertArrayEquals(X, row(r, r.x, 1), 0);
    // The y and z arrays become two curves, and ymin is -1 because of z's last value.
    Plot s = Plot.data(X, Y, new double[] {0, 0, 0, 0, -1});
    assertEquals(2, s.nline);
    assertEquals(-1, s.ymin, 0);
  }

  @Test
  public void plotsFunctions() {
    f_x f = t -> t * t;
    // Five samples over [0,1] include both ends, a step of 0.25, so the squares are 0, 0.0625,
    // 0.25, 0.5625 and 1.
    Plot p = new Plot(f, 0, 1, 5);
    assertArrayEquals(new double[] {0, 0.0625, 0.25, 0.5625, 1}, row(p, p.y, 0), 1e-12);
    fi_x g = t -> new double[] {t, 2 * t};
    Plot q = Plot.func(g, 0, 1, 10);
    assertEquals(2, q.nline);
    assertEquals(2 * q.x[1][7], q.y[1][7], 1e-12);
    assertEquals(2, Plot.func(g, 0, 1).nline);
    // Here the end is left out: ten samples step by 0.1 up to 0.9, so the curve -t bottoms out at
    // -0.9.
    Plot r = Plot.func(f, t -> -t, 0, 1, 10);
    assertEquals(2, r.nline);
    assertEquals(-0.9, r.ymin, 1e-12);
  }

  @Test
  public void plotsFiles() throws IOException {
    String[] fn = new String[4];
    // File k has k + 1 lines of "i, 10k + i", so the test expects n[k] = k + 1 and a first y of
    // 10k.
    for (int k = 0; k < 4; k++) {
      String s = "";
      for (int i = 0; i <= k; i++) {
        s += i + " " + (k * 10 + i) + "\n";
      }
      fn[k] = file("c" + k + ".txt", s);
    }
    Plot p = Plot.file(fn[0], fn[1], fn[2], fn[3]);
    for (int k = 0; k < 4; k++) {
      assertEquals(k + 1, p.n[k]);
      assertEquals(k * 10, p.y[k][0], 0);
    }
    assertEquals(2, new Plot(fn[1]).n[0]);
    // The layout is title, x label, y label, number of files, then one line per file with its
    // name, plot type, colours and, after type 13, a symbol character.
    File ini = new File("Plot.txt");
    Files.write(ini.toPath(), ("Baslik\nx ekseni\ny ekseni\n2\n" + fn[2] + " 0 255 0 0\n" + fn[3]
        + " 13 % 0 0 255\n").getBytes("UTF-8"));
    try {
      Plot q = Plot.file();
      assertEquals("Baslik", q.label);
      assertEquals("y ekseni", q.ylabel);
      assertEquals(2, q.nline);
      assertEquals(4, q.n[1]);
      assertEquals('%', q.ch[1]);
      assertEquals(255, q.blue[1]);
      assertEquals(1, q.ni);
    }
    finally {
      // Plot.txt is removed even when an assertion fails, so a later run cannot pick up a stale
      // file.
      ini.delete();
    }
  }

  @Test
  public void addsCurves() throws IOException {
    Plot p = new Plot(X, Y);
    p.addData(file("d.txt", "0 5\n1 6\n\n2 7\n3 8\n4 9\n5 10\n"));
    assertEquals(2, p.nline);
    assertArrayEquals(new double[] {5, 6, 7, 8, 9, 10}, row(p, p.y, 1), 0);
    assertEquals(1, p.ni);
    // Added curves may differ in length: here 2 points and 7 points.
    p.addData(new double[][] {{0, 1}, {0, 1, 2, 3, 4, 5, 6}}, new double[][] {{0, 0}, {1, 1, 1, 1, 1, 1, 1}});
    assertEquals(4, p.nline);
    assertEquals(3, p.ni);
    // Four samples over [0,1] leave out 1: x is 0, 0.25, 0.5 and 0.75, so y = 2t gives 0, 0.5, 1
    // and 1.5.
    p.addFunction(t -> 2 * t, 0, 1, 4, 1, 0, 255, 0);
    assertArrayEquals(new double[] {0, 0.5, 1, 1.5}, row(p, p.y, 4), 1e-12);
    fi_x g = t -> new double[] {t, -t};
    p.addFunction(g, 0, 1, 4, 2);
    assertEquals(7, p.nline);
    assertEquals(-0.75, p.y[6][3], 1e-12);
    assertEquals(10, p.ymax, 0);
    // With one array, the first row is x again. {2,3} and {4,5} become curves 7 and 8, and curve 1
    // stays unchanged.
    p.addData(new double[][] {{0, 1}, {2, 3}, {4, 5}});
    assertEquals(9, p.nline);
    assertArrayEquals(new double[] {5, 6, 7, 8, 9, 10}, row(p, p.y, 1), 0);
    assertArrayEquals(new double[] {4, 5}, row(p, p.y, 8), 0);
  }

  @Test
  public void addsFits() {
    Plot p = new Plot(X, Y);
    // Asking for 3 points between each pair of the 5 points gives 4 × (3 + 1) + 1 = 17 points per
    // fitted curve.
    p.addSpline(0, 3);
    p.addB_Spline(X, Y, 3);
    p.addB_Spline(new double[][] {X, Y}, 3);
    p.addEKK(0, 1, 3, 0);
    p.addOPEKK(X, Y, 4, 3);
    p.addLagrange(0, 3, 0);
    assertEquals(7, p.nline);
    assertArrayEquals(Plot.funcSpline(X, Y, 3)[1], row(p, p.y, 1), 0);
    assertArrayEquals(Plot.funcB_Spline(X, Y, 3)[1], row(p, p.y, 2), 0);
    assertArrayEquals(Plot.funcB_Spline(X, Y, 3)[1], row(p, p.y, 3), 0);
    assertArrayEquals(Plot.funcEKK(X, Y, 1, 3)[1], row(p, p.y, 4), 0);
    for (int c = 1; c < 7; c++) {
      assertEquals(17, p.n[c]);
      // Index 8 = 2 × 4 lands on X[2]. The interpolating fits give Y[2] = 2 there. The
      // least-squares line, curve 4, passes through the means (2, 3), so it gives 3.
      assertEquals(c == 4 ? 3 : Y[2], p.y[c][8], 1e-9);
    }
  }

  @Test
  public void staticNumerics() {
    // With a step, the end is appended after 0.6, giving 1 and not 0.9. With a count of 4, the end
    // is left out.
    assertArrayEquals(new double[] {0, 0.3, 0.6, 1}, Plot.data(0, 1, 0.3), 1e-12);
    assertArrayEquals(new double[] {0, 0.25, 0.5, 0.75}, Plot.data(0, 1, 4), 1e-12);
    assertArrayEquals(new double[] {1, 1, 2, 2}, Plot.hi(new double[] {0, 1, 3}), 0);
    double[][] a = {{2, 1, 0}, {1, 2, 1}, {0, 1, 2}};
    // The system is tridiagonal with the solution 1, 2, 3: 2 + 2 = 4, 1 + 4 + 3 = 8 and 2 + 6 = 8.
    assertArrayEquals(new double[] {1, 2, 3}, Plot.thomas(a, new double[] {4, 8, 8}), 1e-12);
    double[][] b = {{0, 1, 1}, {1, 0, 1}, {1, 1, 0}};
    // Every diagonal entry is zero, so solving needs row pivoting. The solution 1, 2, 3 satisfies
    // 2 + 3 = 5, 1 + 3 = 4 and 1 + 2 = 3.
    assertArrayEquals(new double[] {1, 2, 3}, Plot.pivotlugauss(b, new double[] {5, 4, 3}), 1e-12);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // EKK prints its normal equations to System.out. The stream is captured here and put back in
    // finally.
    System.setOut(new PrintStream(printed));
    double[] line;
    try {
      line = Plot.EKK(X, new double[] {1, 3, 5, 7, 9}, 1);
    }
    finally {
      System.setOut(out);
    }
    assertArrayEquals(new double[] {1, 2}, line, 1e-12);
    assertEquals(0, Plot.hata(X, new double[] {1, 3, 5, 7, 9}, line), 1e-12);
    // The printed text is the normal-equation matrix {5, 10; 10, 30}, which is n, Σx and Σx² for
    // X, followed by the right side Σy = 25 and Σxy = 0 + 3 + 10 + 21 + 36 = 70.
    assertEquals("5.00000 10.0000\n 10.0000 30.0000\n\n 25.0000\n 70.0000",
        printed.toString().replaceAll(" +", " ").trim());
  }

  @Test
  public void contoursAreCurvesOfCrossingPoints() {
    Plot p = new Plot(X, Y);
    // The contour plot of z = x + 2y uses a 10 × 10 grid that ends at 0.9, so z runs up to 2.7.
    // Four levels give a spacing of 0.675, and the contours are added after the original curve 0.
    p.pp10(v -> v[0] + 2 * v[1], 0, 1, 0, 1, 10, 10, 4, 22, 255, 0, 128);
    assertEquals(4, p.nline);
    double z = 0, step = (0.9 + 1.8) / 4;
    for (int k = 1; k < 4; k++) {
      assertTrue(p.n[k] > 0);
      assertEquals(22, p.plottype[k]);
      assertEquals(128, p.blue[k]);
      for (int i = 0; i < p.n[k]; i++) {
        // Because z is linear, every point of curve k lies exactly on its level k × 0.675.
        assertEquals(k * step, p.x[k][i] + 2 * p.y[k][i], 1e-12);
      }
    }
  }

  @Test
  public void appearance() {
    Plot p = new Plot(X, Y);
    String symbols = "*#$%&@~+x=";
    // Types 10 to 19 take their symbols, in order, from this string.
    for (int t = 10; t < 20; t++) {
      p.setPlotType(0, t);
      assertEquals(symbols.charAt(t - 10), p.ch[0]);
    }
    // A char argument sets type 10 and uses that char itself as the symbol.
    p.setPlotType(0, '?');
    assertEquals(10, p.plottype[0]);
    assertEquals('?', p.ch[0]);
    p.set_plotwindow(600, 400, 0.1, 0.1, 0.9, 0.9);
    // The width and height come out as 0.9 × 600 and 0.9 × 400.
    assertArrayEquals(new int[] {180, 120, 540, 360}, new int[] {p.xabsmin, p.yabsmin, p.abswidth, p.absheight});
    p.setXlogScaleOn();
    // The expected value is log10(4 + 10) − 1 for xmax = 4, the same shifted logarithm that the
    // pixel tests use.
    assertEquals(Math.log10(14) - 1, p.xminmaxlog, 1e-12);
    p.setMinMax(-1, 5, 0, 10);
    // setMinMax replaces the ymax of 5 computed from the data.
    assertEquals(10, p.ymax, 0);
  }

  @Test
  public void plotShowsTheCurveInAWindow() {
    Plot p = new Plot(new double[] {0, 1, 2}, new double[] {0, 1, 2});
    p.setPlotType(0, 21);
    p.setColor(0, Color.red);
    p.setPlabel("pencere");
    p.label_at_xy[0] = "etiket";
    p.label_x[0] = 1.5;
    p.label_y[0] = 0.5;
    PlotW w = new PlotW(p);
    w.setSize(w.getPreferredSize());
    BufferedImage im = new BufferedImage(w.getWidth(), w.getHeight(), BufferedImage.TYPE_INT_RGB);
    w.paint(im.getGraphics());
    // The default background here is blue. Its weighted sum is 255 × 114 = 29070, below 128000, so
    // PlotW draws the text in white, which the label search below looks for.
    assertEquals(Color.blue.getRGB(), im.getRGB(5, 5));
    assertEquals(Color.red.getRGB(), im.getRGB(375, 375));
    assertEquals(Color.blue.getRGB(), im.getRGB(375, 300));
    boolean label = false;
    for (int x = 487; x < 540; x++) {
      label |= im.getRGB(x, 480) == Color.white.getRGB() || im.getRGB(x, 485) == Color.white.getRGB();
    }
    assertTrue(label);
    BufferedImage moved = new BufferedImage(w.getWidth(), w.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = moved.createGraphics();
    // The same red pixel must move by the translation, to (275,275), which shows that painting
    // follows the Graphics transform.
    g.translate(-100, -100);
    w.paint(g);
    assertEquals(Color.red.getRGB(), moved.getRGB(275, 275));
    // plot() returns after showing a frame titled with the plot label, so the frame is looked up
    // among the visible frames.
    p.plot();
    boolean shown = false;
    for (Frame f : Frame.getFrames()) {
      shown |= f.isVisible() && f.getTitle().equals("pencere");
    }
    assertTrue(shown);
  }
}
