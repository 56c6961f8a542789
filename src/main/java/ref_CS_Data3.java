/**
 * Holds one refrigerant's constant properties and its tabulated data, turns each tabulated
 * property into a cubic spline, and answers property queries by evaluating those splines. Callers
 * store the main table with a_ekle and may add a second table with b_ekle. They must then call
 * hesapla before any lookup, because every spline field stays null until it runs. hesapla picks
 * row positions by whether the main table has 20 rows and whether the second table is present.
 * cubic_spline builds each spline through thomas, and funcSpline, dfSpline and intSpline evaluate,
 * differentiate and integrate the stored coefficient arrays, while ts clamps an argument to the
 * table's range.
 */
public class ref_CS_Data3 //Refrigerant_Class-> ref_CS
{
    /**
     * Main table; each row is one series of values, and hesapla and ts read fixed row numbers from
     * it.
     */
    public double[][] a; //double değişken adı
    /**
     * Optional second table; when it is present, hesapla takes the saturation curves, densities,
     * enthalpies and entropies from it instead of from a.
     */
    public double[][] b; //double değişken adı
    //Bu değişkenler veritabanındaki verileri yüklemek için kullanılıyor.
    public String refrigerantName;
    public String openName;
    /**
     * Free text; the constructor sets it to a single space and ekbilgi(String) replaces it.
     */
    public String ekbilgi;
    
    //Soğutucu akışkanın sabit özellikleri
    public double M,BP,FP,Tc,Pc,roc,Vc;


    //Spline üzerinden yola çıkılarak elde edilen double değişkenler
    //Satıra bakan Matrix değişkenleri

    public double VPb[][], VPd[][]; //Basınç
    public double VTb[][], VTd[][]; //Sıcaklık

    //Isı kapasiteleri
    public double cpl[][], cpv[][]; 

    //Dinamik Viskoziteler
    public double visl[][], visv[][];

    //Isıl iletkenlik
    public double kl[][], kv[][];

    //Yüzey Gerilmeleri
    public double st[][];

    //Sıvı ve Buharın yoğunlukları
    public double rol[][], rov[][]; 

    //Entalpi
    public double hl[][], hv[][];

    //Entropi
    public double sl[][], sv[][];

    //Ses hızı (m/s)
    public double soundvl[][], soundvv[][];




    /**
     * Row counts recorded by a_ekle and b_ekle; zero means that table was never supplied, and
     * hesapla and ts branch on these values.
     */
    int countA = 0;
    int countB = 0;
    /**
     * Vc is derived as 1/roc, so a roc of 0 gives Infinity rather than an exception.
     */
    public ref_CS_Data3(String refrigerantName,String openName,
                        double M, double BP, double FP,double Tc,
                        double Pc, double roc)
    {
        this.refrigerantName = refrigerantName;
        this.ekbilgi = " ";
        this.openName = openName;
        this.M = M;
        this.BP=BP;
        this.FP=FP;
        this.Tc=Tc;
        this.Pc=Pc;
        this.roc = roc;
        this.Vc = 1/this.roc;
    }

    /**
     * Keeps the caller's array reference without copying it, so later changes to that array are
     * seen by the next hesapla; a null argument throws NullPointerException on length.
     */
    public void a_ekle(double[][]dataA)
    {
        this.a = dataA;
        countA = this.a.length;
    }
    
    /**
     * Same as a_ekle for the second table; a non-zero countB switches hesapla and ts to the
     * branches that read b.
     */
    public void b_ekle(double[][] dataB)
    {
        this.b = dataB;
        countB = this.b.length;
    }

    public void hesapla()
    {
        // Receives the element-wise reciprocal of a density row, so the rov spline interpolates
        // reciprocals; for example an entry of 0.05 becomes 20.
        double xnokta[];
        // In the 20-row layout row 0 is the argument of the VT splines and the value of the VP
        // splines, while rows 1 and 2 are separate abscissas for the liquid-side and vapour-side
        // splines, so each phase is interpolated over its own column.
        if(countA == 20 && countB == 0)
        {
            // VPb and VTb use the same two rows swapped, giving a forward curve and its inverse;
            // each abscissa row must ascend for funcSpline's interval search to match.
            VPb = cubic_spline(a[1],a[0],0.0,0.0);
            VPd = cubic_spline(a[2],a[0],0.0,0.0);
            VTb = cubic_spline(a[0],a[1],0.0,0.0);
            VTd = cubic_spline(a[0],a[2],0.0,0.0);
            cpl = cubic_spline(a[1],a[9],0.0,0.0);
            cpv = cubic_spline(a[2],a[10],0.0,0.0);
            visl = cubic_spline(a[1],a[14],0.0,0.0);
            visv = cubic_spline(a[2],a[15],0.0,0.0);
            kl = cubic_spline(a[1],a[16],0.0,0.0);
            kv = cubic_spline(a[2],a[17],0.0,0.0);
            st = cubic_spline(a[1],a[18],0.0,0.0);
            rol = cubic_spline(a[1],a[3],0.0,0.0);
            xnokta = new double[a[4].length];
            for(int i = 0; i<xnokta.length;i++)
            {
                // A zero entry yields Infinity here, which then spreads into every coefficient of
                // the rov spline.
                xnokta[i] = 1/a[4][i];
            }
            rov = cubic_spline(a[2],xnokta,0.0,0.0);
            hl = cubic_spline(a[1],a[5],0.0,0.0);
            hv = cubic_spline(a[2],a[6],0.0,0.0);
            sl = cubic_spline(a[1],a[7],0.0,0.0);
            sv = cubic_spline(a[2],a[8],0.0,0.0);
            soundvl = cubic_spline(a[1],a[12],0.0,0.0);
            soundvv = cubic_spline(a[2],a[13],0.0,0.0);
        }
        else if(countA == 20 && countB != 0)
        {
            // With a second table, b[0] is the shared abscissa for the saturation curves,
            // densities, enthalpies and entropies, while heat capacities, viscosities,
            // conductivities, surface tension and sound speeds still come from a.
            VPb = cubic_spline(b[0],b[1],0.0,0.0);
            VPd = cubic_spline(b[0],b[2],0.0,0.0);
            VTb = cubic_spline(b[1],b[0],0.0,0.0);
            VTd = cubic_spline(b[2],b[0],0.0,0.0);
            cpl = cubic_spline(a[1],a[9],0.0,0.0);
            cpv = cubic_spline(a[2],a[10],0.0,0.0);
            visl = cubic_spline(a[1],a[14],0.0,0.0);
            visv = cubic_spline(a[2],a[15],0.0,0.0);
            kl = cubic_spline(a[1],a[16],0.0,0.0);
            kv = cubic_spline(a[2],a[17],0.0,0.0);
            st = cubic_spline(a[1],a[18],0.0,0.0);
            rol = cubic_spline(b[0],b[3],0.0,0.0);
            xnokta = new double[b[4].length];
            for(int i = 0; i<xnokta.length;i++)
            {
                xnokta[i] = 1/b[4][i];
            }
            rov = cubic_spline(b[0],xnokta,0.0,0.0);
            hl = cubic_spline(b[0],b[5],0.0,0.0);
            hv = cubic_spline(b[0],b[6],0.0,0.0);
            sl = cubic_spline(b[0],b[7],0.0,0.0);
            sv = cubic_spline(b[0],b[8],0.0,0.0);
            soundvl = cubic_spline(a[1],a[12],0.0,0.0);
            soundvv = cubic_spline(a[2],a[13],0.0,0.0);
        }
        else if(countA != 20 && countB == 0)
        {
            // Without 20 rows, row 0 is the single abscissa, and every other property row sits one
            // position lower than in the 20-row layout (cpl reads row 8 instead of 9); the two
            // saturation curves share one spline object, so Psb and Psd return equal values.
            VPb = cubic_spline(a[0],a[1],0.0,0.0);
            VPd = VPb;
            VTb = cubic_spline(a[1],a[0],0.0,0.0);
            VTd = VTb;
            cpl = cubic_spline(a[0],a[8],0.0,0.0);
            cpv = cubic_spline(a[0],a[9],0.0,0.0);
            visl = cubic_spline(a[0],a[13],0.0,0.0);
            visv = cubic_spline(a[0],a[14],0.0,0.0);
            kl = cubic_spline(a[0],a[15],0.0,0.0);
            kv = cubic_spline(a[0],a[16],0.0,0.0);
            st = cubic_spline(a[0],a[17],0.0,0.0);
            rol = cubic_spline(a[0],a[2],0.0,0.0);
            xnokta = new double[a[3].length];
            for(int i = 0; i<xnokta.length;i++)
            {
                xnokta[i] = 1/a[3][i];
            }
            rov = cubic_spline(a[0],xnokta,0.0,0.0);
            hl = cubic_spline(a[0],a[4],0.0,0.0);
            hv = cubic_spline(a[0],a[5],0.0,0.0);
            sl = cubic_spline(a[0],a[6],0.0,0.0);
            sv = cubic_spline(a[0],a[7],0.0,0.0);
            soundvl = cubic_spline(a[0],a[11],0.0,0.0);
            soundvv = cubic_spline(a[0],a[12],0.0,0.0);
        }
        else if(countA != 20 && countB != 0 )
        {
            // Shifted a layout combined with b, where b[1] alone gives both saturation curves, so
            // VPd and VTd alias VPb and VTb, and b's remaining rows sit one lower than in the
            // 20-row b branch.
            VPb = cubic_spline(b[0],b[1],0.0,0.0);
            VPd = VPb;
            VTb = cubic_spline(b[1],b[0],0.0,0.0);
            VTd = VTb;
            cpl = cubic_spline(a[0],a[8],0.0,0.0);
            cpv = cubic_spline(a[0],a[9],0.0,0.0);
            visl= cubic_spline(a[0],a[13],0.0,0.0);
            visv= cubic_spline(a[0],a[14],0.0,0.0);
            kl  = cubic_spline(a[0],a[15],0.0,0.0);
            kv  = cubic_spline(a[0],a[16],0.0,0.0);
            st  = cubic_spline(a[0],a[17],0.0,0.0);
            rol = cubic_spline(b[0],b[2],0.0,0.0);
            xnokta= new double[b[3].length];
            for(int i =0; i<xnokta.length;i++)
            {
                xnokta[i] = 1/b[3][i];
            }
            rov = cubic_spline(b[0],xnokta,0.0,0.0);
            hl = cubic_spline(b[0],b[4],0.0,0.0);
            hv = cubic_spline(b[0],b[5],0.0,0.0);
            sl = cubic_spline(b[0],b[6],0.0,0.0);
            sv = cubic_spline(b[0],b[7],0.0,0.0);
            soundvl = cubic_spline(a[0],a[11],0.0,0.0);
            soundvv = cubic_spline(a[0],a[12],0.0,0.0);
        }
    }




    
    //EKLER
    //Ek bilgi metnini ayarlar
    public void ekbilgi(String name)
    {
        this.ekbilgi = name;
    }







    // Matrix altında olan dizi lerini kullanabilmek için
    public static double[] thomas(double matrix[][], double[] r) {
        // Solves a tridiagonal system given as a full n×n matrix with the Thomas algorithm; only
        // the main, upper and lower diagonals are read. There is no pivoting, so a zero pivot
        // gives Infinity or NaN rather than an exception, and r is overwritten by the forward
        // sweep.
        int n = matrix.length;
        double[] a = new double[n];
        double[] b = new double[n];
        double[] c = new double[n];
        double x[] = new double[n];
        for (int i = 0; i < n; i++) {
            a[i] = matrix[i][i];
        }
        for (int i = 0; i < n - 1; i++) {
            c[i] = matrix[i][i + 1];
        }
        for (int i = 0; i < n - 1; i++) {
            b[i + 1] = matrix[i + 1][i];
        }
        // Forward elimination: b[i] becomes the row multiplier and a[i] the reduced pivot. Example
        // [[2,1],[1,2]] with r=[3,3]: the multiplier is 0.5, the pivot 1.5 and r[1] becomes 1.5,
        // so x[1]=1 and x[0]=(3−1)/2=1.
        for (int i = 1; i <= n - 1; i++) {
            b[i] = b[i] / a[i - 1];
            a[i] = a[i] - b[i] * c[i - 1];
        }
        for (int i = 1; i <= n - 1; i++) {
            r[i] = r[i] - b[i] * r[i - 1];
        }
        // Back substitution runs from the last row upward, using each solved x[i+1].
        x[n - 1] = r[n - 1] / a[n - 1];
        for (int i = n - 2; i >= 0; i--) {
            x[i] = (r[i] - c[i] * x[i + 1]) / a[i];
        }
        return x;
    }

    // Matrix altında olan dizi veya değişkenleri kullanabilmek için
    public static double[] thomas(double[] a, double[] b, double[] c, double[] r) {
        // Same algorithm on separate diagonals: a is the main diagonal, b the sub-diagonal with
        // b[0] unused, and c the super-diagonal with c[n−1] unused. a, b and r are modified in
        // place, which cubic_spline tolerates because it discards them afterwards.
        double[] x = new double[a.length];
        for (int i = 1; i < a.length; i++) {
            b[i] = b[i] / a[i - 1];
            a[i] = a[i] - b[i] * c[i - 1];
        }
        for (int i = 1; i < a.length; i++) {
            r[i] = r[i] - b[i] * r[i - 1];
        }
        x[a.length - 1] = r[a.length - 1] / a[a.length - 1];
        for (int i = a.length - 2; i >= 0; i--) {
            x[i] = (r[i] - c[i] * x[i + 1]) / a[i];
        }
        return x;
    }

    // Cubic_sline cubic spline ile matrix satırlarının bulunduğu yerde koşul bulunduğu yerde kullanılır.
    public static double[][] cubic_spline(double[] xo, double[] fo, double dy0, double dyn) {
        // xo must be strictly increasing with at least two points; a repeated x makes an h zero
        // and yields Infinity or NaN.
        double[] h = new double[xo.length], b = new double[xo.length], a = new double[xo.length], c = new double[xo.length],
                r = new double[xo.length], ypp = new double[xo.length];
        double[][] f_den_spline = new double[4][xo.length];
        // h[i] is the width of interval i, and b temporarily holds each interval's slope.
        for (int i = 0; i <= xo.length - 2; i++) {
            h[i] = xo[i + 1] - xo[i];
            b[i] = (fo[i + 1] - fo[i]) / h[i];

        }
        // The end rows get a=1, b=0, c=0, so the solved second derivatives at both ends equal dy0
        // and dyn exactly; hesapla always passes 0,0, giving a natural spline.
        r[0] = dy0;
        r[xo.length - 1] = dyn;
        // The right-hand sides read the slopes still in b, so this loop must run before b is
        // overwritten with the sub-diagonal.
        for (int i = 1; i <= xo.length - 2; i++) {
            r[i] = 6 * (b[i] - b[i - 1]);
        }
        a[0] = 1.0;
        a[xo.length - 1] = 1.0;
        c[0] = 0.0;
        c[xo.length - 1] = 0.0;
        b[0] = 0.0;
        b[xo.length - 1] = 0.0;
        // Interior row i reads h[i−1]·M[i−1] + 2(h[i−1]+h[i])·M[i] + h[i]·M[i+1] = r[i]. Example:
        // knots 0,1,2 with values 0,1,0 give r[1]=6(−1−1)=−12, and with natural ends 4·M1=−12, so
        // M1=−3.
        for (int i = 1; i <= xo.length - 2; i++) {
            a[i] = 2 * (h[i] + h[i - 1]);
            b[i] = h[i - 1];
            c[i] = h[i];
        }
        ypp = thomas(a, b, c, r);
        // Row 3 is the same xo array reference, not a copy, so changing xo later moves the knots
        // of this spline.
        f_den_spline[3] = xo;
        f_den_spline[2] = ypp;

        // Row 0 gets fo[i+1]/h − h·M[i+1]/6 and row 1 gets fo[i]/h − h·M[i]/6, and their last
        // entries stay 0. In the example, interval 0 gets 1 + 0.5 = 1.5 and 0.
        for (int i = 0; i <= xo.length - 2; i++) {
            f_den_spline[0][i] = (6 * fo[i + 1] - h[i] * h[i] * ypp[i + 1]) / (6 * h[i]);
            f_den_spline[1][i] = (6 * fo[i] - h[i] * h[i] * ypp[i]) / (6 * h[i]);
        }
        return f_den_spline;
    }
    

    //Spline değerini hesaplar
    public static double funcSpline(double[][] cs, double xp) {
        // Finds the first interval containing xp by linear scan, then evaluates C·u + D·v +
        // (u³·M[j+1] + v³·M[j])/(6h), where u = xp−x_j and v = x_{j+1}−xp. Example spline at 0.5:
        // 1.5·0.5 + 0.125·(−3)/6 = 0.6875.
        int n = cs[0].length;
        double h = 0.0, fsx = 0.0, ax = 0.0, bx = 0.0;
        for (int j = 0; j <= n - 2; j++) {
            if (cs[3][j] <= xp && xp <= cs[3][j + 1]) {
                h = cs[3][j + 1] - cs[3][j];
                ax = xp - cs[3][j];
                bx = cs[3][j + 1] - xp;
                fsx = cs[0][j] * ax + cs[1][j] * bx + (ax * ax * ax * cs[2][j + 1] + bx * bx * bx * cs[2][j]) / (6 * h);
                break;
            }
        }
        // When no interval matched and xp lies at or past the second-to-last knot, the last
        // interval's cubic is extended beyond the final knot. An xp below the first knot returns
        // 0.0.
        if (fsx == 0 && cs[3][n - 2] <= xp) {
            int j = n - 2;
            h = cs[3][j + 1] - cs[3][j];
            ax = xp - cs[3][j];
            bx = cs[3][j + 1] - xp;
            fsx = cs[0][j] * ax + cs[1][j] * bx + (ax * ax * ax * cs[2][j + 1] + bx * bx * bx * cs[2][j]) / (6 * h);
        }
        return fsx;
    }

    //Spline Fonksiyonu içindeki fonksiyonlar için
    public static double[][] funcSpline(double[] xo, double[] fo, int n) {
        // Samples the spline on a finer grid: every knot plus n equally spaced points inside each
        // interval, (len−1)(n+1)+1 columns, with row 0 holding x and row 1 the spline values.
        // Example: knots 0,1,2 with n=1 give x = 0, 0.5, 1, 1.5, 2.
        double xp[][] = new double[2][(xo.length - 1) * (n + 1) + 1];
        double[][] cs = cubic_spline(xo, fo, 0.0, 0.0);
        double du = 0.0;
        int ps = 0;
        for (int i = 0; i <= xo.length - 2; i++) {
            xp[0][ps] = xo[i];
            xp[1][ps] = funcSpline(cs, xp[0][ps]);
            ps++;
            for (int j = 0; j <= n - 1; j++) {
                du = (xo[i + 1] - xo[i]) / (n + 1);
                xp[0][ps] = xp[0][ps - 1] + du;
                xp[1][ps] = funcSpline(cs, xp[0][ps]);
                ps++;
            }
        }
        // The last knot is written directly so the final sample is exactly xo's last value, not a
        // sum built up through rounding.
        xp[0][ps] = xo[xo.length - 1];
        xp[1][ps] = funcSpline(cs, xp[0][ps]);
        return xp;
    }

    //Spline Fonksiyonu türev için
    public static double dfSpline(double[] xo, double[] fo, double dy0, double dyn, double xp) {
        double fspd = 0.0;
        // Rebuilds the whole spline on every call, so each derivative query costs a full
        // tridiagonal solve.
        double[][] cs = cubic_spline(xo, fo, dy0, dyn);
        fspd = dfSpline(cs, xp);
        return fspd;
    }

    //Spline Fonksiyonu dofsPline için
    public static double dfSpline(double[][] cs, double xp) {
        // Uses the same interval search and the derivative C − D + (u²·M[j+1] − v²·M[j])/(2h).
        // Example at 0.5: 1.5 − 0 + 0.25·(−3)/2 = 1.125. As in funcSpline, points beyond the last
        // knot are extrapolated and points below the first give 0.0.
        int n = cs[0].length;
        double h = 0.0, fdsx = 0.0, ax = 0.0, bx = 0.0;
        for (int j = 0; j <= n - 2; j++) {
            if (cs[3][j] <= xp && xp <= cs[3][j + 1]) {
                h = cs[3][j + 1] - cs[3][j];
                ax = xp - cs[3][j];
                bx = cs[3][j + 1] - xp;
                fdsx = cs[0][j] - cs[1][j] + ((ax * ax) * cs[2][j + 1] - (bx * bx) * cs[2][j]) / (2 * h);
                break;
            }
        }
        if (fdsx == 0 && cs[3][n - 2] <= xp) {
            int j = n - 2;
            h = cs[3][j + 1] - cs[3][j];
            ax = xp - cs[3][j];
            bx = cs[3][j + 1] - xp;
            fdsx = cs[0][j] - cs[1][j] + ((ax * ax) * cs[2][j + 1] - (bx * bx) * cs[2][j]) / (2 * h);
        }
        return fdsx;
    }

    //Spline Fonksiyonu altındaki double u alan fonksiyon
    public static double dfSpline(double[] xo, double[] fo, double xp) {
        double fsdx = 0.0;
        // Natural end conditions: both end second derivatives are zero.
        double[][] cs = cubic_spline(xo, fo, 0.0, 0.0);
        fsdx = dfSpline(cs, xp);
        return fsdx;
    }

    //Spline Fonksiyonu integral
    public static double intSpline(double[][] dcs, double a, double b) {
        // Adds, interval by interval, differences of the local antiderivative F = C·u²/2 − D·v²/2
        // + (u⁴·M[j+1] − v⁴·M[j])/(24h), where u = x−x_j and v = x_{j+1}−x; the branches decide
        // which limits fall inside the interval.
        int n = dcs[0].length;
        double h = 0.0, fift = 0.0, fifa = 0.0, aa = 0.0, bb = 0.0, ab = 0.0, bb2 = 0.0;
        for (int j = 0; j <= n - 2; j++) {
            h = dcs[3][j + 1] - dcs[3][j];
            if (a > dcs[3][j + 1]) {
                fift = 0.0;
            } else if (dcs[3][j] <= a && a <= dcs[3][j + 1] && b > dcs[3][j + 1]) {
                aa = a - dcs[3][j];
                bb = dcs[3][j + 1] - a;
                fifa = (dcs[0][j] * aa * aa) / 2 - (dcs[1][j] * bb * bb) / 2 + ((aa * aa * aa * aa) * dcs[2][j + 1] - (bb * bb * bb * bb) * dcs[2][j]) / (24 * h);
                aa = h;
                bb2 = 0.0;
                fift = fift + (dcs[0][j] * aa * aa) / 2 - (dcs[1][j] * bb2 * bb2) / 2 + ((aa * aa * aa * aa) * dcs[2][j + 1] - (bb2 * bb2 * bb2 * bb2) * dcs[2][j]) / (24 * h) - fifa;
            } // burada her iki sınır da bu aralıkta.
            else if (dcs[3][j] <= a && a <= dcs[3][j + 1] && dcs[3][j] <= b && b <= dcs[3][j + 1]) {
                // Both limits lie in this interval, so the term is F(b) − F(a).
                aa = a - dcs[3][j];
                bb = dcs[3][j + 1] - a;
                fifa = (dcs[0][j] * aa * aa) / 2 - (dcs[1][j] * bb * bb) / 2 + ((aa * aa * aa * aa) * dcs[2][j + 1] - (bb * bb * bb * bb) * dcs[2][j]) / (24 * h);
                aa = b - dcs[3][j];
                bb = dcs[3][j + 1] - b;
                fift = fift + (dcs[0][j] * aa * aa) / 2 - (dcs[1][j] * bb * bb) / 2 + ((aa * aa * aa * aa) * dcs[2][j + 1] - (bb * bb * bb * bb) * dcs[2][j]) / (24 * h) - fifa;
            } //her ikisini de barındırmıyor. 2. durum ve 3. durum sebebiyle ayrıdır.
            else if (a < dcs[3][j] && b >= dcs[3][j + 1]) {
                // The interval lies wholly between the limits, so the term is F(h,0) − F(0,h).
                aa = 0.0;
                bb = h;
                fifa = (dcs[0][j] * aa * aa) / 2 - (dcs[1][j] * bb * bb) / 2 + ((aa * aa * aa * aa) * dcs[2][j + 1] - (bb * bb * bb * bb) * dcs[2][j]) / (24 * h);
                aa = h;
                bb2 = 0.0;
                fift = fift + (dcs[0][j] * aa * aa) / 2 - (dcs[1][j] * bb2 * bb2) / 2 + ((aa * aa * aa * aa) * dcs[2][j + 1] - (bb2 * bb2 * bb2 * bb2) * dcs[2][j]) / (24 * h) - fifa;
            } //yalnızca üst sınır bu aralıkta.
            else if (dcs[3][j] <= b && b <= dcs[3][j + 1]) {
                // Only b lies in this interval, so the term is F(b) minus F at the left end.
                aa = 0.0;
                bb = h;
                fifa = (dcs[0][j] * aa * aa) / 2 - (dcs[1][j] * bb * bb) / 2 + ((aa * aa * aa * aa) * dcs[2][j + 1] - (bb * bb * bb * bb) * dcs[2][j]) / (24 * h);
                aa = b - dcs[3][j];
                bb = dcs[3][j + 1] - b;
                fift = fift + (dcs[0][j] * aa * aa) / 2 - (dcs[1][j] * bb * bb) / 2 + ((aa * aa * aa * aa) * dcs[2][j + 1] - (bb * bb * bb * bb) * dcs[2][j]) / (24 * h) - fifa;
            } //her ikisininde barındırmıyor
            else {
                // The first interval past b ends the scan; parts of [a,b] outside the knots add
                // nothing, since the integral is not extrapolated.
                break;
            }
        }
        return fift;
    }

    
  //Spline integrali, sınır koşullarıyla
    public static double intSpline(double[] xo, double[] fo, double dy0, double dyn, double a, double b) {
        double fift = 0.0;
        double[][] cs = cubic_spline(xo, fo, dy0, dyn);
        fift = intSpline(cs, a, b);
        return fift;
    }

    //Sıcaklığı tablonun aralığına sınırlar
    public double ts(double t) {
        // Clamps t to the span of the table's abscissa rows; t inside that span is returned
        // unchanged.
        int rows = a.length;
        double tmin = 9.99E20,tmax = -9.99E20;
        // With 20 rows and no b, the bounds are row 2's first entry and its entry at row 1's last
        // index.
        if(rows == 20 && countB == 0)
        {
            tmin = a[2][0]; //a da double [][] olduğundan 2 boyutta olan isimlendirilmedir.
            tmax = a[2][a[1].length - 1];
        }
        else if(rows != 20 && countB == 0)
        {
            tmin = a[0][0];
            tmax = a[0][a[0].length -1 ];
        }
        else if(rows == 20 && countB != 0)
        {
            // With b present, the range covers both tables: the smaller start and the larger end
            // of a's rows and b[0].
            tmin = Math.min(a[1][0],b[0][0]);
            tmax = Math.max(a[2][a[1].length-1],b[0][b[0].length - 1]);
        }
        else if(rows != 20 && countB!= 0)
        {
            tmin = Math.min(a[0][0],b[0][0]);
            tmax = Math.max(a[0][a[0].length - 1],b[0][b[0].length - 1]);
        }
        // Example with a row ascending from 200 to 370: t=150 becomes 200 and t=400 becomes 370.
        if(t<tmin)
        {
            t = tmin;
        }
        if(t>tmax)
            t = tmax;
        return t;
    }

    //Sıvı özgül ısısı
    public double Cpl(double t)
    {
        // Does no clamping: a t above the table is extrapolated and one below gives 0.0, so
        // callers pass t through ts first, as ref_CS_Model3 does.
        return funcSpline(cpl,t);
    }

    //Türev Alma işlemini ihtiva eden kodlar
    public double dCpldT(double t)
    {
        return dfSpline(cpl,t);
    }

    //Sıvı ısı integrali için parametre değeri verir
    public double integralCpl(double a, double b) {
        // The parameters a and b shadow the table fields and act here as integration limits.
        return intSpline(cpl, a, b);
    }

    //Buhar için özgül ısı ayrımı
    public double Cpv(double t) {
        return funcSpline(cpv, t);
    }

    //Buhar için türev işleminin kodlanması
    public double dCpvdT(double t) {
        return dfSpline(cpv, t);
    }

    //Buhar için özgül ısı integrali
    public double integralCpv(double a, double b) {
        return intSpline(cpv, a, b);
    }

    //Doygun sıvı basıncı
    public double Psb(double t) {
        // Returns 1000 times the spline value; Tsb and Tsd scale their argument by 0.001, so
        // feeding Psb's result back to Tsb recovers t up to interpolation error.
        return (funcSpline(VPb, t)) * 1000;

    }

    //Doygun sıvı basıncı türevi
    public double dPsbdT(double t) {
        // The derivative is scaled by the same factor of 1000 as Psb.
        return (dfSpline(VPb, t)) * 1000;

    }

    //Doygun buhar basıncı
    public double Psd(double t) {
        return (funcSpline(VPd, t)) * 1000;

    }

    //Doygun sıvı sıcaklığı
    public double Tsb(double p) {

        // Inverse lookup on the VTb spline, after undoing Psb's factor of 1000.
        return funcSpline(VTb, p * 0.001);

    }

    //Doygun Buhar sıcaklığı
    public double Tsd(double p) {

        return funcSpline(VTd, p * 0.001);

    }

    //Doygun Buhar Basınsı türevi
    public double dPsddT(double t) {
        return (dfSpline(VPd, t)) * 1000;
    }

    //Sıvı yoğunluğu
    public double rol(double t) {
        return funcSpline(rol, t);
    }

    //Sıvı özgül hacmi
    public double vl(double t) {
        // A zero liquid density gives Infinity.
        return 1 / (rol(t));
    }

    //Buhar yoğunluğu
    public double rov(double t) {
        return funcSpline(rov, t);
    }

    //Buhar özgül hacmi
    public double vv(double t) {
        // The rov spline stores reciprocals, so vv inverts them back and matches the tabulated row
        // at the knots.
        return 1 / (rov(t));
    }

    //Sıvı Viskozitesi (μ / Pa . s)
    public double viscosity_l(double t) {
        // Scales the spline value by 1e-6.
        return funcSpline(visl, t) * 0.000001;
    }

    //Buhar viskozitesi
    public double viscosity_v(double t) {
        return funcSpline(visv, t) * 0.000001;
    }

    //Sıvı ısıl iletkenliği --> k (W/ m.K)
    public double k_l(double t) {
        // Scales the spline value by 0.001.
        return funcSpline(kl, t) * 0.001;
    }

    //Buhar ısıl iletkenlik katsayısı
    public double k_v(double t) {
        return funcSpline(kv, t) * 0.001;
    }

    // Sıvı entalpisi (h / kJ.kg)
    public double h_l(double t) {
        return funcSpline(hl, t);
    }

    //Buhar entalpisi
    public double h_v(double t) {
        return funcSpline(hv, t);
    }

    //Sıvı buhar entalpi farkı
    public double h_lv(double t) {
        // In the 20-row layout, hl and hv use different abscissa rows, so the same t is looked up
        // in each phase's own column.
        return h_v(t) - h_l(t);
    }

    //Sıvı entropi değeri
    public double s_l(double t) {
        return funcSpline(sl, t);
    }

    //Buhar entropi değeri
    public double s_v(double t) {
        return funcSpline(sv, t);
    }

    //Sıvı buhar entropi farkı
    public double s_lv(double t) {
        // Same pairing as h_lv: each entropy spline is evaluated at t over its own abscissa row.
        return s_v(t) - s_l(t);
    }

    //Sıvı ses hızı
    public double soundv_l(double t) {
        return funcSpline(soundvl, t);
    }

    //Buhar ses hızı
    public double soundv_v(double t) {
        return funcSpline(soundvv, t);
    }

    // Yüzey gerilimi
    public double yuzeygerilim(double t) {
        // Scales the spline value by 0.001.
        return funcSpline(st, t) * 0.001;

    }
}
