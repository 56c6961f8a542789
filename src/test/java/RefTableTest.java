/*
 * Drives the refrigerant table program without showing it. @Before gives each test a fresh,
 * initialised app. The tests then reach straight into its fields: the combo box c1[0], the
 * temperature field t1[1], the table jt, its model samodel and tabPane. setSelectedItem and
 * postActionEvent notify the listeners before they return, so the table can be read immediately
 * afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/**
 * The refrigerant table program, joined as main joins it: init(), then the combo box and the
 * temperature field.
 */
public class RefTableTest {
  ref_CS_Table3 app;

  @Before
  public void start() {
    app = new ref_CS_Table3();
    app.init();
  }

  // the table row whose name starts with the given text
  String value(String name) {
    // The first row whose label starts with the prefix wins, so "Sıvı yoğunluğu" picks the liquid
    // density row. If no row matches, an AssertionError names the missing label.
    for (int i = 0; i < app.jt.getRowCount(); i++) {
      if (app.jt.getValueAt(i, 0).toString().startsWith(name)) {
        return app.jt.getValueAt(i, 1).toString().trim();
      }
    }
    throw new AssertionError(name);
  }

  @Test
  public void startsOnR134aAtZero() {
    assertEquals(31, app.c1[0].getItemCount());
    assertEquals("R134a", app.c1[0].getSelectedItem());
    assertEquals("0.0", app.t1[1].getText());
    assertEquals("R134a", value("Soğutucu akışkan"));
    // The expected strings carry the digit counts set in ref_CS3.toString: 4 for Psb and 6 for the
    // enthalpy and entropy.
    assertEquals("292.8030", value("Doygun sıvı basıncı Psb"));
    assertEquals("1294.7800", value("Sıvı yoğunluğu"));
    assertEquals("200.000000", value("Sıvı entalpisi"));
    assertEquals("1.000000", value("Sıvı entropisi"));
  }

  @Test
  public void pickingAFluidClampsTheFieldToItsRange() {
    int[] changes = {0};
    app.samodel.addTableModelListener(e -> changes[0]++);
    // The field is set above R23's range before switching fluids. Selecting R23 then clamps it to
    // 20.0 and fires model events.
    app.t1[1].setText("500");
    app.c1[0].setSelectedItem("R23");
    assertTrue(changes[0] > 0);
    assertEquals("20.0", app.t1[1].getText());
    assertEquals("R23", value("Soğutucu akışkan"));
    assertEquals("20.00000", value("Sıcaklık T"));
    // 20.0 is inside R718's range, so it stays.
    app.c1[0].setSelectedItem("R718");
    assertEquals("20.0", app.t1[1].getText());
    app.t1[1].setText("100");
    // postActionEvent acts as pressing Enter in the field.
    app.t1[1].postActionEvent();
    assertEquals("101.4180", value("Doygun sıvı basıncı Psb"));
    app.t1[1].setText("25");
    app.t1[1].postActionEvent();
    assertEquals(3.16993, Double.parseDouble(value("Doygun sıvı basıncı Psb")), 3.16993e-3);
  }

  @Test
  public void enterRecomputesForTheCurrentFluid() {
    app.c1[0].setSelectedItem("R407C");
    int[] changes = {0};
    app.samodel.addTableModelListener(e -> changes[0]++);
    app.t1[1].setText("25");
    app.t1[1].postActionEvent();
    // One Enter produces exactly one table-model event.
    assertEquals(1, changes[0]);
    assertEquals("R407C", value("Soğutucu akışkan"));
    assertEquals("25.00000", value("Sıcaklık T"));
    app.t1[1].setText("500");
    app.t1[1].postActionEvent();
    // Out-of-range input is replaced by the fluid's range end, written with 4 decimals: 80.2152 at
    // the top, where Psd is 4000, and -50.0786 at the bottom, where Psd is 50.
    assertEquals("80.2152", app.t1[1].getText());
    assertEquals("4000.0000", value("Doygun buhar basıncı Psd"));
    app.t1[1].setText("-60");
    app.t1[1].postActionEvent();
    assertEquals("-50.0786", app.t1[1].getText());
    assertEquals("50.0000", value("Doygun buhar basıncı Psd"));
    assertTrue(Double.isFinite(Double.parseDouble(value("Buhar özgül hacmi vv"))));
    app.t1[1].setText("-40");
    app.t1[1].postActionEvent();
    assertEquals(0.252881, Double.parseDouble(value("Buhar özgül hacmi vv")), 0.252881e-3);
  }

  @Test
  public void secondTabListsTheFluids() {
    assertEquals(2, app.tabPane.getTabCount());
    // The second tab is a JScrollPane wrapping a JTextArea that holds app.toString().
    JTextArea text = (JTextArea) ((JScrollPane) app.tabPane.getComponentAt(1)).getViewport().getView();
    assertEquals(app.toString(), text.getText());
    assertTrue(text.getText().contains("R-407C [R-32/125/134a (23/25/52)]"));
  }

  @Test
  public void cellsCanBeEdited() {
    assertTrue(app.jt.isCellEditable(3, 1));
    // Edits made in the table go straight into samodel.
    app.jt.setValueAt("abc", 3, 1);
    assertEquals("abc", app.samodel.getValueAt(3, 1));
  }

  @Test
  public void everyFluidGivesFullRowsWithoutDashes() {
    ref_CS3 r = new ref_CS3("R134a");
    for (String name : r.liste()) {
      ref_CS3 f = new ref_CS3(name);
      // ts(1e9) clamps to each fluid's top temperature, so every fluid is checked at its own range
      // end. Each fluid must give 33 rows of 3 cells, and no value may contain "--".
      Object[][] rows = f.toString(f.rd.ts(1e9));
      assertEquals(33, rows.length);
      for (Object[] row : rows) {
        assertTrue(name + " " + row[0], row.length == 3 && !row[1].toString().contains("--"));
      }
    }
  }
}
