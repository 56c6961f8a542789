import java.awt.Color;

// The Plot library's short example: data points, a spline fitted through them, a function and
// plot(). Build first, then run: java -cp target/classes examples/PlotExample.java
public class PlotExample {
  public static void main(String[] args) {
    // A double step includes the end point, so 0 to 6 by 0.5 gives 13 points.
    double[] x = Plot.data(0.0, 6.0, 0.5);
    double[] y = new double[x.length];
    for (int i = 0; i < x.length; i++) {
      y[i] = Math.sin(x[i]) + 0.1 * Math.cos(5 * x[i]);
    }
    Plot p = new Plot(x, y);
    p.setPlotType(0, 23);                  // the points as filled circles
    p.setColor(0, 255, 0, 0);
    p.addSpline(0, 5, 0, 0, 0, 255);        // cubic spline through curve 0, 5 points between each pair
    f_x f = t -> Math.sin(t);
    p.addFunction(f, 0.0, 6.0, 100, 1, 0, 128, 0);
    p.setPlabel("sin(x) + 0.1 cos(5x)");
    p.setXYlabel("x", "y");
    // Index 0 of label_at_xy, label_x and label_y form one label, placed in data coordinates;
    // empty texts are skipped.
    p.label_at_xy[0] = "spline";
    p.label_x[0] = 4.5;
    p.label_y[0] = 0.5;
    p.setGrid(1, 1);
    p.setBackground(Color.white);
    p.plot();
  }
}
