/*
 * Supplies a Swing table with name, value and unit columns for one refrigerant at one argument
 * value. Each constructor or setValues call builds a ref_CS3 for the name, clamps the argument
 * with its rd.ts, and stores the Object[][] returned by its toString(double). setValues then fires
 * fireTableDataChanged so attached tables reload their rows.
 */
import javax.swing.table.AbstractTableModel;

class ref_CS_Model3 extends AbstractTableModel
{
    /**
     * Each row needs at least three entries, one for each header.
     */
    Object[][] veri;/*Tablo hücrelerinin verileri*/
    String [] baslik = {"İsim ","Değer ","Birimler"};/*Sütun başlıkları*/
    ref_CS3 ref;
    public ref_CS_Model3()
    {
        // Defaults to "R134a" and argument 0, which ts raises to the table start when 0 lies below
        // the range.
        ref = new ref_CS3("R134a");
        veri = ref.toString(ref.rd.ts(0));
    }
    public ref_CS_Model3(String isim,double t)
    {
        ref = new ref_CS3(isim);
        veri = ref.toString(ref.rd.ts(t));
    }

    public ref_CS_Model3(String isim)
    {
        ref = new ref_CS3(isim);
        veri = ref.toString(ref.rd.ts(0));
    }

    @Override
    public int getRowCount() { /* Satır sayısı */
        return veri.length;
    }
    
    @Override 
    public int getColumnCount() { /*Table içerisindeki column sayısı */
        return baslik.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int colIndex) { /* Hücre değerini döndürür */
        return veri[rowIndex][colIndex];
    }

    @Override 
    public String getColumnName(int colIndex) /*Sütun başlığı */
    {
        return baslik [colIndex];
    }
    
    @Override
    public void setValueAt(Object object,int rowIndex, int colIndex) /* Hücre değerini değiştirir */
    {
        veri[rowIndex][colIndex] = object;
    }
    
    public void setValues(String refrigerant, double t) /*Soğutucu akışkanı ve sıcaklığı değiştirir */
    {
       ref = new ref_CS3(refrigerant);
       veri = ref.toString(ref.rd.ts(t));
       fireTableDataChanged();
    }
    public void setValues(double t) /*Yalnızca sıcaklığı değiştirir */
    {
        // Keeps the current ref_CS3 and only rebuilds the rows.
        veri = ref.toString(ref.rd.ts(t));
        fireTableDataChanged();
    }
    @Override 
    public boolean isCellEditable(int rowIndex, int colIndex) /*Tüm hücreler düzenlenebilir */
    {
        // Edits are stored in veri but are lost at the next setValues.
        return true;
    }
}
