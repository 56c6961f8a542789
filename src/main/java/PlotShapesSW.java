/*
 * Maps data coordinates onto a pixel rectangle of a Graphics2D and draws lines, markers, bars,
 * tick marks, grid lines, numbers and labels there. The constructor fixes the pixel rectangle, the
 * data ranges and whether each axis is linear or logarithmic. The drawing methods repeat that
 * mapping inline, flipping y so that ymin lands on the bottom edge and ymax on the top.
 * drawPlotLines is the dispatcher: for one series it picks a stroke or a marker shape by a style
 * code and calls the single-shape methods for the points that fall inside the ranges. All output
 * goes to the shared g, with its current paint, font and transform.
 */
import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Locale;

// draws plot shapes, axes and labels into a graphic rectangle

public class PlotShapesSW {

    /**
     * All shapes are drawn with the current paint, stroke and font of g. drawPlotLines changes the
     * stroke.
     */
    public Graphics2D g;
    int xabsmin, yabsmin;                                                       // left corner (pixels)
    int absheight, abswidth;                                                    // size (pixels)
    double xmin, xmax, ymin, ymax;                                              // coordinates
    /**
     * Any nonzero value switches that axis to the log mapping; zero keeps it linear.
     */
    public int xlog, ylog;                                                      // 0, 1
    /**
     * Denominators of the log mapping, set by the constructor only for log axes. Each equals the
     * mapped value of the range maximum, so xmax (or ymax) lands exactly on the far edge of the
     * rectangle.
     */
    double xminmaxlog, yminmaxlog;
    Font f;
    
    /**
     * Dash lengths are in pixels, alternating on and off. An odd-length array repeats with the
     * roles swapped, so {10} means 10 on, 10 off.
     */
    final static float dash1[] = {10.0f};
    final static float dash2[] = {10.0f, 3.0f, 3.0f};
    final static float dash3[] = {3.0f, 3.0f, 10.0f, 3.0f, 10.0f, 3.0f};
    final static float dash4[] = {5.0f, 5.0f, 5.0f};

    /**
     * d1 to d4 are 1 px wide with the four dash patterns, and d5 to d8 use the same patterns at 2
     * px. Each starts 2 px into its pattern (the dash phase) and has a miter limit of 3. They are
     * shared static instances, chosen by drawPlotLines for style codes 1 to 4 and 6 to 9.
     */
    final static BasicStroke d1 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 3.0f, dash1, 2.0f);
    final static BasicStroke d2 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 3.0f, dash2, 2.0f);
    final static BasicStroke d3 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 3.0f, dash3, 2.0f);
    final static BasicStroke d4 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 3.0f, dash4, 2.0f);
    final static BasicStroke d5 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 3.0f, dash1, 2.0f);
    final static BasicStroke d6 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 3.0f, dash2, 2.0f);
    final static BasicStroke d7 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 3.0f, dash3, 2.0f);
    final static BasicStroke d8 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 3.0f, dash4, 2.0f);

    /**
     * Stores the pixel rectangle, the data ranges and the log flags; nothing is drawn here. A
     * linear axis needs max different from min, otherwise the mappings divide by zero and the int
     * casts turn Infinity or NaN into extreme or zero pixels. A log axis needs max greater than
     * min so that its denominator is positive.
     */
    public PlotShapesSW(Graphics2D g, int xabsmin, int yabsmin, int absheight, int abswidth, double xmin, double xmax,
            double ymin, double ymax, int xlog, int ylog) {
	
        this.g = g;
        this.xabsmin = xabsmin;
        this.yabsmin = yabsmin;
        this.absheight = absheight;
        this.abswidth = abswidth;
        this.xmin = xmin;
        this.xmax = xmax;
        this.ymin = ymin;
        this.ymax = ymax;
        this.xlog = xlog;
        this.ylog = ylog;
        // Log mapping: the fraction along the axis is (log10(v - min + 10) - 1) / (log10(max - min
        // + 10) - 1). Example with xmin 0 and xmax 90: the denominator is log10(100) - 1 = 1, x =
        // 0 gives log10(10) - 1 = 0 (left edge), and x = 22 gives log10(32) - 1, about 0.505, so
        // just past the middle.
        if (this.xlog != 0) {
            xminmaxlog = Math.log10(this.xmax - this.xmin + 10) - 1;
        }
        if (this.ylog != 0) {
            yminmaxlog = Math.log10(this.ymax - this.ymin + 10) - 1;
        }
    }

    /**
     * Maps both ends through the axis mappings and strokes the segment with g's current stroke;
     * the pixel values are truncated to int first. Linear example: xabsmin 50, abswidth 400, range
     * 0 to 10, x = 2.5 gives 50 + 0.25 * 400 = 150; yabsmin 20, absheight 300, range 0 to 100, y =
     * 25 gives 20 + 300 - 75 = 245.
     */
    public void drawLine(int pcolor, double x1, double y1, double x2, double y2) {

        int gx1, gy1, gx2, gy2;
        // The log term needs v > min - 10; at or below that, log10 returns -Infinity or NaN and
        // the cast gives an extreme or zero pixel.
        if (xlog != 0) {
            gx1 = (int) (this.xabsmin + (Math.log10(x1 - this.xmin + 10) - 1) / xminmaxlog * this.abswidth);
            gx2 = (int) (this.xabsmin + (Math.log10(x2 - this.xmin + 10) - 1) / xminmaxlog * this.abswidth);
        } else {
            gx1 = (int) (this.xabsmin + (x1 - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
            gx2 = (int) (this.xabsmin + (x2 - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
        }
        // Screen y grows downward, so the mapped fraction is subtracted from the bottom edge
        // yabsmin + absheight.
        if (ylog != 0) {
            gy1 = (int) (this.yabsmin + this.absheight - (Math.log10(y1 - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
            gy2 = (int) (this.yabsmin + this.absheight - (Math.log10(y2 - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
        } else {
            gy1 = (int) (this.yabsmin + this.absheight - (y1 - this.ymin) / (this.ymax - this.ymin) * this.absheight);
            gy2 = (int) (this.yabsmin + this.absheight - (y2 - this.ymin) / (this.ymax - this.ymin) * this.absheight);
        }
        Line2D.Double line = new Line2D.Double(gx1, gy1, gx2, gy2);
        g.draw(line);
    }

    /**
     * Maps every point with the same formulas as drawLine and hands the pixel arrays to
     * g.drawPolyline, which draws an open path. The count comes from y, so x must be at least as
     * long; empty arrays draw nothing.
     */
    public void drawPolyline(int pcolor, double[] x, double[] y) {

        int len = y.length;
        int[] gx = new int[len];
        int[] gy = new int[len];
        for (int i = 0; i < len; i++) {
            int gi, gj;
            if (xlog != 0) {
                gi = (int) (this.xabsmin + (Math.log10(x[i] - this.xmin + 10) - 1) / xminmaxlog * this.abswidth);
            } else {
                gi = (int) (this.xabsmin + (x[i] - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
            }
            if (ylog != 0) {
                gj = (int) (this.yabsmin + this.absheight - (Math.log10(y[i] - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
            } else {
                gj = (int) (this.yabsmin + this.absheight - (y[i] - this.ymin) / (this.ymax - this.ymin) * this.absheight);
            }
            gx[i] = gi;
            gy[i] = gj;
        }
        g.drawPolyline(gx, gy, len);
    }

    /**
     * Draws one character whose baseline start sits at the mapped point. Only in log mode is it
     * nudged: left by abswidth/200 on a log x axis, and down by half the font height of g on a log
     * y axis.
     */
    public void drawChar(char ch, double x, double y) {

        char[] charray = new char[1];
        charray[0] = ch;
        int fah = this.g.getFontMetrics().getHeight();
        int gx, gy;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - this.abswidth / 200.));
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight) + fah / 2;
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
        }
        g.drawChars(charray, 0, 1, gx, gy);
    }

    /**
     * Draws len characters of charray starting at index src, with the baseline start at the mapped
     * point. On a log x axis the text moves left by abswidth/80; e.g. 800 px wide gives 10 px.
     */
    public void drawChars(char[] charray, int src, int len, double x, double y) {

        int gx, gy;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - this.abswidth / 80.));
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
        }
        g.drawChars(charray, src, len, gx, gy);
    }

    /**
     * The string's baseline starts exactly at the mapped point, with no offset in either mode.
     */
    public void drawString(String stg, double x, double y) {

        int gx, gy;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + (Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth);
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
        }
        g.drawString(stg, gx, gy);
    }

    /**
     * Outlines a width by height pixel rectangle centred on the mapped point. The half sizes use
     * integer division, so width 7 puts the left edge 3 px left of the point.
     */
    public void drawRect(double x, double y, int width, int height) {

        int gx, gy;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - width / 2));
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth - width / 2);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - height / 2);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - height / 2);
        }
        Rectangle2D.Double rect = new Rectangle2D.Double(gx, gy, width, height);
        g.draw(rect);
    }

    /**
     * Outlines a bar whose top is at the mapped point and whose bottom is on the bottom edge of
     * the rectangle. The bar is abswidth/300 pixels wide by integer division: 900 px gives 3 px,
     * shifted left by 900/300/2.0 = 1.5 px to centre it. Under 300 px the width is 0.
     */
    public void drawBar(double x, double y) {

        int bp = 300;                                                             // bar parmeter = 300
        int gx, gy;
        double h;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - this.abswidth / bp / 2.0));
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth - this.abswidth / bp / 2.0);
        }
        // h is the pixel distance from the point down to the bottom edge, so y = ymin gives a bar
        // of height 0.
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - ((Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight));
            h = (int) ((Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
            h = (int) ((y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
        }
        Rectangle2D.Double rect = new Rectangle2D.Double(gx, gy, this.abswidth / bp, h);
        g.draw(rect);
    }

    /**
     * Same bar geometry as drawBar, filled with g's paint instead of outlined.
     */
    public void fillBar(double x, double y) {

        int bp = 300;                                                             // bar parmeter = 300
        int gx, gy;
        double h;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - this.abswidth / bp / 2.0));
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth - this.abswidth / bp / 2.0);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - ((Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight));
            h = (int) ((Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
            h = (int) ((y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
        }
        Rectangle2D.Double rect = new Rectangle2D.Double(gx, gy, this.abswidth / bp, h);
        g.fill(rect);
    }

    /**
     * Same centred placement as drawRect, filled with g's paint.
     */
    public void fillRect(double x, double y, int width, int height) {

        int gx, gy;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + (Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - width / 2);
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth - width / 2);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - height / 2);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - height / 2);
        }
        Rectangle2D.Double rect = new Rectangle2D.Double(gx, gy, width, height);
        g.fill(rect);
    }

    /**
     * Outlines the ellipse inscribed in a width by height box centred on the mapped point.
     * drawPlotLines passes abswidth/100 by abswidth/80, so its markers are slightly taller than
     * wide.
     */
    public void drawEllipse(double x, double y, int width, int height) {

        int gx, gy;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - width / 2));
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth - width / 2);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - height / 2);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - height / 2);
        }
        Ellipse2D.Double ellipse = new Ellipse2D.Double(gx, gy, width, height);
        g.draw(ellipse);
    }

    /**
     * Same box as drawEllipse, filled.
     */
    public void fillEllipse(double x, double y, int width, int height) {

        int gx, gy;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - width / 2));
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth - width / 2);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - height / 2);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - height / 2);
        }
        Ellipse2D.Double ellipse = new Ellipse2D.Double(gx, gy, width, height);
        g.fill(ellipse);
    }

    /**
     * Outlines a regular polygon with t vertices on a circle of rad pixels around the mapped
     * point. The first vertex is straight above the centre, because the sine is subtracted in
     * screen y. t must be at least 1, since 2 * pi / t is the step. Example t = 4: angles 90, 180,
     * 270 and 360 degrees give a diamond with top, left, bottom and right corners.
     */
    public void drawPolygon(double x, double y, int rad, int t) {

        double pi = Math.PI;
        double angle = pi / 2;
        int[] xS = new int[t + 1];
        int[] yS = new int[t + 1];
        // Even-odd winding; the second argument only sizes the path's initial storage.
        GeneralPath polygon = new GeneralPath(GeneralPath.WIND_EVEN_ODD, (xS.length));
        double sector = 2 * pi / t;
        // The loop runs t + 1 times; the last pass is at angle pi/2 + 2 * pi, the same direction
        // as the first vertex, and its lineTo brings the outline back to the start.
        for (int i = 0; i <= t; i++) {
            if (xlog != 0) {
                xS[i] = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth + rad * Math.cos(angle)));
            } else {
                xS[i] = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth + rad * Math.cos(angle));
            }
            if (ylog != 0) {
                yS[i] = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - rad * Math.sin(angle));
            } else {
                yS[i] = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - rad * Math.sin(angle));
            }
            angle += sector;
            // The first vertex opens the path with moveTo; the copy into xS[t] is overwritten by
            // the final pass, which computes a point in the same direction.
            if (i == 0) {
                xS[t] = xS[i];
                yS[t] = yS[i];
                polygon.moveTo(xS[0], yS[0]);
            } else {
                polygon.lineTo(xS[i], yS[i]);
            }
        }
        g.draw(polygon);
    }

    /**
     * Same vertices as drawPolygon, filled. drawPlotLines gets t from codes 28 to 31 as 3 to 6.
     */
    public void fillPolygon(double x, double y, int rad, int t) {

        double pi = Math.PI;
        double angle = pi / 2;
        int[] xS = new int[t + 1];
        int[] yS = new int[t + 1];
        GeneralPath polygon = new GeneralPath(GeneralPath.WIND_EVEN_ODD, (xS.length));
        double sector = 2 * pi / t;
        for (int i = 0; i <= t; i++) {
            if (xlog != 0) {
                xS[i] = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth + rad * Math.cos(angle)));
            } else {
                xS[i] = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth + rad * Math.cos(angle));
            }
            if (ylog != 0) {
                yS[i] = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - rad * Math.sin(angle));
            } else {
                yS[i] = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - rad * Math.sin(angle));
            }
            angle += sector;
            if (i == 0) {
                xS[t] = xS[i];
                yS[t] = yS[i];
                polygon.moveTo(xS[0], yS[0]);
            } else {
                polygon.lineTo(xS[i], yS[i]);
            }

        }
        g.fill(polygon);
    }

    /**
     * Outlines a star with t points: outer vertices at rad pixels and inner vertices at 0.35 *
     * rad, each inner one half a sector after its outer one. Example rad 10 and t 5: outer points
     * at 10 px, inner at 3.5 px, at angles 90, 126, 162 degrees and so on. Math.floor rounds
     * negative pixel values down rather than toward zero.
     */
    public void drawStar(double x, double y, int rad, int t) {

        double angle = 2 * Math.PI / t;
        double startAngle = Math.PI/2;
        double radius = rad;
        double dip = 0.35;
        double smallRadius = radius*dip; 
        int[] xS = new int[2 * t + 2];
        int[] yS = new int[2 * t + 2];
        GeneralPath star = new GeneralPath(GeneralPath.WIND_EVEN_ODD, (xS.length));
        // Pass i writes outer vertex 2i and inner vertex 2i + 1, so t + 1 passes fill all 2t + 2
        // slots.
        for (int i = 0; i <= t; i++) {
            double rA = startAngle + angle * i;
            double rAd = startAngle + angle * i+ angle/2;            
            if (xlog != 0) {
                xS[2 * i] = (int) Math.floor(this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth + radius * Math.cos(rA)));
                xS[2 * i + 1] = (int) Math.floor(this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth + smallRadius * Math.cos(rAd)));
            } else {
                xS[2 * i] = (int) Math.floor(this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth + radius * Math.cos(rA));
                xS[2 * i + 1] = (int) Math.floor(this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth + smallRadius  * Math.cos(rAd));
            }
            if (ylog != 0) {
                yS[2 * i] = (int) Math.floor(this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - radius * Math.sin(rA));
                yS[2 * i + 1] = (int) Math.floor(this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - smallRadius * Math.sin(rAd));
            } else {
                yS[2 * i] = (int) Math.floor(this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - radius * Math.sin(rA));
                yS[2 * i + 1] = (int) Math.floor(this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - smallRadius  * Math.sin(rAd));
            }
            // The last outer slot becomes an exact copy of the first, so the closing edge ends on
            // the starting pixel whatever cos and sin give at pi/2 + 2 * pi.
            if (i == t) {
                xS[2 * i] = xS[0];
                yS[2 * i] = yS[0];
            }
        }
        // The path visits indices 0 to 2t, alternating outer and inner, and ends on the copy of
        // index 0.
        for (int i = 0; i <= 2 * t; i++) {
            if (i == 0) {
                star.moveTo(xS[0], yS[0]);
            } else {
                star.lineTo(xS[i], yS[i]);
            }
        }
        g.draw(star);

    }

    /**
     * Same vertices as drawStar, filled with g's paint. drawPlotLines gets t from codes 36 to 39
     * as 3 to 6.
     */
    public void fillStar(double x, double y, int rad, int t) {
        
        double angle = 2 * Math.PI / t;
        double startAngle = Math.PI/2;
        double radius = rad;
        double dip = 0.35;
        double smallRadius = radius*dip; 
        int[] xS = new int[2 * t + 2];
        int[] yS = new int[2 * t + 2];
        GeneralPath star = new GeneralPath(GeneralPath.WIND_EVEN_ODD, (xS.length));
        for (int i = 0; i <= t; i++) {
            double rA = startAngle + angle * i;
            double rAd = startAngle + angle * i+ angle/2;            
            if (xlog != 0) {
                xS[2 * i] = (int) Math.floor(this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth + radius * Math.cos(rA)));
                xS[2 * i + 1] = (int) Math.floor(this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth + smallRadius * Math.cos(rAd)));
            } else {
                xS[2 * i] = (int) Math.floor(this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth + radius * Math.cos(rA));
                xS[2 * i + 1] = (int) Math.floor(this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth + smallRadius  * Math.cos(rAd));
            }
            if (ylog != 0) {
                yS[2 * i] = (int) Math.floor(this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - radius * Math.sin(rA));
                yS[2 * i + 1] = (int) Math.floor(this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight - smallRadius * Math.sin(rAd));
            } else {
                yS[2 * i] = (int) Math.floor(this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - radius * Math.sin(rA));
                yS[2 * i + 1] = (int) Math.floor(this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight - smallRadius  * Math.sin(rAd));
            }
            if (i == t) {
                xS[2 * i] = xS[0];
                yS[2 * i] = yS[0];
            }
        }
        for (int i = 0; i <= 2 * t; i++) {
            if (i == 0) {
                star.moveTo(xS[0], yS[0]);
            } else {
                star.lineTo(xS[i], yS[i]);
            }
        }
        g.fill(star);
    }

    /**
     * Draws partition + 1 ticks at evenly spaced data values from xmin to xmax along the bottom
     * edge, so partition must be positive. The tick length is delta in y data units, and the y
     * mapping here is always linear, even with ylog set. M == 0 ends the tick at y - delta, which
     * maps below the edge on screen; any other M ends at y + delta, above it. On a log x axis the
     * even data steps bunch toward the right.
     */
    public void drawXTic(int partition, double delta, int M) {

        // marks on x-Axis (M = 0 - up, 1 - down) 
        double dx = (this.xmax - this.xmin) / partition;
        double x, y;
        x = this.xmin;
        y = this.ymin;
        int gx0, gy, gy1, gy2;
        for (int i = 0; i <= partition; i++) {
            if (xlog != 0) {
                gx0 = (int) (this.xabsmin + (Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth);
            } else {
                gx0 = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
            }
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
            gy1 = (int) (this.yabsmin + this.absheight - (y - delta - this.ymin) / (this.ymax - this.ymin) * this.absheight);
            gy2 = (int) (this.yabsmin + this.absheight - (y + delta - this.ymin) / (this.ymax - this.ymin) * this.absheight);
            if (M == 0) {
                Line2D.Double line = new Line2D.Double(gx0, gy, gx0, gy1);
                g.draw(line);
            } else {
                Line2D.Double line = new Line2D.Double(gx0, gy, gx0, gy2);
                g.draw(line);
            }
            // x is advanced by repeated addition, so the last tick can drift slightly from xmax in
            // floating point.
            x += dx;
        }
    }

    /**
     * Draws partition + 1 ticks at evenly spaced y values from ymin to ymax along the left edge.
     * The tick length is delta in x data units, always mapped linearly. M == 0 points left,
     * outside the rectangle; any other M points right, into it.
     */
    public void drawYTic(int partition, double delta, int M) {

        // marks on y-Axis
        double dy = (this.ymax - this.ymin) / partition;
        double x, y;
        x = this.xmin;
        y = this.ymin;
        double gy, gx0, gx1, gx2;
        for (int i = 0; i <= partition; i++) {
            if (ylog != 0) {
                gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
            } else {
                gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
            }
            gx0 = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
            gx1 = (int) (this.xabsmin + (x - delta - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
            gx2 = (int) (this.xabsmin + (x + delta - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
            if (M == 0) {
                Line2D.Double line = new Line2D.Double(gx0, gy, gx1, gy);
                g.draw(line);
            } else {
                Line2D.Double line = new Line2D.Double(gx0, gy, gx2, gy);
                g.draw(line);
            }
            y += dy;
        }
    }

    /**
     * Draws partition + 1 vertical lines from ymin to ymax through drawLine, so both log flags and
     * g's current stroke apply.
     */
    public void drawXGrid(int partition) {

        // vertical grid lines
        double dx = (this.xmax - this.xmin) / partition;
        double x;
        x = this.xmin;
        for (int i = 0; i <= partition; i++) {
            drawLine(0, x, this.ymin, x, this.ymax);
            x += dx;
        }
    }

    /**
     * Draws partition + 1 horizontal lines from xmin to xmax through drawLine; like drawXGrid, it
     * uses the same data steps as the tick methods so lines meet the ticks.
     */
    public void drawYGrid(int partition) {

        // horizontal grid lines
        double dy = (this.ymax - this.ymin) / partition;
        double y;
        y = this.ymin;
        for (int i = 0; i <= partition; i++) {
            drawLine(0, this.xmin, y, this.xmax, y);
            y += dy;
        }
    }

    /**
     * Writes the x value of each of the partition + 1 tick positions, absheight/20 below the
     * bottom edge and abswidth/200 left of the tick.
     */
    public void drawXNumbers(int partition) {

        double dx = (this.xmax - this.xmin) / partition;
        double x, y;
        x = this.xmin;
        y = this.ymin;
        int gx, gy;
        String s2;
        for (int i = 0; i <= partition; i++) {
            if (xlog != 0) {
                gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - this.abswidth / 200.));
            } else {
                gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth - this.abswidth / 200.);
            }
            if (ylog != 0) {
                gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight + this.absheight / 20.);
            } else {
                gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight + this.absheight / 20.);
            }
            // Two significant digits, padded to width 4; Locale.US keeps a period as the decimal
            // mark. Example: 0.125 prints as 0.13, while 150 becomes 1.5e+02 because a rounded
            // value at or above 10 to the power 2 switches to scientific form.
            s2 = String.format(Locale.US, "%4.2g", x);
            g.drawString(s2, gx, gy);
            x += dx;
        }
    }

    /**
     * Writes the y value of each of the partition + 1 tick positions in a column left of the
     * rectangle, offset by abswidth/10.
     */
    public void drawYNumbers(int partition) {

        double dy = (this.ymax - this.ymin) / partition;
        double x = this.xmin;
        double y = this.ymin;
        int gx, gy;
        String s2;                                                                     // double format
        for (int i = 0; i <= partition; i++) {
            if (xlog != 0) {
                gx = (int) (this.xabsmin + ((Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth - this.abswidth / 200.) - this.abswidth / 10.);
            } else {
                gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth / 200. - this.abswidth / 10.);
            }
            if (ylog != 0) {
                gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
            } else {
                // In linear mode the number is moved 5 px down; the log branch has no such offset.
                gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight) + 5;
            }
            // Three significant digits, padded to width 5: 0.5 prints as 0.500 and 1234 as
            // 1.23e+03.
            s2 = String.format(Locale.US, "%5.3g", y);
            g.drawString(s2, gx, gy);
            y += dy;
        }
    }

    /**
     * Draws the x axis title with its left end at the data midpoint of the x range, abswidth/12
     * below the bottom edge; e.g. 600 px wide gives 50 px. On a log x axis the data midpoint lies
     * right of the screen middle: with range 0 to 90, x = 45 maps to log10(55) - 1, about 0.74 of
     * the width.
     */
    public void drawXLabel(String stg) {

        double x, y;
        x = this.xmin + (this.xmax - this.xmin) / 2;                                                // characterize x-Axis
        y = this.ymin;
        int gx, gy;
        if (xlog != 0) {
            gx = (int) (this.xabsmin + (Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth);
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight + this.abswidth / 12.);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight + this.abswidth / 12.);

        }
        g.drawString(stg, gx, gy);
    }

    public void drawYLabel(String stg) {

        double x, y;
        // In linear mode the label sits one sixth of the x range left of xmin, and vertically at
        // the middle of the y range.
        x = this.xmin - (this.xmax - this.xmin) / 6;
        y = this.ymax - (this.ymax - this.ymin) / 2;
        int gx, gy;
        if (xlog != 0) {
            // The log branch uses a fixed data offset instead: log10(7.3) - 1 is about -0.137, so
            // with a denominator of 1 and 600 px width the label lands about 82 px left of
            // xabsmin.
            x = this.xmin - 2.7;
            gx = (int) (this.xabsmin + (Math.log10(x - this.xmin + 10) - 1) / xminmaxlog * this.abswidth);
        } else {
            gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
        }
        if (ylog != 0) {
            gy = (int) (this.yabsmin + this.absheight - (Math.log10(y - this.ymin + 10) - 1) / yminmaxlog * this.absheight);
        } else {
            gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
        }
        TextLayout rot = new TextLayout(stg, g.getFont(), g.getFontRenderContext());
        // A rotation of 3 * pi / 2 about the anchor turns the text a quarter turn counterclockwise
        // on screen, so it reads from bottom to top.
        AffineTransform atf = AffineTransform.getRotateInstance(3 * Math.PI / 2, gx, gy);
        // The rotation is added to the transform that g already holds, which is put back after
        // the label.
        AffineTransform old = g.getTransform();
        g.transform(atf);
        // TextLayout.draw puts the baseline start at (gx, gy), the pivot of the rotation, so the
        // anchor stays fixed while the text turns.
        rot.draw(g, gx, gy);
        g.setTransform(old);
    }

    /**
     * Draws a title whose left end is at the middle of the x range, abswidth/40 above the top
     * edge; e.g. 800 px wide gives 20 px. It always uses the linear mapping, whatever the log
     * flags.
     */
    public void drawLabel(String stg) {

        double x, y;
        x = this.xmin + (this.xmax - this.xmin) / 2;                                                // characterize x-Axis
        y = this.ymax;
        int gx, gy;
        gx = (int) (this.xabsmin + (x - this.xmin) / (this.xmax - this.xmin) * this.abswidth);
        gy = (int) (this.yabsmin + this.absheight - (y - this.ymin) / (this.ymax - this.ymin) * this.absheight);
        gy -= this.abswidth / 40;
        g.drawString(stg, gx, gy);
    }

    /**
     * Delegates to drawString, so the text's baseline starts at the mapped point with both log
     * flags applied.
     */
    public void drawAdditionalLabel(String stg, double x, double y) {
        drawString(stg, x, y);
    }

    /**
     * Marks the first n points with five-pointed outlined stars of radius abswidth/80 pixels, e.g.
     * 10 px at 800 px wide. n must not exceed either array's length; points outside the data
     * ranges are skipped.
     */
    public void drawMouseTic(double[] xx, double[] yy, int n) {
        int s1 = abswidth / 80;
        for (int i = 0; i < n; i++) {
            if (xx[i] >= this.xmin && xx[i] <= this.xmax && yy[i] >= this.ymin && yy[i] <= this.ymax) {
                drawStar(xx[i], yy[i], s1, 5);
            }
        }
    }

    /**
     * Draws series j of the parallel arrays: plotT[j] is the style code, nn[j] the point count,
     * xx[j] and yy[j] the coordinates, and symbol[j] the marker letter. Codes 0 to 9 join points
     * with lines, 10 to 41 put a marker on each in-range point, and any other code draws nothing.
     * This is the only method that changes g's stroke.
     */
    public void drawPlotLines(int j, int[] plotT, double[][] xx, double[][] yy, int[] nn, char[] symbol) {
       
        // Stroke table: 0 is solid 1 px, 1 to 4 are d1 to d4, 5 is solid 2 px, and 6 to 9 are d5
        // to d8.
        if (plotT[j] >= 0 && plotT[j] < 10) {
            switch (plotT[j]) {
                case 0: {
                    g.setStroke(new BasicStroke(1.0f));           // reset to unit width solid stroke, 1 pix
                    break;
                }
                case 1: {
                     g.setStroke(d1);           // reset to 1 wide dashed stroke
                    break;
                }
                case 2: {
                     g.setStroke(d2);           // reset to 1 wide dashed stroke
                    break;
                }
                case 3: {
                     g.setStroke(d3);           // reset to 1 wide dashed stroke
                    break;
                }
                case 4: {
                     g.setStroke(d4);           // reset to 1 wide dashed stroke
                    break;
                }
                case 5: { // lines
                    g.setStroke(new BasicStroke(2.0f));           // reset to 2 wide solid stroke, 2 pix
                    break;
                }
                case 6: {                
                     g.setStroke(d5);           // reset to 2 wide dashed stroke
                    break;
                }
                case 7: {                  
                    g.setStroke(d6);           // reset to 2 wide dashed stroke
                    break;
                }
                case 8: {                   
                    g.setStroke(d7);           // reset to 2 wide dashed stroke
                    break;
                }
                case 9: {             
                    g.setStroke(d8);           // reset to 2 wide dashed stroke
                    break;
                }
            }
            // Each segment joins point i to i + 1, so nn[j] of 0 or 1 draws no line. Both ends
            // inside the ranges draw the whole segment; one end inside draws only the part cut off
            // at a range limit; both ends outside draw nothing.
            for (int i = 0; i < nn[j] - 1; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    if (xx[j][i + 1] >= this.xmin && xx[j][i + 1] <= this.xmax && yy[j][i + 1] >= this.ymin && yy[j][i + 1] <= this.ymax) {
                        drawLine(0, xx[j][i], yy[j][i], xx[j][i + 1], yy[j][i + 1]);
                    } else if (xx[j][i + 1] > this.xmax) {
                        double a = (yy[j][i + 1] - yy[j][i]) / (xx[j][i + 1] - xx[j][i]);
                        double b = yy[j][i] - a * xx[j][i];
                        drawLine(0, xx[j][i], yy[j][i], this.xmax, b + a * this.xmax);
                    } else if (yy[j][i + 1] > this.ymax) {
                        double a = (yy[j][i + 1] - yy[j][i]) / (xx[j][i + 1] - xx[j][i]);
                        double b = yy[j][i] - a * xx[j][i];
                        drawLine(0, xx[j][i], yy[j][i], (this.ymax - b) / a, this.ymax);
                    } else if (xx[j][i + 1] > this.xmax && yy[j][i + 1] > this.ymax) {
                        double a = (yy[j][i + 1] - yy[j][i]) / (xx[j][i + 1] - xx[j][i]);
                        double b = yy[j][i] - a * xx[j][i];
                        drawLine(0, xx[j][i], yy[j][i], (this.ymax - b) / a, b + a * this.xmax);
                    }
                } else if (xx[j][i + 1] >= this.xmin && xx[j][i + 1] <= this.xmax && yy[j][i + 1] >= this.ymin && yy[j][i + 1] <= this.ymax) {
                    // These two checks are independent, so a point both left of xmin and below
                    // ymin draws two cut segments, one from each limit.
                    if (xx[j][i] < this.xmin) {
                        double a = (yy[j][i + 1] - yy[j][i]) / (xx[j][i + 1] - xx[j][i]);
                        double b = yy[j][i + 1] - a * xx[j][i + 1];
                        drawLine(0, this.xmin, b + a * this.xmin, xx[j][i + 1], yy[j][i + 1]);
                    }
                    if (yy[j][i] < this.ymin) {
                        double a = (yy[j][i + 1] - yy[j][i]) / (xx[j][i + 1] - xx[j][i]);
                        double b = yy[j][i + 1] - a * xx[j][i + 1];
                        drawLine(0, (this.ymin - b) / a, this.ymin, xx[j][i + 1], yy[j][i + 1]);
                    }
                }
            }
            // Resets to a plain 1 px solid stroke, not to whatever stroke g held before the call.
            g.setStroke(new BasicStroke(1.0f));
        } else if (plotT[j] >= 10 && plotT[j] <= 19) {  // letters
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    drawChar(symbol[j], xx[j][i], yy[j][i]);
                }
            }
        } else if (plotT[j] == 20) {  // squares
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    // Marker boxes are abswidth/100 wide and abswidth/80 tall, e.g. 8 by 10 px at
                    // 800 px wide.
                    drawRect(xx[j][i], yy[j][i], this.abswidth / 100, this.abswidth / 80);
                }
            }
        } else if (plotT[j] == 21) {   // squares full
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    fillRect(xx[j][i], yy[j][i], this.abswidth / 100, this.abswidth / 80);
                }
            }
        } else if (plotT[j] == 22) {  // circle
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    drawEllipse(xx[j][i], yy[j][i], this.abswidth / 100, this.abswidth / 80);
                }
            }
        } else if (plotT[j] == 23) {  // circle full
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    fillEllipse(xx[j][i], yy[j][i], this.abswidth / 100, this.abswidth / 80);
                }
            }
        } else if (plotT[j] >= 24 && plotT[j] <= 27) {   // polygon
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    // The vertex count is the code minus 21, so codes 24 to 27 give 3 to 6 sides.
                    drawPolygon(xx[j][i], yy[j][i], this.abswidth / 100, plotT[j] - 21);
                }
            }
        } else if (plotT[j] >= 28 && plotT[j] <= 31) {   // polygon full
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    // The vertex count is the code minus 25, so codes 28 to 31 give filled shapes
                    // with 3 to 6 sides.
                    fillPolygon(xx[j][i], yy[j][i], this.abswidth / 100, plotT[j] - 25);
                }
            }
        } else if (plotT[j] >= 32 && plotT[j] <= 35) {   // star
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    // The point count is the code minus 29, so codes 32 to 35 give stars with 3 to
                    // 6 points.
                    drawStar(xx[j][i], yy[j][i], this.abswidth / 100, plotT[j] - 29);
                }
            }
        } else if (plotT[j] >= 36 && plotT[j] <= 39) {   // star full
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    // The point count is the code minus 33, so codes 36 to 39 give filled stars
                    // with 3 to 6 points.
                    fillStar(xx[j][i], yy[j][i], this.abswidth / 100, plotT[j] - 33);
                }
            }
        } else if (plotT[j] == 40) {   // bars
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    // Code 40 outlines one bar per in-range point, from the point down to the
                    // bottom edge.
                    drawBar(xx[j][i], yy[j][i]);
                }
            }
        } else if (plotT[j] == 41) {   // bars
            for (int i = 0; i < nn[j]; i++) {
                if (xx[j][i] >= this.xmin && xx[j][i] <= this.xmax
                        && yy[j][i] >= this.ymin && yy[j][i] <= this.ymax) {
                    // Code 41 fills the same bars that code 40 outlines.
                    fillBar(xx[j][i], yy[j][i]);
                }
            }
        }
    }
}
