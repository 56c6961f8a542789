/*
 * Checks ref_CS_Data3's lookups against synthetic tables whose expected values can be read
 * straight off the arrays. One table is indexed by temperature, with 18 rows. The other is indexed
 * by pressure, with 20 rows, and carries separate bubble and dew temperatures in rows 1 and 2.
 * Every object is filled by a_ekle and prepared by hesapla before it is queried. The last test
 * compares the static spline helpers with a numeric derivative and Simpson's rule.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The property rules of ref_CS_Data3 on small tables: each row r > 0 (or r > 2) is linear in its
 * axis, so the natural splines reproduce it exactly.
 */
public class RefDataTest {

  /**
   * The given axes fill the first rows. Every other row r is r + 0.01·r·k, so row 5, for example,
   * is {5, 5.05, 5.10, 5.15}.
   */
  static double[][] table(int rows, double[]... axes) {
    double[][] a = new double[rows][4];
    for (int r = 0; r < rows; r++) {
      for (int k = 0; k < 4; k++) {
        a[r][k] = r < axes.length ? axes[r][k] : r + 0.01 * r * k;
      }
    }
    return a;
  }

  static ref_CS_Data3 data(double[][] a) {
    ref_CS_Data3 d = new ref_CS_Data3("Rx", "x", 100, -20, -80, 90, 4, 500);
    d.a_ekle(a);
    d.hesapla();
    return d;
  }

  @Test
  public void temperatureTableOf18Rows() {
    double[][] a = table(18, new double[] {0, 10, 20, 30});
    ref_CS_Data3 d = data(a);
    // ts clamps to the axis ends: -5 becomes 0, 40 becomes 30, and 12 stays 12.
    assertEquals(0, d.ts(-5), 0);
    assertEquals(30, d.ts(40), 0);
    assertEquals(12, d.ts(12), 0);
    // Table pressures come out multiplied by 1000, so a[1][1] = 1.01 gives 1010.
    assertEquals(a[1][1] * 1000, d.Psb(10), 1e-9);
    assertEquals(a[1][2] * 1000, d.Psd(20), 1e-9);
    assertEquals(15, d.Tsb(d.Psb(15)), 1e-9);
    assertEquals(15, d.Tsd(d.Psd(15)), 1e-9);
    // Row 1 rises by 0.01 per 10 degrees, which is 0.001 per K, or 1 per K after scaling by 1000.
    assertEquals(0.001 * 1000, d.dPsbdT(15), 1e-9);
    assertEquals(a[2][2], d.rol(20), 1e-9);
    assertEquals(1 / a[2][2], d.vl(20), 1e-12);
    assertEquals(a[3][2], d.vv(20), 1e-9);
    // h_lv is row 5 minus row 4, and s_lv is row 7 minus row 6.
    assertEquals(a[5][1] - a[4][1], d.h_lv(10), 1e-9);
    assertEquals(a[7][1] - a[6][1], d.s_lv(10), 1e-9);
    assertEquals(a[8][3], d.Cpl(30), 1e-9);
    assertEquals(a[9][3], d.Cpv(30), 1e-9);
    assertEquals(a[11][1], d.soundv_l(10), 1e-9);
    assertEquals(a[12][1], d.soundv_v(10), 1e-9);
    // Rows 13 and 14 are scaled by 1e-6. Rows 15 to 17 are scaled by 1e-3.
    assertEquals(a[13][1] * 1e-6, d.viscosity_l(10), 1e-15);
    assertEquals(a[14][1] * 1e-6, d.viscosity_v(10), 1e-15);
    assertEquals(a[15][1] * 1e-3, d.k_l(10), 1e-12);
    assertEquals(a[16][1] * 1e-3, d.k_v(10), 1e-12);
    assertEquals(a[17][1] * 1e-3, d.yuzeygerilim(10), 1e-12);
  }

  @Test
  public void pressureTableOf20RowsOfAZeotropicBlend() {
    // At each pressure the bubble temperature lies 5 degrees below the dew temperature.
    double[] tb = {-40, -30, -20, -10}, td = {-35, -25, -15, -5};
    double[][] a = table(20, new double[] {0.1, 0.2, 0.3, 0.4}, tb, td);
    ref_CS_Data3 d = data(a);
    // The clamp range is the dew axis, from -35 to -5.
    assertEquals(-35, d.ts(-100), 0);
    assertEquals(-5, d.ts(100), 0);
    // At the second pressure, 0.2 × 1000 = 200, whether reached through the bubble temperature -30
    // or the dew temperature -25.
    assertEquals(200, d.Psb(-30), 1e-9);
    assertEquals(200, d.Psd(-25), 1e-9);
    assertEquals(-20, d.Tsb(300), 1e-9);
    assertEquals(-15, d.Tsd(300), 1e-9);
    assertEquals(a[3][1], d.rol(tb[1]), 1e-9);
    // Row 4 holds the vapour specific volume, so rov is its reciprocal.
    assertEquals(a[4][1], 1 / d.rov(td[1]), 1e-9);
    assertEquals(a[5][1], d.h_l(tb[1]), 1e-9);
    assertEquals(a[6][1], d.h_v(td[1]), 1e-9);
    assertEquals(a[8][2], d.s_v(td[2]), 1e-9);
    assertEquals(a[10][2], d.Cpv(td[2]), 1e-9);
    assertEquals(a[13][2], d.soundv_v(td[2]), 1e-9);
    assertEquals(a[15][2] * 1e-6, d.viscosity_v(td[2]), 1e-15);
    assertEquals(a[17][2] * 1e-3, d.k_v(td[2]), 1e-12);
    assertEquals(a[16][1] * 1e-3, d.k_l(tb[1]), 1e-12);
    assertEquals(a[18][1] * 1e-3, d.yuzeygerilim(tb[1]), 1e-12);
    // After a 9-row temperature table is added with b_ekle and hesapla is run again, surface
    // tension must still come from row 18.
    d.b_ekle(table(9, new double[] {-40, -30, -20, -10}));
    d.hesapla();
    assertEquals(a[18][1] * 1e-3, d.yuzeygerilim(tb[1]), 1e-12);
  }

  @Test
  public void derivativeAndIntegralMatchTheSpline() {
    double[] x = {0, 1, 2, 3, 4}, y = {0, 1, 0, 2, 1};
    double[][] cs = ref_CS_Data3.cubic_spline(x, y, 0, 0);
    double h = 1e-5;
    for (double t : new double[] {0.4, 1.3, 2.5, 3.9}) {
      double slope = (ref_CS_Data3.funcSpline(cs, t + h) - ref_CS_Data3.funcSpline(cs, t - h)) / (2 * h);
      // The central difference with h = 1e-5 must match the analytic slope to 1e-6.
      assertEquals(slope, ref_CS_Data3.dfSpline(cs, t), 1e-6);
    }
    double[][] ab = {{0.5, 3.2}, {1.2, 1.7}, {0, 4}};
    for (double[] r : ab) {
      int n = 2000;
      double sum = 0;
      for (int i = 0; i <= n; i++) {
        // These are Simpson's weights 1, 4, 2, …, 4, 1 over an even count of 2000 intervals. The
        // ranges include the full span [0,4] as well as pieces that cross the knots.
        double w = i == 0 || i == n ? 1 : i % 2 == 1 ? 4 : 2;
        sum += w * ref_CS_Data3.funcSpline(cs, r[0] + (r[1] - r[0]) * i / n);
      }
      assertEquals(sum * (r[1] - r[0]) / n / 3, ref_CS_Data3.intSpline(cs, r[0], r[1]), 1e-8);
    }
  }
}
