/**
 * A real function z = f(x, y) of two real variables, with x[0] as x and x[1] as y (Plot.pp10).
 */
public interface f_xj {
  /**
   * Plot calls this once for every grid point when it draws contours.
   */
  double func(double[] x);
}
