import java.util.Locale;

/**
 * Printers for the matrices and vectors of the numerical methods.
 */
public class Matrix {

  // one row of the matrix a line
  public static String toString(double[][] a) {
    String s = "";
    for (int i = 0; i < a.length; i++) {
      for (int j = 0; j < a[i].length; j++) {
        // Locale.US keeps the decimal point a dot under any default locale, and every value takes
        // 15 columns.
        s += String.format(Locale.US, "%15.6g", a[i][j]);
      }
      s += "\n";
    }
    return s;
  }

  // the vector written as a column, one value a line
  public static String toStringT(double[] a) {
    String s = "";
    for (int i = 0; i < a.length; i++) {
      s += String.format(Locale.US, "%15.6g", a[i]) + "\n";
    }
    return s;
  }
}
