/*
 * Builds one refrigerant's data from a text resource on the class path. tablolar parses every
 * fluid block in the resource into a ref_CS_Data3, the constructor keeps the block whose
 * refrigerantName equals the given name and calls hesapla on it, and toString(t) then asks that
 * object for each property at temperature t. liste parses the resource again just to return the
 * names in file order. The only state is rd, which is set in the constructor and read by toString.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One refrigerant: its saturation data (rd) read from the resource ref_CS3.txt, the fluid list and
 * the rows of the property table.
 */
public class ref_CS3 {
  public ref_CS_Data3 rd;

  public ref_CS3(String isim) {
    // Each call to tablolar reads and parses the whole resource again. The loop does not stop at a
    // match, so if a name appeared in two blocks, rd would hold the later one.
    for (ref_CS_Data3 d : tablolar()) {
      if (d.refrigerantName.equals(isim)) {
        rd = d;
      }
    }
    // The order matches RefDataTest's data(): a_ekle, which runs inside tablolar, comes first,
    // then hesapla, and only after both are the property methods queried.
    rd.hesapla();
  }

  // Her akışkanın bloğu, dosyadaki sırayla: isim, açık isim, M, BP, FP, Tc, Pc, roc, satır ve
  // sütun sayısı, ardından tablo
  static ArrayList<ref_CS_Data3> tablolar() {
    ArrayList<ref_CS_Data3> liste = new ArrayList<ref_CS_Data3>();
    try {
      // The leading slash makes getResourceAsStream look at the root of the class path. The bytes
      // are decoded as US-ASCII, so the text file must stay plain ASCII.
      BufferedReader in = new BufferedReader(new InputStreamReader(
          ref_CS3.class.getResourceAsStream("/ref_CS3.txt"), StandardCharsets.US_ASCII));
      try {
        // The only normal way out of this loop is the EOFException that a Text reader throws. If
        // the end comes in the middle of a block, that block is dropped, because liste.add runs
        // only after the whole table has been read.
        while (true) {
          // Java evaluates arguments from left to right, so the file must give the two words first
          // and then the six numbers, in the order of the constructor's parameters.
          ref_CS_Data3 d = new ref_CS_Data3(Text.readString(in), Text.readString(in),
              Text.readDouble(in), Text.readDouble(in), Text.readDouble(in), Text.readDouble(in),
              Text.readDouble(in), Text.readDouble(in));
          // Array dimension expressions are also evaluated from left to right, so the row count
          // comes before the column count. For example, "18 4" is followed by 72 numbers, which
          // are read row by row.
          double[][] a = new double[Text.readInt(in)][Text.readInt(in)];
          for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < a[i].length; j++) {
              a[i][j] = Text.readDouble(in);
            }
          }
          d.a_ekle(a);
          liste.add(d);
        }
      }
      catch (java.io.EOFException e) {
        in.close();
      }
    }
    catch (IOException e) {
      // EOFException is caught above. Any other IOException prints the error and ends the process
      // with status 1, so a caller never gets back a partly read list.
      System.err.println("Error Reading File \n" + e.toString());
      System.exit(1);
    }
    return liste;
  }

  // Programdaki soğutucu akışkanların isimleri
  public String[] liste() {
    // Names come out in the order of the blocks in the resource. The combo box in RefTableTest
    // lists 31 of them.
    ArrayList<ref_CS_Data3> d = tablolar();
    String[] s = new String[d.size()];
    for (int i = 0; i < s.length; i++) {
      s[i] = d.get(i).refrigerantName;
    }
    return s;
  }

  // t sıcaklığındaki tablo satırları: isim, değer, birim
  public Object[][] toString(double t) {
    // Each row has three cells: the label, the value formatted by ref_CS_Table3.toString with
    // width 16 and a per-row digit count, and the unit. For example, the digit count is 4 for the
    // pressures in kPa and 6 for Pc in MPa. The temperature row echoes t, and every other property
    // is computed at that same t.
    Object[][] s = {
        {"Soğutucu akışkan", rd.refrigerantName, ""},
        {"Açık isim", rd.openName, ""},
        {"Mol kütlesi M", ref_CS_Table3.toString(rd.M, 16, 4), "kg/kmol"},
        {"Kaynama noktası BP", ref_CS_Table3.toString(rd.BP, 16, 5), "°C"},
        {"Donma noktası FP", ref_CS_Table3.toString(rd.FP, 16, 5), "°C"},
        {"Kritik sıcaklık Tc", ref_CS_Table3.toString(rd.Tc, 16, 5), "°C"},
        {"Kritik basınç Pc", ref_CS_Table3.toString(rd.Pc, 16, 6), "MPa"},
        {"Kritik yoğunluk roc", ref_CS_Table3.toString(rd.roc, 16, 4), "kg/m3"},
        {"Kritik özgül hacim Vc", ref_CS_Table3.toString(rd.Vc, 16, 8), "m3/kg"},
        {"Sıcaklık T", ref_CS_Table3.toString(t, 16, 5), "°C"},
        {"Doygun sıvı basıncı Psb", ref_CS_Table3.toString(rd.Psb(t), 16, 4), "kPa"},
        {"Doygun buhar basıncı Psd", ref_CS_Table3.toString(rd.Psd(t), 16, 4), "kPa"},
        {"Doygun sıvı basıncı türevi dPsbdT", ref_CS_Table3.toString(rd.dPsbdT(t), 16, 6), "kPa/K"},
        {"Doygun buhar basıncı türevi dPsddT", ref_CS_Table3.toString(rd.dPsddT(t), 16, 6), "kPa/K"},
        {"Sıvı yoğunluğu rol", ref_CS_Table3.toString(rd.rol(t), 16, 4), "kg/m3"},
        {"Buhar yoğunluğu rov", ref_CS_Table3.toString(rd.rov(t), 16, 6), "kg/m3"},
        {"Sıvı özgül hacmi vl", ref_CS_Table3.toString(rd.vl(t), 16, 8), "m3/kg"},
        {"Buhar özgül hacmi vv", ref_CS_Table3.toString(rd.vv(t), 16, 7), "m3/kg"},
        {"Sıvı entalpisi h_l", ref_CS_Table3.toString(rd.h_l(t), 16, 6), "kJ/kg"},
        {"Buhar entalpisi h_v", ref_CS_Table3.toString(rd.h_v(t), 16, 6), "kJ/kg"},
        {"Sıvı buhar entalpi farkı h_lv", ref_CS_Table3.toString(rd.h_lv(t), 16, 6), "kJ/kg"},
        {"Sıvı entropisi s_l", ref_CS_Table3.toString(rd.s_l(t), 16, 6), "kJ/kgK"},
        {"Buhar entropisi s_v", ref_CS_Table3.toString(rd.s_v(t), 16, 6), "kJ/kgK"},
        {"Sıvı buhar entropi farkı s_lv", ref_CS_Table3.toString(rd.s_lv(t), 16, 6), "kJ/kgK"},
        {"Sıvı özgül ısısı Cpl", ref_CS_Table3.toString(rd.Cpl(t), 16, 6), "kJ/kgK"},
        {"Buhar özgül ısısı Cpv", ref_CS_Table3.toString(rd.Cpv(t), 16, 6), "kJ/kgK"},
        {"Sıvı viskozitesi", ref_CS_Table3.toString(rd.viscosity_l(t), 16, 10), "Pa s"},
        {"Buhar viskozitesi", ref_CS_Table3.toString(rd.viscosity_v(t), 16, 10), "Pa s"},
        {"Sıvı ısıl iletkenliği k_l", ref_CS_Table3.toString(rd.k_l(t), 16, 7), "W/mK"},
        {"Buhar ısıl iletkenliği k_v", ref_CS_Table3.toString(rd.k_v(t), 16, 7), "W/mK"},
        {"Sıvı ses hızı", ref_CS_Table3.toString(rd.soundv_l(t), 16, 4), "m/s"},
        {"Buhar ses hızı", ref_CS_Table3.toString(rd.soundv_v(t), 16, 4), "m/s"},
        {"Yüzey gerilimi", ref_CS_Table3.toString(rd.yuzeygerilim(t), 16, 9), "N/m"}};
    return s;
  }
}
