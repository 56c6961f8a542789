/*
 * Pins down the numeric and drawing rules that Plot rests on, without opening a window. The fits
 * must pass through their data or match each other, and the Text readers must end with
 * EOFException. PlotShapesSW is checked pixel by pixel on an off-screen 300×200 image, which
 * starts black. Each drawing test builds its own image and its own PlotShapesSW, so the tests
 * share only the constants X and Y.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The rules that the Plot jobs rest on: the fits, the Text readers and PlotShapesSW's mapping.
 */
public class PlotRulesTest {
  /**
   * The five points are unevenly spaced, so the spacing cannot be assumed equal anywhere.
   */
  static final double[] X = {0, 0.5, 2, 3, 4.5}, Y = {1, -2, 2, 5, 4};

  @Test
  public void interpolationsPassThroughTheirData() {
    double[][] cs = Plot.cubic_spline(X, Y, 0, 0);
    double[] b = Plot.B_Spline(X, Y);
    // A polynomial of degree X.length − 1 = 4 through five points is interpolating, so OPEKK has
    // to reproduce every Y just as the spline fits do.
    double[][] op = Plot.OPEKK(X, Y, X.length - 1);
    double[][] lg = Plot.Lagrange(X, Y);
    for (int i = 0; i < X.length; i++) {
      assertEquals(Y[i], Plot.funcSpline(cs, X[i]), 1e-9);
      assertEquals(Y[i], Plot.funcB_Spline(X, b, X[i]), 1e-9);
      assertEquals(Y[i], Plot.funcOPEKK(op, X[i]), 1e-9);
      assertEquals(Y[i], Plot.funcLagrange(lg, X[i]), 1e-9);
    }
  }

  @Test
  public void leastSquaresFitsAgree() {
    // The first coefficient is the constant term: in PlotTest, EKK on y = 1 + 2x returns {1, 2}.
    double[] line = Plot.EKK(X, Y, 1);
    double[][] op = Plot.OPEKK(X, Y, 1);
    double err = 0;
    for (int i = 0; i < X.length; i++) {
      assertEquals(Plot.funcEKK(line, X[i]), Plot.funcOPEKK(op, X[i]), 1e-9);
      err += Math.pow(Y[i] - Plot.funcEKK(line, X[i]), 2);
    }
    // This fixes hata as the square root of the summed squared residuals, not their mean.
    assertEquals(Math.sqrt(err), Plot.hata(X, Y, line), 1e-12);
    // Shifting the constant by 0.01 must raise the error, which checks that EKK's line is a
    // minimum at least along that direction.
    double[] moved = {line[0] + 0.01, line[1]};
    assertTrue(Plot.hata(X, Y, moved) > Plot.hata(X, Y, line));
  }

  @Test
  public void textReadersEndWithEOFException() throws IOException {
    // The input mixes a non-ASCII title, leading spaces, an exponent, and a trailing tab and
    // newline.
    BufferedReader in = new BufferedReader(new StringReader("Başlık satırı\n  12 -3.5e2\n#x\t\n"));
    assertEquals("Başlık satırı", Text.readStringLine(in));
    assertEquals(12, Text.readInt(in));
    // -3.5e2 parses as exactly -350.
    assertEquals(-350, Text.readDouble(in), 0);
    // readChar takes '#' from the word "#x", and the tab that ends the word is consumed with it.
    assertEquals('#', Text.readChar(in));
    try {
      // Only "\n" is left, so readString skips it, reaches the end and throws.
      Text.readString(in);
      throw new AssertionError("no EOFException");
    }
    catch (EOFException e) {
      // the end of the input
    }
    try {
      Text.readStringLine(in);
      throw new AssertionError("no EOFException");
    }
    catch (EOFException e) {
      // the end of the input
    }
    File f = File.createTempFile("rows", ".txt");
    f.deleteOnExit();
    // The blank middle line is skipped. The rows "1 2 3" and "4 5 6" come back transposed as the
    // columns {1,4}, {2,5} and {3,6}.
    Files.write(f.toPath(), "1 2 3\n\n4 5 6\n".getBytes("UTF-8"));
    assertArrayEquals(new double[][] {{1, 4}, {2, 5}, {3, 6}}, Text.readDoubleT(f.getPath()));
  }

  static BufferedImage image() {
    return new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
  }

  @Test
  public void logScaleMapsShiftedLogarithms() {
    BufferedImage im = image();
    // The box starts at pixel (50,50) and is 200 wide and 100 high, with both axes on a log scale
    // from 0 to 990. The expected pixels fit (log10(v + 10) − 1) / (log10(990 + 10) − 1): for 90
    // this is (2 − 1) / 2 = 0.5, which gives column 150 and row 100.
    PlotShapesSW ps = new PlotShapesSW((Graphics2D) im.getGraphics(), 50, 50, 100, 200, 0, 990, 0, 990, 1, 1);
    ps.g.setColor(Color.white);
    ps.drawLine(0, 90, 0, 90, 990);
    ps.drawLine(0, 0, 90, 990, 90);
    assertEquals(Color.white.getRGB(), im.getRGB(150, 60));
    // The pixel next to it stays black, so the vertical line is exactly one pixel wide at column
    // 150.
    assertEquals(Color.black.getRGB(), im.getRGB(149, 60));
    assertEquals(Color.white.getRGB(), im.getRGB(70, 100));
    assertEquals(Color.black.getRGB(), im.getRGB(70, 99));
    // The square is drawn around the mapped point (50,100), the box's left edge at y = 90. It
    // therefore reaches outside the box to column 47, while row 110 stays black.
    ps.fillRect(0, 90, 10, 10);
    assertEquals(Color.white.getRGB(), im.getRGB(47, 96));
    assertEquals(Color.black.getRGB(), im.getRGB(47, 110));
  }

  @Test
  public void linesAreClippedToThePlotBox() {
    BufferedImage im = image();
    // A linear box at the origin, 100 by 100 pixels, spanning x from 0 to 2 and y from 0 to 10.
    PlotShapesSW ps = new PlotShapesSW((Graphics2D) im.getGraphics(), 0, 0, 100, 100, 0, 2, 0, 10, 0, 0);
    ps.g.setColor(Color.white);
    // Curve 0 runs from (0,0) to (4,8) and leaves the box on the right. Curve 1 runs from (-1,5)
    // to (1,5) and starts left of the box.
    double[][] x = {{0, 4}, {-1, 1}}, y = {{0, 8}, {5, 5}};
    ps.drawPlotLines(0, new int[] {0, 0}, x, y, new int[] {2, 2}, new char[2]);
    ps.drawPlotLines(1, new int[] {0, 0}, x, y, new int[] {2, 2}, new char[2]);
    // Nothing may appear right of column 100, so the parts beyond the box are cut off and not
    // drawn.
    for (int px = 101; px < 300; px++) {
      for (int py = 0; py < 200; py++) {
        assertEquals(Color.black.getRGB(), im.getRGB(px, py));
      }
    }
    // Curve 0 leaves the box where x = 2 and y = 4, which is row 100 − 40 = 60. Curve 1 lies at y
    // = 5, row 50, and starts at column 0.
    assertEquals(Color.white.getRGB(), im.getRGB(99, 60));
    assertEquals(Color.white.getRGB(), im.getRGB(0, 50));
    assertEquals(Color.white.getRGB(), im.getRGB(50, 50));
  }

  @Test
  public void everyDashedTypeHasItsOwnPattern() {
    // Each of plot types 0 to 9 draws the line y = 0.5 across 300 pixels. Row 50 is then recorded
    // as a string of '-' and ' ' for lit and dark pixels.
    String[] rows = new String[10];
    for (int t = 0; t < 10; t++) {
      BufferedImage im = image();
      PlotShapesSW ps = new PlotShapesSW((Graphics2D) im.getGraphics(), 0, 0, 100, 300, 0, 1, 0, 1, 0, 0);
      ps.g.setColor(Color.white);
      ps.drawPlotLines(0, new int[] {t}, new double[][] {{0, 1}}, new double[][] {{0.5, 0.5}}, new int[] {2}, new char[1]);
      rows[t] = "";
      for (int px = 0; px < 300; px++) {
        rows[t] += im.getRGB(px, 50) == Color.white.getRGB() ? '-' : ' ';
      }
      for (int s = 0; s < t; s++) {
        // Two types may share a pattern only if they are five apart, so type 7 may repeat type 2
        // and no other.
        assertFalse("types " + s + " and " + t, rows[s].equals(rows[t]) && s != t - 5);
      }
    }
  }
}
