/**
 * Several real functions of one real variable at once: value j of the result is curve j.
 */
public interface fi_x {
  /**
   * The array length sets the number of curves: {t, 2t} gives two.
   */
  double[] func(double x);
}
