/**
 * A real function y = f(x) of one real variable, as Plot samples it.
 */
public interface f_x {
  /**
   * Plot calls this once for every sample x in the requested range.
   */
  double func(double x);
}
