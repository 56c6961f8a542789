/*
 * Holds one or more curves, each a run of (x,y) points with a point count, a type code and an RGB
 * colour, plus the title, axis labels, extents, grid, tic and log-scale settings, and passes
 * itself to PlotW.plot for drawing. Curves come from text files read through Text two doubles per
 * point, from arrays, or from sampling f_x, fi_x or f_xj functions. The constructors and pp
 * methods reset every per-curve array and rebuild x, y, n and the extents, while addData and the
 * add* fitting methods append curves and then call setMinMax. Static helpers compute B-spline,
 * cubic-spline, orthogonal-polynomial, least-squares and Lagrange fits and sample them on a
 * refined grid for those add* methods. The per-curve arrays have 500 slots, so curve indices run
 * from 0 to 499.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

/**
 *
 * <p>Başlık: Plot Tanımı</p>
 * <p>Açıklama: Doğrusal ya da Logaritmik(x-Ekseni veya y-Ekseni) olarak çizim
 * yapabilen sınıf.
 */
// Plot class can be plot different curve y=f(x) or many points (x,y) in the same window
// with/without axis labels/values
// different types of plotting symbol can be plotted
// with/without colors

public class Plot {
  /**
   * Background colour, replaced by either setBackground overload.
   */
  public Color bg = Color.blue;
  public String label = "y=f(x)";
  public String xlabel = "x";
  public String ylabel = "y";
  /**
   * Up to five free text labels with their positions; every constructor and pp method resets them
   * to empty strings at (0,0).
   */
  public String[] label_at_xy;
  public double[] label_x;
  public double[] label_y;
  public String filename;
  /**
   * Data extents, which start at the sentinels plus and minus 9.99e50 so that the first point
   * scanned replaces both bounds of each axis.
   */
  public double xmin, ymin, xmax, ymax;
  public int xabsmin, yabsmin; // upper-left corner of plotwindow;
  public int abswidth, absheight; // width/height of plotwindow
  /**
   * Point count of the longest curve, which is also the second dimension of x and y.
   */
  public int nmax;
  /**
   * Index of the curve that set nmax.
   */
  public int ni;
  /**
   * Number of curves in use; slots of the 500-long per-curve arrays at or beyond this index are
   * ignored by setMinMax and the setColor array overloads.
   */
  public int nline;
  /**
   * x[i][j] and y[i][j] form point j of curve i; the rows are nmax long, so entries at j >= n[i]
   * are zero padding.
   */
  public double[][] x, y;
  /**
   * n[i] is the number of real points in curve i.
   */
  public int[] n;
  /**
   * Per-curve colour components, left at 0 unless a constructor argument or setColor sets them.
   */
  public int[] red, green, blue;
  public int xgridon = 0, ygridon = 0;
  /**
   * Set to 1 by setXlogScaleOn or setYlogScaleOn and back to 0 by the Off methods.
   */
  public int xlog = 0, ylog = 0;
  /**
   * Per-curve type code; each constructor and add method that sets a code from 10 to 19 also fills
   * ch for that curve.
   */
  public int[] plottype;
  /**
   * Text list of the type codes, each entry starting with its number: the first ten are line
   * styles, 10 to 19 are single-character symbols, and the rest are shapes and bars.
   */
  public String[] plotst = {
      "0 ______", "1 __ __ ", "2 . _ . ", "3 . _ _ .", "4 - - - ",
      "5 kalın _____", "6 kalın __ __", "7 kalın . _ . _", "8 kalın . _ _ . .",
      "9 kalın - - - ",
      "10  * ", "11  # ", "12  $ ", "13  % ", "14  & ", "15  - ", "16  ~ ",
      "17  + ", "18  x ", "19  = ",
      "20  kare", "21  dolu kare", "22  daire", "23  dolu daire", "24  üçken",
      "25  eşkenar dörtgen", "26  beşken", "27  altıgen", "28  dolu üçgen",
      "28  dolu eşkenar dörtken", "30  dolu beşgen",
      "31  dolu altıgen", "32  üç köşe yıldız", "33  dört köşe yıldız",
      "34  beş köşe yıldız", "35  altı köşe yıldız", "36  dolu üç köşe yıldız",
      "37  dolu dört köşe yıldız", "38  dolu beş köşe yıldız",
      "39  dolu altı köşe yıldız",
      "40  çubuk grafik", "41  dolu çubuk grafik"
  };
  /**
   * Filled by setXlogScaleOn and setYlogScaleOn from the extents current at that call.
   */
  double xminmaxlog, yminmaxlog;
  /**
   * Symbol character per curve, used with type codes 10 to 19.
   */
  public char[] ch;
  // number of tics on x and y axis
  public int xntic = 10, yntic = 10;
  /**
   * fini reads the Plot.txt description; ffile reads one curve data file at a time.
   */
  BufferedReader fini, ffile;
  File plotFile, lineDataFile;
  String[] fn;

  // it generates equally spaced 'n' X values from start-value till end value given with a
  // step defining the horizontal axis
  // 'n' will be greater than
  // (int) [(last_value - first_value)/step]
  public static double[] data(double start_value, double end_value, double step) {
    // Counts the whole steps that fit in the range plus one, and the last slot is forced to
    // end_value, so the final gap can be shorter than step: 0 to 1 by 0.3 gives 3 + 1 = 4 points,
    // 0, 0.3, 0.6, 1.0.
    int n = (int) ((end_value - start_value) / step) + 1;
    double[] x = new double[n];
    for (int i = 0; i < n - 1; i++) {
      x[i] = start_value + step * i;
    }
    x[n - 1] = end_value;
    return x;
  }

  /**
   * Returns n points spaced (end - start) / n apart starting at start_value, so end_value itself
   * is never included: 0 to 1 with n = 4 gives 0, 0.25, 0.5, 0.75.
   */
  public static double[] data(double start_value, double end_value, int n) {
    double step = (end_value - start_value) / n;
    double [] x = new double[n];
    for (int i = 0; i < n; i++) {
      x[i] = start_value + step * i;
    }
    return x;
  }

  /**
   * Reads Plot.txt: a title line, an x-label line, a y-label line and a curve count, then for each
   * curve a data file name, a type code, a symbol character only when the type is 10 to 19, and R,
   * G and B. Each data file is read twice, first to count points and find the extents, then to
   * fill arrays sized by nmax. Any open or close failure prints the error and ends the process
   * with System.exit(1).
   */
  public Plot() throws IOException {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    // Sentinel extents so the first point read replaces each bound.
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    try {
      fini = new BufferedReader(new FileReader("Plot.txt"));
    }
    catch (IOException e) {
      System.err.println("Error Opening File \n" + e.toString());
      System.exit(1);
    }
    label = Text.readStringLine(fini);
    xlabel = Text.readStringLine(fini);
    ylabel = Text.readStringLine(fini);
    // The curve count from the file sizes the local file-name array, so it must not exceed the 500
    // per-curve slots.
    nline = Text.readInt(fini);
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    // Default symbols for the codes 10 to 19, stored in the slots whose index equals the code.
    ch[10] = '*';
    ch[11] = '#';
    ch[12] = '$';
    ch[13] = '%';
    ch[14] = '&';
    ch[15] = '@';
    ch[16] = '~';
    ch[17] = '+';
    ch[18] = 'x';
    ch[19] = '=';
    String fn[] = new String[nline];
    for (int i = 0; i < nline; i++) {
      // Until the real code is read below, plottype[i] holds the index i, so these checks give a
      // symbol only to curves 10 to 19; for a curve whose read code is 10 to 19, the character
      // read from the file then replaces it.
      plottype[i] = i;
      if (plottype[i] == 10) {
        ch[i] = '*';
      }
      if (plottype[i] == 11) {
        ch[i] = '#';
      }
      if (plottype[i] == 12) {
        ch[i] = '$';
      }
      if (plottype[i] == 13) {
        ch[i] = '%';
      }
      if (plottype[i] == 14) {
        ch[i] = '&';
      }
      if (plottype[i] == 15) {
        ch[i] = '@';
      }
      if (plottype[i] == 16) {
        ch[i] = '~';
      }
      if (plottype[i] == 17) {
        ch[i] = '+';
      }
      if (plottype[i] == 18) {
        ch[i] = 'x';
      }
      if (plottype[i] == 19) {
        ch[i] = '=';
      }
      // Field order within each curve record: name, type, optional symbol, then R, G and B.
      fn[i] = Text.readString(fini);
      plottype[i] = Text.readInt(fini);
      if (plottype[i] >= 10 && plottype[i] <= 19) {
        ch[i] = Text.readChar(fini);
      }
      red[i] = Text.readInt(fini);
      green[i] = Text.readInt(fini);
      blue[i] = Text.readInt(fini);
      n[i] = 0;
      try {
        ffile = new BufferedReader(new FileReader(fn[i]));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      try {
        // The condition never turns false because ffile is non-null here; the loop ends only when
        // a read throws EOFException, which the catch turns into a normal close.
        while (ffile != null) {
          double xv = Text.readDouble(ffile);
          double yv = Text.readDouble(ffile);
          if (xv < xmin) {
            xmin = xv;
          }
          if (xv > xmax) {
            xmax = xv;
          }
          if (yv < ymin) {
            ymin = yv;
          }
          if (yv > ymax) {
            ymax = yv;
          }
          // The count is raised only after both coordinates are read, so a trailing x without its
          // y is not counted.
          n[i]++;
        }
      }
      catch (EOFException e) {
        try {
          ffile.close();
        }
        catch (IOException e1) {
          System.err.println("Error Closing File\n" + e1.toString());
          System.exit(1);
        }
      }
      // The first curve seeds nmax and ni, and a later curve replaces them only when strictly
      // longer, so ties keep the earlier index.
      if (i == 0) {
        nmax = n[i];
        ni = i;
      }
      else {
        if (n[i] > nmax) {
          nmax = n[i];
          ni = i;
        }
      }
    } // i
    try {
      ffile.close();
    }
    catch (IOException e) {
      System.err.println("Error Closing File\n" + e.toString());
      System.exit(1);
    }
    // Second pass: rows are nmax long and exactly n[i] pairs are read per file, so the EOF reached
    // in the first pass is not reached here.
    x = new double[nline][nmax];
    y = new double[nline][nmax];
    for (int i = 0; i < nline; i++) {
      try {
        ffile = new BufferedReader(new FileReader(fn[i]));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      for (int j = 0; j < n[i]; j++) {
        x[i][j] = Text.readDouble(ffile);
        y[i][j] = Text.readDouble(ffile);
      } // j
      try {
        ffile.close();
      }
      catch (IOException e) {
        System.err.println("Error Closing File\n" + e.toString());
        System.exit(1);
      }
    } // i
    // This constructor uses a 500 by 400 window, giving a 450 by 360 plot area whose corner is at
    // (150, 120).
    set_plotwindow(500, 400, 0.1, 0.1, 0.9, 0.9);
    try {
      fini.close();
    }
    catch (IOException e) {
      System.err.println("Error Closing File\n" + e.toString());
      System.exit(1);
    }
  }

  /**
   * Takes the title, the axis labels and per-curve file names, types and colours; nline is
   * fn.length, so typ2, R, G and B need at least that many entries. Symbols for codes 10 to 19
   * come from the fixed table, not from a file, and each file name is echoed to standard output.
   * File reading follows the same two-pass, exit-on-failure scheme as Plot().
   */
  public Plot(String plabel, String xl, String yl, int typ, int totn, int curveno, int DataPoint,
              String[] fn, int[] typ2, int[] R, int[] G, int[] B) throws IOException {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    // Tics, grid flags and labels are set here because this path replaces the field initialisers'
    // values explicitly.
    setXtic(10);
    setYtic(10);
    setGrid(0, 0);
    setPlabel(plabel);
    setXlabel(xl);
    setYlabel(yl);
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    nline = fn.length;
    for (int i = 0; i < nline; i++) {
      plottype[i] = typ2[i];
      if (plottype[i] == 10) {
        ch[i] = '*';
      }
      if (plottype[i] == 11) {
        ch[i] = '#';
      }
      if (plottype[i] == 12) {
        ch[i] = '$';
      }
      if (plottype[i] == 13) {
        ch[i] = '%';
      }
      if (plottype[i] == 14) {
        ch[i] = '&';
      }
      if (plottype[i] == 15) {
        ch[i] = '@';
      }
      if (plottype[i] == 16) {
        ch[i] = '~';
      }
      if (plottype[i] == 17) {
        ch[i] = '+';
      }
      if (plottype[i] == 18) {
        ch[i] = 'x';
      }
      if (plottype[i] == 19) {
        ch[i] = '=';
      }
      red[i] = R[i];
      green[i] = G[i];
      blue[i] = B[i];
      n[i] = 0;
      System.out.println("isim =" + fn[i]);
      try {
        ffile = new BufferedReader(new FileReader(fn[i]));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      try {
        while (ffile != null) {
          double xv = Text.readDouble(ffile);
          double yv = Text.readDouble(ffile);
          if (xv < xmin) {
            xmin = xv;
          }
          if (xv > xmax) {
            xmax = xv;
          }
          if (yv < ymin) {
            ymin = yv;
          }
          if (yv > ymax) {
            ymax = yv;
          }
          n[i]++;
        }
      }
      catch (EOFException e) {
        try {
          ffile.close();
        }
        catch (IOException e1) {
          System.err.println("Error Closing File\n" + e1.toString());
          System.exit(1);
        }
      }
      if (i == 0) {
        nmax = n[i];
        ni = i;
      }
      else {
        if (n[i] > nmax) {
          nmax = n[i];
          ni = i;
        }
      }
    } // i
    x = new double[nline][nmax];
    y = new double[nline][nmax];
    for (int i = 0; i < nline; i++) {
      try {
        ffile = new BufferedReader(new FileReader(fn[i]));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      for (int j = 0; j < n[i]; j++) {
        x[i][j] = Text.readDouble(ffile);
        y[i][j] = Text.readDouble(ffile);
      } // j
      try {
        ffile.close();
      }
      catch (IOException e) {
        System.err.println("Error Closing File\n" + e.toString());
        System.exit(1);
      }
    } // i
    set_plotwindow(500, 500, 0.1, 0.1, 0.9, 0.9);
  }

  /**
   * Same two-pass file load as the constructor above, but without labels or tic and grid settings,
   * so the title and axis labels keep their field initialiser values.
   */
  public Plot(String[] fn, int[] typ2, int[] R, int[] G, int[] B) throws IOException {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }

    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    nline = fn.length;
    for (int i = 0; i < nline; i++) {
      plottype[i] = typ2[i];
      if (plottype[i] == 10) {
        ch[i] = '*';
      }
      if (plottype[i] == 11) {
        ch[i] = '#';
      }
      if (plottype[i] == 12) {
        ch[i] = '$';
      }
      if (plottype[i] == 13) {
        ch[i] = '%';
      }
      if (plottype[i] == 14) {
        ch[i] = '&';
      }
      if (plottype[i] == 15) {
        ch[i] = '@';
      }
      if (plottype[i] == 16) {
        ch[i] = '~';
      }
      if (plottype[i] == 17) {
        ch[i] = '+';
      }
      if (plottype[i] == 18) {
        ch[i] = 'x';
      }
      if (plottype[i] == 19) {
        ch[i] = '=';
      }
      red[i] = R[i];
      green[i] = G[i];
      blue[i] = B[i];
      n[i] = 0;
      try {
        ffile = new BufferedReader(new FileReader(fn[i]));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      try {
        while (ffile != null) {
          double xv = Text.readDouble(ffile);
          double yv = Text.readDouble(ffile);
          if (xv < xmin) {
            xmin = xv;
          }
          if (xv > xmax) {
            xmax = xv;
          }
          if (yv < ymin) {
            ymin = yv;
          }
          if (yv > ymax) {
            ymax = yv;
          }
          n[i]++;
        }
      }
      catch (EOFException e) {
        try {
          ffile.close();
        }
        catch (IOException e1) {
          System.err.println("Error Closing File\n" + e1.toString());
          System.exit(1);
        }
      }
      if (i == 0) {
        nmax = n[i];
        ni = i;
      }
      else {
        if (n[i] > nmax) {
          nmax = n[i];
          ni = i;
        }
      }
    } // i
    x = new double[nline][nmax];
    y = new double[nline][nmax];
    for (int i = 0; i < nline; i++) {
      try {
        ffile = new BufferedReader(new FileReader(fn[i]));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      for (int j = 0; j < n[i]; j++) {
        x[i][j] = Text.readDouble(ffile);
        y[i][j] = Text.readDouble(ffile);
      } // j
      try {
        ffile.close();
      }
      catch (IOException e) {
        System.err.println("Error Closing File\n" + e.toString());
        System.exit(1);
      }
    } // i
    set_plotwindow(500, 500, 0.1, 0.1, 0.9, 0.9);
  }

  /**
   * Types and colours come from fresh int arrays, which Java fills with zeros, so every curve gets
   * type 0 and colour (0,0,0).
   */
  public Plot(String[] fn) throws IOException {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    nline = fn.length;
    int typ2[] = new int[nline];
    int r[] = new int[nline], g[] = new int[nline], b[] = new int[nline];
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    for (int i = 0; i < nline; i++) {
      plottype[i] = typ2[i];
      if (plottype[i] == 10) {
        ch[i] = '*';
      }
      if (plottype[i] == 11) {
        ch[i] = '#';
      }
      if (plottype[i] == 12) {
        ch[i] = '$';
      }
      if (plottype[i] == 13) {
        ch[i] = '%';
      }
      if (plottype[i] == 14) {
        ch[i] = '&';
      }
      if (plottype[i] == 15) {
        ch[i] = '@';
      }
      if (plottype[i] == 16) {
        ch[i] = '~';
      }
      if (plottype[i] == 17) {
        ch[i] = '+';
      }
      if (plottype[i] == 18) {
        ch[i] = 'x';
      }
      if (plottype[i] == 19) {
        ch[i] = '=';
      }
      red[i] = r[i];
      green[i] = g[i];
      blue[i] = b[i];
      n[i] = 0;
      try {
        ffile = new BufferedReader(new FileReader(fn[i]));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      try {
        while (ffile != null) {
          double xv = Text.readDouble(ffile);
          double yv = Text.readDouble(ffile);
          if (xv < xmin) {
            xmin = xv;
          }
          if (xv > xmax) {
            xmax = xv;
          }
          if (yv < ymin) {
            ymin = yv;
          }
          if (yv > ymax) {
            ymax = yv;
          }
          n[i]++;
        }
      }
      catch (EOFException e) {
        try {
          ffile.close();
        }
        catch (IOException e1) {
          System.err.println("Error Closing File\n" + e1.toString());
          System.exit(1);
        }
      }
      if (i == 0) {
        nmax = n[i];
        ni = i;
      }
      else {
        if (n[i] > nmax) {
          nmax = n[i];
          ni = i;
        }
      }
    } // i
    x = new double[nline][nmax];
    y = new double[nline][nmax];
    for (int i = 0; i < nline; i++) {
      try {
        ffile = new BufferedReader(new FileReader(fn[i]));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      for (int j = 0; j < n[i]; j++) {
        x[i][j] = Text.readDouble(ffile);
        y[i][j] = Text.readDouble(ffile);
      } // j
      try {
        ffile.close();
      }
      catch (IOException e) {
        System.err.println("Error Closing File\n" + e.toString());
        System.exit(1);
      }
    } // i
    set_plotwindow(500, 500, 0.1, 0.1, 0.9, 0.9);
  }

  /**
   * Loads a single file as curve 0 with type 0 and colour (0,0,0), opening the file once to count
   * points and once to read them.
   */
  public Plot(String fn) throws IOException {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    nline = 1;
    int typ2[] = new int[nline];
    int r[] = new int[nline], g[] = new int[nline], b[] = new int[nline];
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    for (int i = 0; i < nline; i++) {
      plottype[i] = typ2[i];
      if (plottype[i] == 10) {
        ch[i] = '*';
      }
      if (plottype[i] == 11) {
        ch[i] = '#';
      }
      if (plottype[i] == 12) {
        ch[i] = '$';
      }
      if (plottype[i] == 13) {
        ch[i] = '%';
      }
      if (plottype[i] == 14) {
        ch[i] = '&';
      }
      if (plottype[i] == 15) {
        ch[i] = '@';
      }
      if (plottype[i] == 16) {
        ch[i] = '~';
      }
      if (plottype[i] == 17) {
        ch[i] = '+';
      }
      if (plottype[i] == 18) {
        ch[i] = 'x';
      }
      if (plottype[i] == 19) {
        ch[i] = '=';
      }
      red[i] = r[i];
      green[i] = g[i];
      blue[i] = b[i];
      n[i] = 0;
      try {
        ffile = new BufferedReader(new FileReader(fn));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      try {
        while (ffile != null) {
          double xv = Text.readDouble(ffile);
          double yv = Text.readDouble(ffile);
          if (xv < xmin) {
            xmin = xv;
          }
          if (xv > xmax) {
            xmax = xv;
          }
          if (yv < ymin) {
            ymin = yv;
          }
          if (yv > ymax) {
            ymax = yv;
          }
          n[i]++;
        }
      }
      catch (EOFException e) {
        try {
          ffile.close();
        }
        catch (IOException e1) {
          System.err.println("Error Closing File\n" + e1.toString());
          System.exit(1);
        }
      }
      if (i == 0) {
        nmax = n[i];
        ni = i;
      }
      else {
        if (n[i] > nmax) {
          nmax = n[i];
          ni = i;
        }
      }
    } // i
    x = new double[nline][nmax];
    y = new double[nline][nmax];
    for (int i = 0; i < nline; i++) {
      try {
        ffile = new BufferedReader(new FileReader(fn));
      }
      catch (IOException e) {
        System.err.println("Error Opening File \n" + e.toString());
        System.exit(1);
      }
      for (int j = 0; j < n[i]; j++) {
        x[i][j] = Text.readDouble(ffile);
        y[i][j] = Text.readDouble(ffile);
      } // j
      try {
        ffile.close();
      }
      catch (IOException e) {
        System.err.println("Error Closing File\n" + e.toString());
        System.exit(1);
      }
    } // i
    set_plotwindow(500, 500, 0.1, 0.1, 0.9, 0.9);
  }

  /**
   * All the work, including the window setup, happens in pp2.
   */
  public Plot(double[][] x2, double[][] y2, int[] typ2, int[] R, int[] G, int[] B) {
    pp2(x2, y2, typ2, R, G, B);
  }

  /**
   * Fills type and colour arrays with zeros for each row, then uses the full pp2.
   */
  public void pp2(double[][] x2, double[][] y2) {
    int L = x2.length;
    int[] typ2 = new int[L], re = new int[L], gr = new int[L], bl = new int[L];
    for (int i = 0; i < L; i++) {
      typ2[i] = 0;
      re[i] = 0;
      gr[i] = 0;
      bl[i] = 0;
    }
    pp2(x2, y2, typ2, re, gr, bl);
  }

  public void pp2(double[][] x2, double[][] y2, int[] typ2) {
    int L = x2.length;
    int[] re = new int[L], gr = new int[L], bl = new int[L];
    for (int i = 0; i < L; i++) {
      re[i] = 0;
      gr[i] = 0;
      bl[i] = 0;
    }
    pp2(x2, y2, typ2, re, gr, bl);
  }

  /**
   * Core array loader: curve i takes its point count from x2[i].length, so y2[i] needs at least as
   * many entries. Values are copied into new rectangular arrays, so later changes to x2 or y2 do
   * not reach the plot. For example, rows of length 3 and 5 give nmax = 5, ni = 1, and row 0 of x
   * and y padded with zeros in columns 3 and 4.
   */
  public void pp2(double[][] x2, double[][] y2, int[] typ2, int[] R, int[] G, int[] B) {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    nline = x2.length;
    for (int i = 0; i < nline; i++) {
      plottype[i] = typ2[i];
      if (plottype[i] == 10) {
        ch[i] = '*';
      }
      if (plottype[i] == 11) {
        ch[i] = '#';
      }
      if (plottype[i] == 12) {
        ch[i] = '$';
      }
      if (plottype[i] == 13) {
        ch[i] = '%';
      }
      if (plottype[i] == 14) {
        ch[i] = '&';
      }
      if (plottype[i] == 15) {
        ch[i] = '@';
      }
      if (plottype[i] == 16) {
        ch[i] = '~';
      }
      if (plottype[i] == 17) {
        ch[i] = '+';
      }
      if (plottype[i] == 18) {
        ch[i] = 'x';
      }
      if (plottype[i] == 19) {
        ch[i] = '=';
      }
      red[i] = R[i];
      green[i] = G[i];
      blue[i] = B[i];
      n[i] = 0;
      for (int j = 0; j < x2[i].length; j++) {
        double xv = x2[i][j];
        double yv = y2[i][j];
        if (xv < xmin) {
          xmin = xv;
        }
        if (xv > xmax) {
          xmax = xv;
        }
        if (yv < ymin) {
          ymin = yv;
        }
        if (yv > ymax) {
          ymax = yv;
        }
        n[i]++;
      } // j
      if (i == 0) {
        nmax = n[i];
        ni = i;
      }
      else {
        if (n[i] > nmax) {
          nmax = n[i];
          ni = i;
        }
      }
    } // i
    x = new double[nline][nmax];
    y = new double[nline][nmax];
    for (int i = 0; i < nline; i++) {
      for (int j = 0; j < n[i]; j++) {
        x[i][j] = x2[i][j];
        y[i][j] = y2[i][j];
      } // j
    } // i
    set_plotwindow(500, 500, 0.1, 0.1, 0.9, 0.9);
  }

  /**
   * Row 0 of x2 is the shared x for every curve and each later row is one curve's y, so nline is
   * x2.length - 1 and every curve has x2[0].length points; each y row must be at least that long.
   * Example: {{0,1,2},{5,6,7},{1,1,1}} gives two curves of three points, both on x = 0, 1, 2.
   */
  public void pp2(double[][] x2, int[] typ2, int[] R, int[] G, int[] B) {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    nline = x2.length - 1;
    // x3 and y2 are staging copies in the per-curve layout that the final copy loop below moves
    // into the padded field arrays.
    double[][] x3 = new double[nline][x2[0].length];
    double[][] y2 = new double[nline][x2[0].length];
    for (int i = 0; i < nline; i++) {
      plottype[i] = typ2[i];
      if (plottype[i] == 10) {
        ch[i] = '*';
      }
      if (plottype[i] == 11) {
        ch[i] = '#';
      }
      if (plottype[i] == 12) {
        ch[i] = '$';
      }
      if (plottype[i] == 13) {
        ch[i] = '%';
      }
      if (plottype[i] == 14) {
        ch[i] = '&';
      }
      if (plottype[i] == 15) {
        ch[i] = '@';
      }
      if (plottype[i] == 16) {
        ch[i] = '~';
      }
      if (plottype[i] == 17) {
        ch[i] = '+';
      }
      if (plottype[i] == 18) {
        ch[i] = 'x';
      }
      if (plottype[i] == 19) {
        ch[i] = '=';
      }
      red[i] = R[i];
      green[i] = G[i];
      blue[i] = B[i];
      n[i] = 0;
      for (int j = 0; j < x3[i].length; j++) {
        double xv = x2[0][j];
        double yv = x2[i + 1][j];
        x3[i][j] = xv;
        y2[i][j] = yv;
        if (xv < xmin) {
          xmin = xv;
        }
        if (xv > xmax) {
          xmax = xv;
        }
        if (yv < ymin) {
          ymin = yv;
        }
        if (yv > ymax) {
          ymax = yv;
        }
        n[i]++;
      } // j
      if (i == 0) {
        nmax = n[i];
        ni = i;
      }
      else {
        if (n[i] > nmax) {
          nmax = n[i];
          ni = i;
        }
      }
    } // i
    x = new double[nline][nmax];
    y = new double[nline][nmax];
    for (int i = 0; i < nline; i++) {
      for (int j = 0; j < n[i]; j++) {
        x[i][j] = x3[i][j];
        y[i][j] = y2[i][j];
      } // j
    } // i
    set_plotwindow(500, 500, 0.1, 0.1, 0.9, 0.9);
  }

  /**
   * Zero colours for the x2.length - 1 curves, with the given types.
   */
  public void pp2(double[][] x2, int[] typ2) {
    int L = x2.length - 1;
    int[] re = new int[L], gr = new int[L], bl = new int[L];
    for (int i = 0; i < L; i++) {
      re[i] = 0;
      gr[i] = 0;
      bl[i] = 0;
    }
    pp2(x2, typ2, re, gr, bl);
  }

  /**
   * All types and colours are zero, since fresh int arrays hold zeros.
   */
  public void pp2(double[][] x2) {
    int L = x2.length - 1;
    int[] typ2 = new int[L], re = new int[L], gr = new int[L], bl = new int[L];
    for (int i = 0; i < L; i++) {
      typ2[i] = 0;
      re[i] = 0;
      gr[i] = 0;
    }
    pp2(x2, typ2, re, gr, bl);
  }

  /**
   * Row 0 is x and every later row a y curve, as in pp2(double[][]).
   */
  public Plot(double[][] x2) {
    pp2(x2);
  }

  /**
   * Each row of x2 is paired with the same row of y2.
   */
  public Plot(double[][] x2, double[][] y2) {
    pp2(x2, y2);
  }

  // plots a single graph of series of x-values e.g. x[0.2,0.4,0.6],
  // i.e. horizontal (bottom axis) values and series of y-values e.g.y[23,13,17] vertical (left axis) values:
  // it can be used also for general functions y=f(x) wherye f=real valued function of one real variable
  public void pp1(double[] x, double[] y) {
    // Type 0 and colour (0,0,0).
    pp1(x, y, 0, 0, 0, 0);
  }

  public void pp1(double[] x, double[] y, int typ) {
    pp1(x, y, typ, 0, 0, 0);
  }

  /**
   * Resets all per-curve state to a single curve; y must have at least x.length entries. This
   * symbol table uses '£' for 15 and '^' for 18, unlike the '@' and 'x' of the constructors and
   * setPlotType.
   */
  public void pp1(double[] x, double[] y, int typ, int R, int G, int B) {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    nline = 1;
    plottype[0] = typ;
    red[0] = R;
    green[0] = G;
    blue[0] = B;
    int j, i = 0;
    n[i] = 0;
    if (plottype[i] == 10) {
      ch[i] = '*';
    }
    if (plottype[i] == 11) {
      ch[i] = '#';
    }
    if (plottype[i] == 12) {
      ch[i] = '$';
    }
    if (plottype[i] == 13) {
      ch[i] = '%';
    }
    if (plottype[i] == 14) {
      ch[i] = '&';
    }
    if (plottype[i] == 15) {
      ch[i] = '£';
    }
    if (plottype[i] == 16) {
      ch[i] = '~';
    }
    if (plottype[i] == 17) {
      ch[i] = '+';
    }
    if (plottype[i] == 18) {
      ch[i] = '^';
    }
    if (plottype[i] == 19) {
      ch[i] = '=';
    }
    for (j = 0; j < x.length; j++) {
      double xv = x[j];
      double yv = y[j];
      if (xv < xmin) {
        xmin = xv;
      }
      if (xv > xmax) {
        xmax = xv;
      }
      if (yv < ymin) {
        ymin = yv;
      }
      if (yv > ymax) {
        ymax = yv;
      }
      n[i]++;
    }
    nmax = n[i];
    ni = i;
    // The parameters x and y hide the fields, so the copy targets need this.
    this.x = new double[nline][nmax];
    this.y = new double[nline][nmax];
    for (j = 0; j < n[i]; j++) {
      this.x[i][j] = x[j];
      this.y[i][j] = y[j];
    }
    set_plotwindow(500, 500, 0.1, 0.1, 0.9, 0.9);
  }

  // plots the values against their index 1, 2, 3, ...
  public void pp1(double[] x, int typ, int R, int G, int B) {
    // The y values come from x and the x values are 1, 2, ..., x.length, so data {4, 9} becomes
    // the points (1,4) and (2,9).
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    n[0] = x.length;
    double[] x2 = new double[n[0]];
    for (int i = 0; i < n[0]; i++) {
      x2[i] = i + 1;
    }
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    nline = 1;
    plottype[0] = typ;
    red[0] = R;
    green[0] = G;
    blue[0] = B;
    int j, i = 0;
    // The count stored just above is reset here and rebuilt by the scan loop, ending at the same
    // x.length.
    n[i] = 0;
    if (plottype[i] == 10) {
      ch[i] = '*';
    }
    if (plottype[i] == 11) {
      ch[i] = '#';
    }
    if (plottype[i] == 12) {
      ch[i] = '$';
    }
    if (plottype[i] == 13) {
      ch[i] = '%';
    }
    if (plottype[i] == 14) {
      ch[i] = '&';
    }
    if (plottype[i] == 15) {
      ch[i] = '£';
    }
    if (plottype[i] == 16) {
      ch[i] = '~';
    }
    if (plottype[i] == 17) {
      ch[i] = '+';
    }
    if (plottype[i] == 18) {
      ch[i] = '^';
    }
    if (plottype[i] == 19) {
      ch[i] = '=';
    }
    for (j = 0; j < x.length; j++) {
      double xv = x2[j];
      double yv = x[j];
      if (xv < xmin) {
        xmin = xv;
      }
      if (xv > xmax) {
        xmax = xv;
      }
      if (yv < ymin) {
        ymin = yv;
      }
      if (yv > ymax) {
        ymax = yv;
      }
      n[i]++;
    }
    nmax = n[i];
    ni = i;
    this.x = new double[nline][nmax];
    // No y parameter exists in this overload, so y here is the field.
    y = new double[nline][nmax];
    for (j = 0; j < n[i]; j++) {
      this.x[i][j] = x2[j];
      y[i][j] = x[j];
    }
    set_plotwindow(500, 500, 0.1, 0.1, 0.9, 0.9);
  }

  public void pp1(double[] x, int typ) {
    pp1(x, typ, 0, 0, 0);
  }

  public void pp1(double[] x) {
    pp1(x, 0, 0, 0, 0);
  }

  public Plot(double[] x, double[] y) {
    pp1(x, y);
  }

  public Plot(double[] x) {
    pp1(x);
  }

  public Plot(double[] x, int typ) {
    pp1(x, typ);
  }

  public Plot(double[] x, int typ, int R, int G, int B) {
    pp1(x, typ, R, G, B);
  }

  // evaluates fun on an nx by ny grid and plots nc contour levels, one curve each
  public void pp10(f_xj fun, double xmin, double xmax, double ymin, double ymax, int nx, int ny, int nc, int type,
                   int red, int green, int blue) {
    double[][] z = new double[nx][ny];
    double[] c = new double[nc];
    double min = +9e99, max = -9e99;
    double HX, HY;
    // The step divides the range by nx, so the grid runs from xmin to xmax - HX and never reaches
    // xmax: nx = 4 on [0,1] samples 0, 0.25, 0.5 and 0.75.
    HX = (xmax - xmin) / nx;
    HY = (ymax - ymin) / ny;
    double[] x1 = new double[2];

    for (int i = 0; i < nx; i++) {
      for (int j = 0; j < ny; j++) {
        // These locals and the xmin to ymax parameters hide the fields; the fields are reset later
        // by pp2.
        double x = xmin + (HX * i);
        double y = ymin + (HY * j);
        x1[0] = x;
        x1[1] = y;
        // The same two-element array is passed on every call, with its contents updated first.
        z[i][j] = fun.func(x1);
        if (z[i][j] < min) {
          min = z[i][j];
        }
        if (z[i][j] > max) {
          max = z[i][j];
        }
      } // j
    } // i
    // Levels start at min and step by (max - min) / nc, so the top level stays below max: min 0,
    // max 10, nc 5 gives 0, 2, 4, 6, 8. At level 0, no value lies below min, so curve 0 ends up
    // with no points.
    double HZ = (max - min) / nc;
    for (int k = 0; k < nc; k++) {
      c[k] = min + (HZ * k);
    }
    // Level k becomes curve k: the points where it crosses the edges between neighbouring grid
    // points, placed by linear interpolation along the edge.
    double[][] xc = new double[nc][], yc = new double[nc][];
    int[] typ = new int[nc], R = new int[nc], G = new int[nc], B = new int[nc];
    for (int k = 0; k < nc; k++) {
      // Each grid point checks at most two edges, the one to i+1 and the one to j+1, so 2*nx*ny
      // slots always hold every crossing.
      double[] px = new double[2 * nx * ny];
      double[] py = new double[2 * nx * ny];
      int m = 0;
      for (int i = 0; i < nx; i++) {
        for (int j = 0; j < ny; j++) {
          // An edge is crossed when exactly one end lies below the level; the crossing lies at
          // fraction (c - z0) / (z1 - z0) along it, which cannot divide by zero because the two
          // ends differ. For z0 = 1, z1 = 3 and level 2 the fraction is 0.5, the edge midpoint.
          if (i + 1 < nx && (z[i][j] < c[k]) != (z[i + 1][j] < c[k])) {
            px[m] = xmin + HX * (i + (c[k] - z[i][j]) / (z[i + 1][j] - z[i][j]));
            py[m] = ymin + HY * j;
            m++;
          }
          if (j + 1 < ny && (z[i][j] < c[k]) != (z[i][j + 1] < c[k])) {
            px[m] = xmin + HX * i;
            py[m] = ymin + HY * (j + (c[k] - z[i][j]) / (z[i][j + 1] - z[i][j]));
            m++;
          }
        } // j
      } // i
      // Points are trimmed to the m found and stay in grid scan order, not in order along the
      // contour.
      xc[k] = Arrays.copyOf(px, m);
      yc[k] = Arrays.copyOf(py, m);
      typ[k] = type;
      R[k] = red;
      G[k] = green;
      B[k] = blue;
    } // k
    // pp2 resets the extents from the crossing points, not from the grid bounds.
    pp2(xc, yc, typ, R, G, B);
  }

  // plots y=fun(x) sampled at nmax equally spaced points from xmin to xmax
  public void pp3(f_x fun, double xmin, double xmax, int nmax, int typ, int R, int G, int B) {
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    // These field assignments are overwritten when pp1 at the end resets the state and rescans the
    // samples.
    this.xmin = xmin;
    this.xmax = xmax;
    this.nmax = nmax;
    ni = 0;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    double[] x = new double[nmax];
    double[] y = new double[nmax];
    // The step divides by nmax - 1, so the last sample lands on xmax apart from rounding in the
    // running sum: [0,1] with nmax = 5 gives 0, 0.25, 0.5, 0.75, 1.
    double HX = (this.xmax - this.xmin) / (nmax - 1);
    double x1 = this.xmin;   // x min
    for (int i1 = 0; i1 < nmax; i1++) {  // i1
      x[i1] = x1;
      y[i1] = fun.func(x1);
      x1 += HX;
    } // i1
    pp1(x, y, typ, R, G, B);
  }

  public Plot(f_x fun, double xmin, double xmax, int nmax, int typ, int R, int G, int B) {
    pp3(fun, xmin, xmax, nmax, typ, R, G, B);
  }

  public Plot(f_x fun, double xmin, double xmax, int nmax, int type) {
    pp3(fun, xmin, xmax, nmax, type, 0, 0, 0);
  }

  public Plot(f_x fun, double xmin, double xmax, int nmax) {
    pp3(fun, xmin, xmax, nmax, 0, 0, 0, 0);
  }

  // plots many (x,y) curves on the same plot with same x-range
  // limitation of the same x-range is serious but still good for many cases
  public void pp4(fi_x fun, double xmin, double xmax, int nmax,
                  int nline, int[] typ, int[] R, int[] G, int[] B) {
    // pp2 later sets nline again from x.length, which is this same value.
    this.nline = nline;
    int i1;
    label_at_xy = new String[5];
    label_x = new double[5];
    label_y = new double[5];
    for (int i = 0; i < 5; i++) {
      label_at_xy[i] = "";
      label_x[i] = 0;
      label_y[i] = 0;
    }
    this.xmin = xmin;
    this.xmax = xmax;
    ymin = 9.99e50;
    ymax = -9.99e50;
    n = new int[500];
    red = new int[500];
    green = new int[500];
    blue = new int[500];
    plottype = new int[500];
    ch = new char[500];
    double[] u;
    // Unlike pp3, the step divides by nmax, so xmax is not sampled: [0,1] with nmax = 4 gives 0,
    // 0.25, 0.5, 0.75.
    double HX = (this.xmax - this.xmin) / nmax;
    double x1 = this.xmin;
    double[][] x = new double[nline][nmax];
    double[][] y = new double[nline][nmax];
    for (i1 = 0; i1 < nmax; i1++) {  // i1
      // fun returns one value per curve at x1, so its result needs at least nline entries.
      u = fun.func(x1);
      for (int j = 0; j < nline; j++) {
        y[j][i1] = u[j];
        x[j][i1] = x1;
      } // j
      x1 += HX;
    } // i1
    pp2(x, y, typ, R, G, B);
  }

  /**
   * curveno is the number of curves taken from each fi_x result.
   */
  public Plot(fi_x fun, double xmin, double xmax, int nmax,
              int curveno, int[] typ, int[] R, int[] G, int[] B) {
    pp4(fun, xmin, xmax, nmax, curveno, typ, R, G, B);
  } // Plot(....)

  /**
   * Colours default to (0,0,0) for each of the curveno curves.
   */
  public Plot(fi_x fun, double xmin, double xmax, int nmax, int curveno, int[] typ) {
    int[] R = new int[curveno];
    int[] G = new int[curveno];
    int[] B = new int[curveno];
    for (int i = 0; i < curveno; i++) {
      R[i] = 0;
      G[i] = 0;
      B[i] = 0;
    }
    pp4(fun, xmin, xmax, nmax, curveno, typ, R, G, B);
  } // Plot(....)

  /**
   * Types and colours default to 0 for each curve.
   */
  public Plot(fi_x fun, double xmin, double xmax, int nmax, int curveno) {
    int[] typ = new int[curveno], R = new int[curveno], G = new int[curveno], B = new int[curveno];
    for (int i = 0; i < curveno; i++) {
      typ[i] = 0;
      R[i] = 0;
      G[i] = 0;
      B[i] = 0;
    }
    pp4(fun, xmin, xmax, nmax, curveno, typ, R, G, B);
  } // Plot(....)

  public void setPlabel(String plabel) {
    label = plabel;
  }

  public void setXlabel(String xlabel) {
    this.xlabel = xlabel;
  }

  public void setYlabel(String ylabel) {
    this.ylabel = ylabel;
  }

  public void setXYlabel(String xlabel, String ylabel) {
    this.xlabel = xlabel;
    this.ylabel = ylabel;
  }

  /**
   * The plot-area corner is offset by left or top plus 0.2 of the window, and its size is the
   * scale fraction of the window: 500, 500, 0.1, 0.1, 0.9, 0.9 gives the corner (150,150) and a
   * 450 by 450 area.
   */
  public void set_plotwindow(int width, int height, double left, double top, double xscale, double yscale) {
    xabsmin = (int) (width * (left + .2));
    yabsmin = (int) (height * (top + .2));
    abswidth = (int) (width * (xscale));
    absheight = (int) (height * (yscale));
  }

  /**
   * Sets the plot-area corner and size in pixels directly, bypassing the fractions used by
   * set_plotwindow.
   */
  public void setabsMaxMin(int xabsmin2, int yabsmin2, int abswidth2, int absheight2) {
    xabsmin = xabsmin2;
    yabsmin = yabsmin2;
    abswidth = abswidth2;
    absheight = absheight2;
  }

  public void addData(String filename)
  {
      // Row 0 of the array returned by Text.readDoubleT becomes x and row 1 becomes y of one new
      // curve.
      double[][] data=Text.readDoubleT(filename);
      addData(data[0],data[1]);
  }

  public void addData(double[] x, double[] y)
  {
      addData(x,y,0,0,0,0);
  }

  /**
   * Types and colours are zero for the data.length - 1 new curves.
   */
  public void addData(double[][] data)
  {
      addData(data,new int[data.length-1]);
  }

  // Row 0 of data is the x of every new curve and each later row one curve's y, as in pp2, but
  // the curves are appended after the existing ones.
  public void addData(double[][] data,int[] type,int[] r,int[] g,int[] b)
  {
      // Every entry of xs refers to the same data[0] array, which is only read, because addData
      // copies the values into new arrays.
      double[][] xs=new double[data.length-1][];
      Arrays.fill(xs,data[0]);
      addData(xs,Arrays.copyOfRange(data,1,data.length),type,r,g,b);
  }

  public void addData(double[][] data,int[] type)
  {
      addData(data,type,new int[data.length-1],new int[data.length-1],new int[data.length-1]);
  }


  public void addData(double[] x, double[] y, int type) {
    addData(x, y, type, 0, 0, 0);
  } // addData(...)

  /**
   * Appends one curve at index nline after the curves already loaded, so a constructor or pp
   * method must have created x, y and the per-curve arrays first. Old and new curves are copied
   * into freshly sized arrays, and then setMinMax recomputes the extents over every curve. Here
   * code 15 gets '-', unlike other tables. Example: one stored 3-point curve plus a 5-point add
   * gives nmax = 5, ni = 1 and 2 by 5 arrays.
   */
  public void addData(double[] x, double[] y, int type, int R, int G, int B) {
    int nsi = nline;
    nline++;
    n[nsi] = x.length;
    plottype[nline - 1] = type;
    if (plottype[nline - 1] == 10) {
      ch[nline - 1] = '*';
    }
    if (plottype[nline - 1] == 11) {
      ch[nline - 1] = '#';
    }
    if (plottype[nline - 1] == 12) {
      ch[nline - 1] = '$';
    }
    if (plottype[nline - 1] == 13) {
      ch[nline - 1] = '%';
    }
    if (plottype[nline - 1] == 14) {
      ch[nline - 1] = '&';
    }
    if (plottype[nline - 1] == 15) {
      ch[nline - 1] = '-';
    }
    if (plottype[nline - 1] == 16) {
      ch[nline - 1] = '~';
    }
    if (plottype[nline - 1] == 17) {
      ch[nline - 1] = '+';
    }
    if (plottype[nline - 1] == 18) {
      ch[nline - 1] = '^';
    }
    if (plottype[nline - 1] == 19) {
      ch[nline - 1] = '=';
    }
    red[nline - 1] = R;
    green[nline - 1] = G;
    blue[nline - 1] = B;
    // nmax only grows, so a shorter curve keeps the old row width.
    if (x.length > nmax) {
      nmax = x.length;
      ni = nline - 1;
    } // if
    double[][] xx = new double[nline][nmax];
    double[][] yy = new double[nline][nmax];
    // Old curves are copied only up to n[i], so their zero padding is re-created rather than
    // copied.
    for (int i = 0; i < nsi; i++) {
      for (int j = 0; j < n[i]; j++) {
        xx[i][j] = this.x[i][j];
        yy[i][j] = this.y[i][j];
      } // j
    } // i
    for (int i = 0; i < n[nline - 1]; i++) {
      xx[nline - 1][i] = x[i];
      yy[nline - 1][i] = y[i];
    } // i
    this.x = xx;
    this.y = yy;
    setMinMax();
  } // addData(...)

  public void addData(double[][] x, double[][] y) {
    // type and the three colour arrays are fresh and all zero.
    addData(x, y, new int[x.length], new int[x.length], new int[x.length], new int[x.length]);
  }

  public void addData(double[][] x, double[][] y, int[] type) {
    addData(x, y, type, new int[x.length], new int[x.length], new int[x.length]);
  }

  /**
   * Batch form of the single-curve addData: curves x[k] and y[k] go to index nsi + k, and nmax and
   * ni are updated while the type, colour and count loop runs. Each y[k] needs at least
   * x[k].length entries.
   */
  public void addData(double[][] x, double[][] y, int[] type, int[] R, int[] G, int[] B) {
    int nsi = nline;
    nline += x.length;
    for (int i = nsi; i < nline; i++) {
      plottype[i] = type[i - nsi];
      if (plottype[i] == 10) {
        ch[i] = '*';
      }
      if (plottype[i] == 11) {
        ch[i] = '#';
      }
      if (plottype[i] == 12) {
        ch[i] = '$';
      }
      if (plottype[i] == 13) {
        ch[i] = '%';
      }
      if (plottype[i] == 14) {
        ch[i] = '&';
      }
      if (plottype[i] == 15) {
        ch[i] = '£';
      }
      if (plottype[i] == 16) {
        ch[i] = '~';
      }
      if (plottype[i] == 17) {
        ch[i] = '+';
      }
      if (plottype[i] == 18) {
        ch[i] = '^';
      }
      if (plottype[i] == 19) {
        ch[i] = '=';
      }
      red[i] = R[i - nsi];
      green[i] = G[i - nsi];
      blue[i] = B[i - nsi];
      n[i] = x[i - nsi].length;
      if (x[i - nsi].length > nmax) {
        nmax = x[i - nsi].length;
        ni = i;
      } // if
    }
    double[][] xx = new double[nline][nmax];
    double[][] yy = new double[nline][nmax];
    for (int i = 0; i < nsi; i++) {
      for (int j = 0; j < n[i]; j++) {
        xx[i][j] = this.x[i][j];
        yy[i][j] = this.y[i][j];
      } // j
    } // i
    for (int i = nsi; i < nline; i++) {
      for (int j = 0; j < n[i]; j++) {
        xx[i][j] = x[i - nsi][j];
        yy[i][j] = y[i - nsi][j];
      }
    } // i
    this.x = xx;
    this.y = yy;
    setMinMax();
  } // addData(...)

  public void addFunction(f_x fun, double xmin, double xmax, int nmax, int type)
  {
      addFunction(fun,xmin,xmax,nmax,type,0,0,0);
  }

  public void addFunction(f_x fun, double xmin, double xmax, int nmax)
  {
      addFunction(fun,xmin,xmax,nmax,0);
  }

  public void addFunction(f_x fun, double xmin, double xmax, int nmax, int type, int R, int G, int B) {
    double[] x = new double[nmax];
    double[] y2 = new double[nmax];
    // The step divides by nmax, so xmax is not sampled: [0,1] with nmax = 4 gives 0, 0.25, 0.5,
    // 0.75, which differs from pp3's sampling that ends on xmax.
    double HX = (xmax - xmin) / nmax;
    double x1 = xmin; // x min
    for (int i1 = 0; i1 < nmax; i1++) {
      x[i1] = x1;
      y2[i1] = fun.func(x1);
      x1 += HX;
    }
    addData(x, y2, type, R, G, B);
  } // addFunction(....)

  public void addFunction(fi_x fun, double xmin, double xmax, int nmax, int curveno) {
    addFunction(fun, xmin, xmax, nmax, curveno, new int[curveno], new int[curveno], new int[curveno],
                new int[curveno]);
  }

  public void addFunction(fi_x fun, double xmin, double xmax, int nmax,
                          int curveno, int[] type) {
    addFunction(fun, xmin, xmax, nmax, curveno, type, new int[curveno], new int[curveno], new int[curveno]);
  }

  public void addFunction(fi_x fun, double xmin, double xmax, int nmax, int curveno, int[] type,
                          int[] R, int[] G, int[] B) {
    // Same spacing as the single-function addFunction; row i of x and y2 collects component i of
    // each fun result.
    double HX = (xmax - xmin) / nmax;
    double x1 = xmin;
    double[][] x = new double[curveno][nmax];
    double[][] y2 = new double[curveno][nmax];
    double[] u = new double[curveno];
    for (int i1 = 0; i1 < nmax; i1++) {  // i1
      u = fun.func(x1);
      for (int i = 0; i < curveno; i++) {
        y2[i][i1] = u[i];
        x[i][i1] = x1;
      } // i
      x1 += HX;
    } // i1
    addData(x, y2, type, R, G, B);
  }

  public void setPlotType(int[] typ) {
    // Applies each code to the curve with the same index, then recomputes the extents.
    for (int i = 0; i < typ.length; i++) {
      setPlotType(i, typ[i]);
    }
    setMinMax();
  }

  public void setXlogScaleOn() {
    xlog = 1;
    // Uses the extents current at this call, so it belongs after the data is loaded, and a later
    // addData does not refresh it. Example: xmin 0 and xmax 90 give log10(100) - 1 = 1.
    xminmaxlog = Math.log10(xmax - xmin + 10) - 1;
  }

  public void setYlogScaleOn() {
    ylog = 1;
    // Same formula as the x case, applied to the y range.
    yminmaxlog = Math.log10(ymax - ymin + 10) - 1;
  }

  public void setXlogScaleOff() {
    xlog = 0;
  }

  public void setYlogScaleOff() {
    ylog = 0;
  }

  public void setPlotType(int curveno, int typ) {
    // Symbol types 10-19 get the symbols that Plot() uses.
    plottype[curveno] = typ;
    // The offset picks from the string, so code 13 gives '%'; codes outside 10 to 19 leave ch
    // unchanged.
    if (typ >= 10 && typ <= 19) {
      ch[curveno] = "*#$%&@~+x=".charAt(typ - 10);
    }
  }

  /**
   * Any character can be used as a symbol; the curve is set to code 10 so that ch applies.
   */
  public void setPlotType(int curveno, char type) {
    plottype[curveno] = 10;
    ch[curveno] = type;
  }

  public void setXgrid(int g0) {
    xgridon = g0;
  }

  public void setYgrid(int g0) {
    ygridon = g0;
  }

  public void setGrid(int g0, int g1) {
    xgridon = g0;
    ygridon = g1;
  }

  public void setXtic(int n0) {
    xntic = n0;
  }

  public void setYtic(int n0) {
    yntic = n0;
  }

  public void setXYtic(int n0, int n1) {
    xntic = n0;
    yntic = n1;
  }

  public void setColor(int curveno, int Red, int Green, int Blue) {
    red[curveno] = Red;
    green[curveno] = Green;
    blue[curveno] = Blue;
  }

  public void setColor(int curveno, Color col) {
    red[curveno] = col.getRed();
    green[curveno] = col.getGreen();
    blue[curveno] = col.getBlue();
  }

  public void setColor(int[] Red, int[] Green, int[] Blue) {
    // Loops over nline, so each colour array needs at least nline entries.
    for (int i = 0; i < nline; i++) {
      red[i] = Red[i];
      green[i] = Green[i];
      blue[i] = Blue[i];
    }
  }

  public void setColor(Color[] col) {
    for (int i = 0; i < nline; i++) {
      red[i] = col[i].getRed();
      green[i] = col[i].getGreen();
      blue[i] = col[i].getBlue();
    }
  }

  /**
   * Scans only the first n[i] points of each curve, so the zero padding does not pull the extents
   * toward 0; with no points the sentinels remain.
   */
  public void setMinMax() {
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    for (int i = 0; i < nline; i++) {
      for (int j = 0; j < n[i]; j++) {
        if (x[i][j] > xmax) {
          xmax = x[i][j];
        }
        if (x[i][j] < xmin) {
          xmin = x[i][j];
        }
        if (y[i][j] > ymax) {
          ymax = y[i][j];
        }
        if (y[i][j] < ymin) {
          ymin = y[i][j];
        }
      }
    }
  }

  /**
   * Scans the given arrays over their full row lengths, and each y[i] must be at least as long as
   * x[i]. It can raise nmax and ni without resizing the x and y fields, and it reads only the
   * first nline rows.
   */
  public void setMinMax(double[][] x, double[][] y) {
    xmin = 9.99e50;
    xmax = -9.99e50;
    ymin = 9.99e50;
    ymax = -9.99e50;
    for (int i = 0; i < nline; i++) {
      if (x[i].length > nmax) {
        nmax = x[i].length;
        ni = i;
      }
      for (int j = 0; j < x[i].length; j++) {
        if (x[i][j] > xmax) {
          xmax = x[i][j];
        }
        if (x[i][j] < xmin) {
          xmin = x[i][j];
        }
        if (y[i][j] > ymax) {
          ymax = y[i][j];
        }
        if (y[i][j] < ymin) {
          ymin = y[i][j];
        }
      }
    }
  }

  /**
   * Sets the extents directly; any later addData, addFunction, add-fit call or setPlotType(int[])
   * recomputes them through setMinMax() and replaces these values.
   */
  public void setMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.ymin = ymin;
    this.xmax = xmax;
    this.ymax = ymax;
  }

  public void plot() {
    // All drawing is delegated to PlotW with this object as the data source.
    PlotW.plot(this);
  }

  // interpolation

  // step widths between consecutive x values, padded at both ends
  public static double[] hi(double[] x)
  {
    // h[i] = x[i] - x[i-1] for i = 1..n, and the two ends copy their neighbours so callers can
    // read h[i-1] and h[i+1] without special cases: x = {0,1,3} gives h = {1,1,2,2}.
    int n = x.length - 1;
    double[] h = new double[n + 2];
    for (int i = 1; i <= n; i++) {
      h[i] = x[i] - x[i - 1];
    }
    h[0] = h[1];
    h[n + 1] = h[n];
    return h;
  }

  // B_Spline coefficients
  public static double[] B_Spline(double[] x, double[] y)
  {
    // Returns n + 2 coefficients for n + 1 data points. Each s[i] follows from s[i-1] and y[i-1]
    // through the closing loop, so only s[0] is free; the first loop runs the matching multiplier
    // recurrence a and offset b1, sums b1*a into b and a*a into c, and then takes s[0] = -b / c.
    int n = x.length - 1;
    double[] s = new double[n + 2];
    double[] t = new double[n + 2];
    double[] h = hi(x);
    double a, b, c, d, b1;
    a = -1;
    b1 = 2 * y[0];
    b = a * b1;
    c = 2.0;
    for (int i = 1; i <= n; i++) {
      d = h[i + 1] / h[i];
      a = -d * a;
      b1 = -d * b1 + (d + 1) * y[i];
      b = b + b1 * a;
      c = c + a * a;
    }
    double a1 = -b / c;
    s[0] = a1;
    for (int i = 1; i <= n + 1; i++) {
      s[i] = ( (h[i - 1] + h[i]) * y[i - 1] - h[i] * s[i - 1]) / h[i - 1];
    }
    return s;
  }

  public static double funcB_Spline(double[] x, double[] y, double sj) // interpolation
  {
    // The y parameter receives the coefficients returned by B_Spline, which have one more entry
    // than x, not the data values.
    int n = x.length - 1;
    double[] h = hi(x);
    n = n + 1;
    // locate the interval containing sj
    int i = n - 2;
    // Walks down from the second-to-last knot until x[i] <= sj; the increment that follows then
    // makes [x[i-1], x[i]] the interval used. For x = {0,1,2,3} and sj = 1.5, the walk stops at i
    // = 1 and the interval is [1,2]. Values below x[1] use the first interval and values past the
    // end use the last.
    while (i >= 1 && !(sj - x[i] >= 0)) {
      i--;
    }
    i++;
    // T2 and T1 each blend two neighbouring coefficients linearly in sj, and R2 then blends T1 and
    // T2 across the interval.
    double T2 = (y[i + 1] * (sj - x[i - 1]) + y[i] * (x[i] - sj + h[i + 1])) / (h[i] + h[i + 1]);
    double T1 = (y[i] * (sj - x[i - 1] + h[i - 1]) + y[i - 1] * (x[i - 1] - sj + h[i])) / (h[i - 1] + h[i]);
    double R2 = (T2 * (sj - x[i - 1]) + T1 * (x[i] - sj)) / h[i];
    return R2;
  }

  //interpolation
  public static double[][] funcB_Spline(double[] x, double[] y, int DataPoint) {
    // Output holds each knot followed by DataPoint evenly spaced points inside its interval, then
    // the last knot, so there are (n - 1)(DataPoint + 1) + 1 samples. For n = 3 and DataPoint = 2
    // this gives 7 x values: x0, x0 + h/3, x0 + 2h/3, x1, and so on to x2. Row 0 holds x and row 1
    // the spline value.
    int n = x.length;
    double[][] R2 = new double[2][ (n - 1) * (DataPoint + 1) + 1];
    double R1 = 0.0;
    double[] u = B_Spline(x, y);
    int k = 0;
    for (int i = 0; i < n - 1; i++) {
      R2[0][k] = x[i];
      R1 = funcB_Spline(x, u, R2[0][k]);
      R2[1][k] = R1;
      k++;
      for (int j = 0; j < DataPoint; j++) {
        double H1 = (x[i + 1] - x[i]) / (DataPoint + 1.0);
        R2[0][k] = R2[0][k - 1] + H1;
        R1 = funcB_Spline(x, u, R2[0][k]);
        R2[1][k] = R1;
        k++;
      } // j
    } //i
    R2[0][k] = x[n - 1];
    R1 = funcB_Spline(x, u, R2[0][k]);
    R2[1][k] = R1;
    return R2;
  } // funcB_Spline

    /**
     * Adds the B-spline sample of the given data as a new curve with type 0 and colour (0,0,0).
     */
    public void addB_Spline(double[] x,double[] y,int miktar){addB_Spline(x,y,miktar,
                    0,0,0,0);}
    /**
     * Row 0 of x is taken as the x data and row 1 as the y data.
     */
    public void addB_Spline(double[][] x,int miktar){addB_Spline(x[0],x[1],miktar,
                    0,0,0,0);}
  public void addB_Spline(double[] xs, double[] ys, int miktar, int tipi){addB_Spline(xs,ys,miktar,tipi,0,0,0);}
  public void addB_Spline(double[] x, double[] y, int miktar, int tipi, int red, int green, int blue) {
    double[][] b = funcB_Spline(x, y, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addB_Spline(...)

  public void addB_Spline(int curveno, int miktar){addB_Spline(curveno,miktar,0,0,0,0);}

  public void addB_Spline(int curveno, int miktar, int tipi){addB_Spline(curveno,miktar,tipi,0,0,0);}

  /**
   * Copies the first n[curveno] points of a stored curve and appends its B-spline sample as a new
   * curve, so the source curve stays and nline grows by one.
   */
  public void addB_Spline(int curveno, int miktar, int tipi, int red, int green, int blue) {
    double[] x = new double[n[curveno]];
    double[] y = new double[n[curveno]];
    if (curveno < 0) {
      curveno = 0;
    }
    else if (curveno > nline) {
      curveno = nline;
    }
    for (int j = 0; j < n[curveno]; j++) {
      x[j] = this.x[curveno][j];
      y[j] = this.y[curveno][j];
    }
    double[][] b = funcB_Spline(x, y, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addB_Spline(...)

  // Thomas algorithm for tridiagonal systems

  public static double[] thomas(double[][] AA, double[] rr) {
    // Reads the three diagonals out of the full matrix AA and then eliminates without pivoting, so
    // each pivot b[i] must stay nonzero; a diagonally dominant AA meets this. The caller's rr is
    // overwritten during elimination.
    int n = AA.length;
    double[] b = new double[n];
    double[] a = new double[n];
    double[] c = new double[n];
    double[] x = new double[n];
    double w;
    for (int i = 0; i < n; i++) {
      b[i] = AA[i][i];
    }
    for (int i = 0; i < n - 1; i++) {
      c[i] = AA[i][i + 1];
    }
    for (int i = 0; i < n - 1; i++) {
      a[i + 1] = AA[i + 1][i];
    }
    for (int i = 1; i < n; i++) {
      w = a[i] / b[i - 1];
      a[i] = w;
      b[i] = b[i] - w * c[i - 1];
      rr[i] = rr[i] - w * rr[i - 1];
    }
    x[n - 1] = rr[n - 1] / b[n - 1];
    for (int i = n - 2; i >= 0; i--) {
      x[i] = (rr[i] - c[i] * x[i + 1]) / b[i];
    }
    return x;
  } // thomas(..)

  /**
   * Here a is the main diagonal, b[i] the entry left of it in row i and c[i] the entry right of
   * it; a, b and rr are all overwritten. There is no pivoting, so the updated a[i] must stay
   * nonzero.
   */
  public static double[] thomas(double[] a, double[] b, double[] c, double[] rr) {
    int n = a.length;
    double[] x = new double[n];
    for (int i = 1; i < n; i++) {
      // The first loop stores each row multiplier in b and updates the diagonal, and the second
      // applies the same multipliers to rr.
      double w = b[i] / a[i - 1];
      b[i] = w;
      a[i] = a[i] - w * c[i - 1];
    }
    for (int i = 1; i < n; i++) {
      rr[i] = rr[i] - b[i] * rr[i - 1];
    }
    x[n - 1] = rr[n - 1] / a[n - 1];
    for (int i = n - 2; i >= 0; i--) {
      x[i] = (rr[i] - c[i] * x[i + 1]) / a[i];
    }
    return x;
  } // thomas(..)

  // cubic splines; m1 and m2 are the end values of the second derivatives
  public static double[][] cubic_spline(double[] x, double[] y, double m1, double m2) {
    // Solves for the second derivatives M at each knot and returns four rows: the two linear-term
    // coefficients per interval, M itself, and the x array.
    double d, w, t, a, r, b, c, z1;
    int i;
    double[][] u;
    int n = x.length;
    double[] H = new double[n];
    double[] l = new double[n];
    double[] c1 = new double[n];
    double[] b1 = new double[n];
    double[] a1 = new double[n];
    double[] rr = new double[n];
    double[] z2 = new double[n];
    u = new double[4][n];
    for (i = 0; i < n - 1; i++) {
      H[i] = x[i + 1] - x[i];
      l[i] = (y[i + 1] - y[i]) / H[i];
    }
    // Rows 0 and n-1 of the system are the identity, so M at the ends equals m1 and m2; passing 0
    // for both gives a natural spline.
    rr[0] = m1;
    rr[n - 1] = m2;
    // Interior rows follow H[i-1]M[i-1] + 2(H[i-1] + H[i])M[i] + H[i]M[i+1] = 6(l[i] - l[i-1]),
    // where l holds the slopes between neighbouring points.
    for (i = 1; i < n - 1; i++) {
      z1 = 6 * (l[i] - l[i - 1]);
      rr[i] = z1;
    }
    b1[0] = 1.0;
    b1[n - 1] = 1.0;
    c1[0] = 0.0;
    c1[n - 1] = 0.0;
    a1[0] = 0.0;
    a1[n - 1] = 0.0;
    for (i = 1; i < n - 1; i++) {
      b1[i] = (2.0 * (H[i] + H[i - 1]));
      a1[i] = H[i - 1];
      c1[i] = H[i];
    }
    // Argument order matters: b1 is the diagonal, a1 the coefficients of M[i-1] and c1 those of
    // M[i+1].
    z2 = thomas(b1, a1, c1, rr);
    u[2] = z2;
    // The caller's x array itself becomes row 3; it is not copied.
    u[3] = x;
    for (i = 0; i < n - 1; i++) {
      a = z2[i];
      b = z2[i + 1];
      d = y[i + 1];
      c = y[i];
      r = H[i];
      // With these coefficients the segment equals y[i] at x[i] and y[i+1] at x[i+1]: at s = x[i],
      // t*H gives y[i] - M[i]H*H/6, and the cubic term adds back M[i]H*H/6.
      w = ( (6.0 * d - b * r * r) / (6.0 * r));
      u[0][i] = w;
      t = ( (6.0 * c - a * r * r) / (6.0 * r));
      u[1][i] = t;
    } // i
    return u;
  } // cubic_spline

  public static double funcSpline(double[][] jy, double s) {
    int n = jy[0].length;
    double z1, z2, x1, x2;
    double rr = 0;
    double r, a;
    // Uses the first interval whose ends enclose s; a value equal to an interior knot gets the
    // left interval, where both segments agree.
    for (int i = 0; i < n - 1; i++) {
      if (jy[3][i] <= s && s <= jy[3][i + 1]) {
        z1 = jy[0][i];
        z2 = jy[1][i];
        r = jy[3][i + 1] - jy[3][i];
        x1 = (s - jy[3][i]);
        x2 = (jy[3][i + 1] - s);
        a = (x1 * x1 * x1 * jy[2][i + 1] + x2 * x2 * x2 * jy[2][i]) / (6.0 * r);
        rr = z1 * x1 + z2 * x2 + a;
        break;
      }
    }
    // Handles s beyond the last knot by extending the last segment; for s below the first knot
    // neither branch runs and the result is 0.
    if (rr == 0.0 && jy[3][n - 2] <= s)
    { // beyond the last knot: use the last segment
      int i = n - 2;
      z1 = jy[0][i];
      z2 = jy[1][i];
      r = jy[3][i + 1] - jy[3][i];
      x1 = (s - jy[3][i]);
      x2 = (jy[3][i + 1] - s);
      a = (x1 * x1 * x1 * jy[2][i + 1] + x2 * x2 * x2 * jy[2][i]) / (6.0 * r);
      rr = z1 * x1 + z2 * x2 + a;
    }
    return rr;
  } // funcSpline(..)

  //interpolation
  public static double[][] funcSpline(double[] x, double[] y, int DataPoint) {
    // Natural cubic spline with both end second derivatives 0, sampled with the same
    // knots-plus-DataPoint layout as funcB_Spline.
    int n = x.length;
    double[][] R2 = new double[2][ (n - 1) * (DataPoint + 1) + 1];
    double R1 = 0.0;
    double[][] u = cubic_spline(x, y, 0.0, 0.0);
    int k = 0;
    for (int i = 0; i < n - 1; i++) {
      R2[0][k] = x[i];
      R1 = funcSpline(u, R2[0][k]);
      R2[1][k] = R1;
      k++;
      for (int j = 0; j < DataPoint; j++) {
        double H1 = (x[i + 1] - x[i]) / (DataPoint + 1.0);
        R2[0][k] = R2[0][k - 1] + H1;
        R1 = funcSpline(u, R2[0][k]);
        R2[1][k] = R1;
        k++;
      } // j
    } //i
    R2[0][k] = x[n - 1];
    R1 = funcSpline(u, R2[0][k]);
    R2[1][k] = R1;
    return R2;
  } // funcSpline

  /**
   * Adds the cubic spline sample of the given data as a new curve with type 0 and colour (0,0,0).
   */
  public void addSpline(double[] x,double[] y,int miktar){addSpline(x,y,miktar,
                    0,0,0,0);}
  public void addSpline(double[][] x,int miktar){addSpline(x[0],x[1],miktar,
                    0,0,0,0);}
  public void addSpline(double[] x,double[] y,int miktar,int tipi){
      addSpline(x,y,miktar,tipi,0,0,0);}

  public void addSpline(double[] x, double[] y, int miktar, int tipi, int red, int green, int blue) {
    double[][] b = funcSpline(x, y, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addSpline(...)

    public void addSpline(int curveno, int miktar){addSpline(curveno,miktar,0,0,0,0);}
    public void addSpline(int curveno, int miktar, int tipi){
        addSpline(curveno,miktar,tipi,0,0,0);}

  /**
   * Fits a cubic spline to a stored curve's first n[curveno] points and appends the sample,
   * leaving the source curve in place.
   */
  public void addSpline(int curveno, int miktar, int tipi, int red, int green, int blue) {
    double[] x = new double[n[curveno]];
    double[] y = new double[n[curveno]];
    if (curveno < 0) {
      curveno = 0;
    }
    else if (curveno > nline) {
      curveno = nline;
    }
    for (int j = 0; j < n[curveno]; j++) {
      x[j] = this.x[curveno][j];
      y[j] = this.y[curveno][j];
    }
    double[][] b = funcSpline(x, y, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addSpline(...)

  // Near Best Approximation with orthogonal polynomials of degree dgr
  public static double[][] OPEKK(double[] x, double[] y, int dgr)
  {
    // Builds polynomials orthogonal over the data points with unit weights through a three-term
    // recurrence: v[1] is the constant 1, v[0] is zero, and v[i+2] = (x - a[i+1])v[i+1] -
    // p[i]v[i]. c[i] is the projection of y on v[i+1] divided by its squared norm m[i]. The
    // returned rows are c, a and p, with entries past dgr left at zero. dgr should stay below the
    // point count, since a polynomial of degree n with n distinct zeros vanishes at every point
    // and makes m zero.
    int n = x.length;
    int i, j; // i; row, j; column
    double[][] v = new double[n + 2][n];
    double[] m = new double[n + 1];
    double[] p = new double[n + 1];
    double[] r = new double[n + 1];
    double[] a = new double[n + 1];
    double[] c = new double[n + 1];
    double[] wt = new double[n];
    double[][] OPEKK = new double[3][n + 1];
    for (j = 0; j < n; j++) {
      v[1][j] = 1.0;
      v[0][j] = 0.0;
      wt[j] = 1.0;
    } //j (column)
    m[0] = 0.0;
    for (j = 0; j < n; j++) {
      m[0] += wt[j];
    }
    p[0] = 0.0;
    for (i = 0; i < dgr + 1; i++)
    {
      r[i] = 0.0;
      for (j = 0; j < n; j++) {
        r[i] += wt[j] * y[j] * v[i + 1][j];
      } //j (scalar prod. i.e. <f,v[0]>,<f,v[1]>)
      c[i] = r[i] / m[i];
      if (i != dgr) {
        a[i + 1] = 0.0;
        for (j = 0; j < n; j++) {
          a[i + 1] += wt[j] * x[j] * v[i + 1][j] * v[i + 1][j] / m[i];
        } //j (scalar prod. i.e. <tv[0],v[0]>,<tv[1],v[1]>)
        for (j = 0; j < n; j++) {
          v[i + 2][j] = (x[j] - a[i + 1]) * v[i + 1][j] - p[i] * v[i][j];
        }
        m[i + 1] = 0.0;
        for (j = 0; j < n; j++) {
          m[i + 1] += wt[j] * v[i + 2][j] * v[i + 2][j];
        }
        // p[i+1] is the ratio of consecutive squared norms, the coefficient that the next
        // recurrence step applies to v[i].
        p[i + 1] = m[i + 1] / m[i];
      }
    } //i
    for (j = 0; j < dgr + 1; j++) {
      OPEKK[0][j] = c[j];
    }
    for (j = 0; j < dgr + 1; j++) {
      OPEKK[1][j] = a[j];
    }
    for (j = 0; j < dgr + 1; j++) {
      OPEKK[2][j] = p[j];
    }
    return OPEKK;
  } // OPEKK

  public static double funcOPEKK(double[][] f0, double xj) {
    double j1 = 0.0;
    // Evaluates the sum of c[k] times the kth orthogonal polynomial with a backward recurrence,
    // u[k] = c[k] + (xj - a[k+1])u[k+1] - p[k+1]u[k+2], starting from zeros; the final u[0] is the
    // value. Zero c entries past the degree keep the higher u terms at zero.
    int n = f0[0].length - 1;
    double[] u = new double[n + 2];
    for (int k = n - 1; k >= 0; k--) {
      u[k] = f0[0][k] + (xj - f0[1][k + 1]) * u[k + 1] - f0[2][k + 1] * u[k + 2];
      j1 = u[k];
    }
    return j1;
  } // funcOPEKK

  /**
   *
   * Vector Space Method: Near Best Approximation
   * @param x double[]
   * @param y double[]
   * @param dgr int
   * @param DataPoint int
   * @return double[][]
   */
  public static double[][] funcOPEKK(double[] x, double[] y, int dgr, int DataPoint) {
    // Samples the orthogonal-polynomial fit with the same knots-plus-DataPoint layout as
    // funcB_Spline.
    int n = x.length;
    double[][] R2 = new double[2][ (n - 1) * (DataPoint + 1) + 1];
    double R1 = 0.0;
    double[][] u = Plot.OPEKK(x, y, dgr);
    int k = 0;
    for (int i = 0; i < n - 1; i++) {
      R2[0][k] = x[i];
      R1 = funcOPEKK(u, R2[0][k]);
      R2[1][k] = R1;
      k++;
      for (int j = 0; j < DataPoint; j++) {
        double H1 = (x[i + 1] - x[i]) / (DataPoint + 1.0);
        R2[0][k] = R2[0][k - 1] + H1;
        R1 = funcOPEKK(u, R2[0][k]);
        R2[1][k] = R1;
        k++;
      } // j
    } //i
    R2[0][k] = x[n - 1];
    R1 = funcOPEKK(u, R2[0][k]);
    R2[1][k] = R1;
    return R2;
  } // funcOPEKK

    /**
     * Adds the fit of degree dgr with miktar extra points per interval, type 0 and colour (0,0,0).
     */
    public void addOPEKK(double[] x,double[] y,int dgr,int miktar){
        addOPEKK(x,y,dgr,miktar,0,0,0,0);}
    public void addOPEKK(double[] x,double[] y,int dgr,int miktar,int tipi){
        addOPEKK(x,y,dgr,miktar,tipi,0,0,0);}
  public void addOPEKK(double[] x, double[] y, int dgr, int miktar, int tipi, int red, int green, int blue) {
    double[][] b = funcOPEKK(x, y, dgr, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addOPEKK(...)

  public void addOPEKK(int curveno, int dgr, int miktar, int tipi) {
    addOPEKK(curveno, dgr, miktar, tipi, 0, 0, 0);
  }

  /**
   * Fits a stored curve's first n[curveno] points and appends the sampled fit as a new curve.
   */
  public void addOPEKK(int curveno, int dgr, int miktar, int tipi, int red, int green, int blue) {
    double[] x = new double[n[curveno]];
    double[] y = new double[n[curveno]];
    if (curveno < 0) {
      curveno = 0;
    }
    else if (curveno > nline) {
      curveno = nline;
    }
    for (int j = 0; j < n[curveno]; j++) {
      x[j] = this.x[curveno][j];
      y[j] = this.y[curveno][j];
    }
    double[][] b = funcOPEKK(x, y, dgr, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addOPEKK(...)

  // Gauss elimination with partial pivoting, used to obtain the EKK coefficients
  public static double[] pivotlugauss(double[][] A, double[] b)

  {
    // Works on A and b in place, so the caller's arrays come back reduced to upper-triangular form
    // with rows swapped. A singular matrix leads to division by a zero pivot, giving infinite or
    // NaN results rather than an exception.
    int i, j, jj, mr, n;
    double [] x;
    double pivot, max;
    n = b.length;
    x = new double[n];
    pivot = 0;
    max = 0;
    mr = 0;
    for (i = 0; i < n - 1; i++) {
      // find the row with the largest value in column i
      mr = i;
      // Partial pivoting: the row with the largest absolute value in column i is moved up, which
      // keeps each multiplier pivot / A[i][i] at most 1 in size.
      max = Math.abs(A[i][i]);
      for (j = i + 1; j < n; j++) {
        if (Math.abs(A[j][i]) > max) {
          max = Math.abs(A[j][i]);
          mr = j;
        }
      }
      if (mr != i) {
        // swap rows i and mr
        for (jj = i; jj < n; jj++) {
          pivot = A[mr][jj];
          A[mr][jj] = A[i][jj];
          A[i][jj] = pivot;
        } // jj
        pivot = b[mr];
        b[mr] = b[i];
        b[i] = pivot;
      } // if
      // eliminate column i below the diagonal
      for (j = i + 1; j < n; j++) {
        pivot = A[j][i];
        A[j][i] = 0;
        for (jj = i + 1; jj < n; jj++) {
          A[j][jj] = A[j][jj] - (pivot / A[i][i]) * A[i][jj];
        } // jj
        b[j] = b[j] - (pivot / A[i][i]) * b[i];
      } //j
    } //i
    // back substitution
    x[n - 1] = b[n - 1] / A[n - 1][n - 1];
    for (i = n - 2; i >= 0; i--) {
      pivot = 0.0;
      for (jj = i + 1; jj < n; jj++) {
        pivot = pivot + A[i][jj] * x[jj];
      } // jj
      x[i] = (b[i] - (pivot)) / A[i][i];
    } //i
    return x;
  } // double[] pivotlugauss

  /**
   * Builds the normal equations A[i][j] = sum of x^(i+j) and b[i] = sum of x^i * y, prints both to
   * standard output and solves them, so the result holds coefficients in ascending power order.
   * Example: points (0,1), (1,3), (2,5) with dgr 1 give A = [[3,3],[3,5]], b = [9,13], and the
   * result {1, 2}, that is 1 + 2x.
   */
  public static double[] EKK(double[] x, double[] y, int dgr) // Least Squares Approximation
  {
    int i, j, k, n = x.length;
    double[][] A = new double[dgr + 1][dgr + 1];
    double[] b = new double[dgr + 1];
    double[] x2 = new double[dgr + 1];
    for (i = 0; i < dgr + 1; i++) {
      for (j = 0; j < dgr + 1; j++) {
        if (i == 0 && j == 0) {
          A[i][j] = n;
        }
        else {
          for (k = 0; k < n; k++) {
            A[i][j] = A[i][j] + Math.pow(x[k], i + j);
          }
        }
      } // j
      for (k = 0; k < n; k++) {
        if (i == 0) {
          b[i] = b[i] + y[k];
        }
        else {
          b[i] = b[i] + Math.pow(x[k], i) * y[k];
        }
      }
    } // i
    System.out.println(Matrix.toString(A));
    System.out.println(Matrix.toStringT(b));
    x2 = pivotlugauss(A, b);
    double p2 = 0.0;
    // Coefficients whose size relative to the largest is nonzero but below 1e-100 are set to
    // exactly 0; if every coefficient is 0, the ratio is NaN and nothing changes.
    for (i = 0; i < dgr + 1; i++) {
      p2 = Math.abs(x2[i]) > p2 ? Math.abs(x2[i]) : p2;
    }
    for (i = 0; i < dgr + 1; i++) {
      if (Math.abs(x2[i] / p2) > 0 && Math.abs(x2[i] / p2) < 1e-100) {
        x2[i] = 0.0;
      }
    }
    return x2;
  } // EKK

  public static double funcEKK(double[] a, double aj) // least square approximation
  {
    // Horner evaluation from the highest power down: a = {1, 2} at aj = 3 gives 2, then 1 + 3*2 =
    // 7; an empty array gives 0.
    double j1 = 0.0;
    int n = a.length;
    if (n != 0) {
      j1 = a[n - 1];
      for (int i = n - 2; i >= 0; i--) {
        j1 = a[i] + aj * j1;
      }
    }
    return j1;
  } // funcEKK

  // square root of the sum of squared residuals of the fit z
  public static double hata(double[] x, double[] y, double[] z)

  {
    // Square root of the summed squared residuals of polynomial z at the data points; z uses the
    // ascending coefficient order returned by EKK.
    int n = x.length;
    double ss = 0.0;
    for (int i = 0; i < n; i++) {
      ss = ss + (y[i] - funcEKK(z, x[i])) * (y[i] - funcEKK(z, x[i]));
    }
    return Math.sqrt(ss);
  } // hata

  // least squares approximation evaluated at the data points and DataPoint points between them
  public static double[][] funcEKK(double[] x, double[] y, int order, int DataPoint)
  {
    // Least-squares polynomial of degree order, sampled with the same knots-plus-DataPoint layout
    // as funcB_Spline.
    int n = x.length;
    double[][] R2 = new double[2][ (n - 1) * (DataPoint + 1) + 1];
    double R1 = 0.0;
    double[] u = Plot.EKK(x, y, order);
    int k = 0;
    for (int i = 0; i < n - 1; i++) {
      R2[0][k] = x[i];
      R1 = funcEKK(u, R2[0][k]);
      R2[1][k] = R1;
      k++;
      for (int j = 0; j < DataPoint; j++) {
        double H1 = (x[i + 1] - x[i]) / (DataPoint + 1.0);
        R2[0][k] = R2[0][k - 1] + H1;
        R1 = funcEKK(u, R2[0][k]);
        R2[1][k] = R1;
        k++;
      }
    }
    R2[0][k] = x[n - 1];
    R1 = funcEKK(u, R2[0][k]);
    R2[1][k] = R1;
    return R2;
  } // funcEKK

    /**
     * Adds the least-squares fit with type 0 and colour (0,0,0).
     */
    public void addEKK(double[] x,double[] y,int dgr,int miktar){
        addEKK(x,y,dgr,miktar,0,0,0,0);}
    public void addEKK(double[] x,double[] y,int dgr,int miktar,int tipi){
        addEKK(x,y,dgr,miktar,tipi,0,0,0);}
  public void addEKK(double[] x, double[] y, int dgr, int miktar, int tipi, int red, int green, int blue) {
    double[][] b = funcEKK(x, y, dgr, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addEKK(...)

  public void addEKK(int curveno, int dgr, int miktar, int tipi) {
    addEKK(curveno, dgr, miktar, tipi, 0, 0, 0);
  }

  /**
   * Fits a stored curve's first n[curveno] points by least squares and appends the sampled
   * polynomial as a new curve.
   */
  public void addEKK(int curveno, int dgr, int miktar, int tipi, int red, int green, int blue) {
    double[] x = new double[n[curveno]];
    double[] y = new double[n[curveno]];
    if (curveno < 0) {
      curveno = 0;
    }
    else if (curveno > nline) {
      curveno = nline;
    }
    for (int j = 0; j < n[curveno]; j++) {
      x[j] = this.x[curveno][j];
      y[j] = this.y[curveno][j];
    }
    double[][] b = funcEKK(x, y, dgr, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addEKK(...)

  // Lagrange interpolation coefficients; row 0 holds the weights, row 1 the x data
  public static double[][] Lagrange(double[] x, double[] y) {
    // Weight i is y[i] divided by the product of (x[i] - x[j]) over j != i, so repeated x values
    // divide by zero. Example: x = {0,1} and y = {2,4} give the weights -2 and 4.
    int i, j;
    double lag;
    int n = x.length;
    double[][] A = new double[2][n];
    for (i = 0; i < n; i++) {
      lag = y[i];
      for (j = 0; j < n; j++) {
        if (i != j) {
          lag = lag / (x[i] - x[j]);
        }
      }
      A[0][i] = lag;
    } //i
    for (i = 0; i < n; i++) {

      A[1][i] = x[i];
    } //i
    return A;
  } // Lagrange

  /**
   * Sums each weight times the product of (sj - x[j]) over j != i. With the weights -2 and 4
   * above, sj = 0.5 gives -2*(-0.5) + 4*0.5 = 3, the midpoint of the line through (0,2) and (1,4).
   */
  public static double funcLagrange(double[][] A, double sj) {
    double S3;
    int n = A[0].length; // number of lagrange coefficients
    int i, j;
    double S1;
    S3 = 0.0;
    for (i = 0; i < n; i++) {
      S1 = A[0][i];
      for (j = 0; j < n; j++) {
        if (i != j) {
          S1 = S1 * (sj - A[1][j]);
        }
      } // j
      S3 = S3 + S1;
    } // i
    return S3;
  } // funcLagrange

  /**
   * Samples the Lagrange polynomial with the same knots-plus-DataPoint layout as funcB_Spline.
   */
  public static double[][] funcLagrange(double[] x, double[] y, int DataPoint) {
    int n = x.length;
    double[][] R2 = new double[2][ (n - 1) * (DataPoint + 1) + 1];
    double R1 = 0.0;
    double[][] u = Lagrange(x, y);
    int k = 0;
    for (int i = 0; i < n - 1; i++) {
      R2[0][k] = x[i];
      R1 = funcLagrange(u, R2[0][k]);
      R2[1][k] = R1;
      k++;
      for (int j = 0; j < DataPoint; j++) {
        double H1 = (x[i + 1] - x[i]) / (DataPoint + 1.0);
        R2[0][k] = R2[0][k - 1] + H1;
        R1 = funcLagrange(u, R2[0][k]);
        R2[1][k] = R1;
        k++;
      } // j
    } //i
    R2[0][k] = x[n - 1];
    R1 = funcLagrange(u, R2[0][k]);
    R2[1][k] = R1;
    return R2;
  } // funcLagrange

    /**
     * Adds the Lagrange sample with type 0 and colour (0,0,0).
     */
    public void addLagrange(double[] x,double[] y,int miktar){
        addLagrange(x,y,miktar,0,0,0,0);}
    public void addLagrange(double[] x,double[] y,int miktar,int tipi){
        addLagrange(x,y,miktar,tipi,0,0,0);}
  public void addLagrange(double[] x, double[] y, int miktar, int tipi, int red, int green, int blue) {
    double[][] b = funcLagrange(x, y, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addLagrange(...)

  public void addLagrange(int curveno, int miktar, int tipi) {
    addLagrange(curveno, miktar, tipi, 0, 0, 0);
  }

  /**
   * Interpolates a stored curve's first n[curveno] points and appends the sample as a new curve.
   */
  public void addLagrange(int curveno, int miktar, int tipi, int red, int green, int blue) {
    double[] x = new double[n[curveno]];
    double[] y = new double[n[curveno]];
    if (curveno < 0) {
      curveno = 0;
    }
    else if (curveno > nline) {
      curveno = nline;
    }
    for (int j = 0; j < n[curveno]; j++) {
      x[j] = this.x[curveno][j];
      y[j] = this.y[curveno][j];
    }
    double[][] b = funcLagrange(x, y, miktar);
    addData(b[0], b[1], tipi, red, green, blue);
  } // addLagrange(...)

  public void setBackground(Color b0) {
    bg = b0;
  }

  public void setBackground(int r, int g, int b) {
    bg = new Color(r, g, b);
  }

  /**
   * Builds the plot, shows it through plot() and returns it so the caller can add curves or change
   * settings.
   */
  public static Plot func(f_x fun, double xmin, double xmax, int nmax, int type) {
    Plot p = new Plot(fun, xmin, xmax, nmax, type);
    p.plot();
    return p;
  }

  public static Plot func(f_x fun, double xmin, double xmax, int nmax) {
    Plot p = new Plot(fun, xmin, xmax, nmax, 0);
    p.plot();
    return p;
  }

  /**
   * Defaults to 300 samples ending on xmax, with type 0.
   */
  public static Plot func(f_x fun, double xmin, double xmax) {
    Plot p = new Plot(fun, xmin, xmax, 300, 0);
    p.plot();
    return p;
  }

  public static Plot func(fi_x fun, double xmin, double xmax, int nmax, int curveno) {
    Plot p = new Plot(fun, xmin, xmax, nmax, curveno);
    p.plot();
    return p;
  }

  /**
   * The curve count is the length of fun's result at xmin, which costs one extra call to fun.
   */
  public static Plot func(fi_x fun, double xmin, double xmax, int nmax) {
    Plot p = new Plot(fun, xmin, xmax, nmax, fun.func(xmin).length);
    p.plot();
    return p;
  }

  public static Plot func(fi_x fun, double xmin, double xmax) {
    Plot p = new Plot(fun, xmin, xmax, 300, fun.func(xmin).length);
    p.plot();
    return p;
  }

  /**
   * The second function goes through addFunction, whose step is (xmax - xmin) / nmax, so its
   * samples differ from the first curve's, which end on xmax: on [0,3] with nmax = 300, the steps
   * are 3/299 and 0.01.
   */
  public static Plot func(f_x fun, f_x fun2, double xmin, double xmax, int nmax) {
    Plot p = new Plot(fun, xmin, xmax, nmax);
    p.addFunction(fun2, xmin, xmax, nmax);
    p.plot();
    return p;
  }

  public static Plot func(f_x fun, f_x fun2, double xmin, double xmax) {
    Plot p = new Plot(fun, xmin, xmax, 300);
    p.addFunction(fun2, xmin, xmax, 300);
    p.plot();
    return p;
  }

  /**
   * Loads one two-column data file as a single curve and shows it.
   */
  public static Plot file(String filename) throws IOException {
    Plot p = new Plot(filename);
    p.plot();
    return p;
  }

  /**
   * Builds the plot from the Plot.txt description and shows it.
   */
  public static Plot file() throws IOException {
    Plot p = new Plot();
    p.plot();
    return p;
  }

  public static Plot file(String filename1, String filename2) throws IOException {
    String[] fn = {filename1, filename2};
    Plot p = new Plot(fn);
    p.plot();
    return p;
  }

  public static Plot file(String filename1, String filename2, String filename3) throws IOException {
    String[] fn = {filename1, filename2, filename3};
    Plot p = new Plot(fn);
    p.plot();
    return p;
  }

  public static Plot file(String filename1, String filename2, String filename3, String filename4) throws IOException {
    String[] fn = {filename1, filename2, filename3, filename4};
    Plot p = new Plot(fn);
    p.plot();
    return p;
  }

  /**
   * Each file becomes one curve with type 0 and colour (0,0,0).
   */
  public static Plot file(String[] fn) throws IOException {
    Plot p = new Plot(fn);
    p.plot();
    return p;
  }

  public static Plot data(double[] x, double[] y) {
    Plot p = new Plot(x, y);
    p.plot();
    return p;
  }

  /**
   * z is drawn as a second curve against the same x values as y.
   */
  public static Plot data(double[] x, double[] y, double[] z) {
    Plot p = new Plot(x, y);
    p.addData(x, z);
    p.plot();
    return p;
  }

  public static Plot data(double[] x, double[] y, double[] z, double[] u) {
    Plot p = new Plot(x, y);
    p.addData(x, z);
    p.addData(x, u);
    p.plot();
    return p;
  }

  /**
   * Row 0 of x2 is the shared x and every later row one curve's y.
   */
  public static Plot data(double[][] x2) {
    Plot p = new Plot(x2);
    p.plot();
    return p;
  }
}
