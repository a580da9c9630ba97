/*
 * Tests the first tab's album list: its order and row contents, the three flag boxes and when they
 * are enabled, the long-press note menu with its editor, and the filter for missing albums. Rows
 * are read by having the list's adapter draw them, and writes are checked by reading the database
 * back through the DAO.
 */
package com.fennevex.mankolista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.fennevex.mankolista.dataelement.AlboDataElement;
import com.fennevex.mankolista.db.DatabaseHelper;
import com.fennevex.mankolista.db.MankolistaDAO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class ListaAlbiTest extends AppTestBase {

	private ListView albumList() {
		launch();
		return (ListView) tab("tab_1").findViewById(R.id.listaAlbi);
	}

	@Test
	public void disclaimerShowsOnTheFirstStartOnly() {
		launch();
		AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(string(R.string.label_avviso_importante), shadowOf(disclaimer).getTitle().toString());
		// Ends the first run. On the second start no new dialog may appear, so the latest dialog
		// is still the first one.
		home.pause().stop().destroy();

		launch();
		assertSame(disclaimer, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void albumsComeByDateWithoutTheNineNineNineNineYear() {
		// an album numbered 0, as the series has, shows the asterisk in place of its number
		ContentValues zero = new ContentValues();
		zero.put("titolo_albo", "SPECIALE");
		zero.put("numero_albo", 0);
		zero.put("data_uscita", "15/06/2013");
		zero.put("data_uscita_int", 20130615);
		zero.put("id_annata", "A2013");
		zero.put("num_prog_annata", 0);
		zero.put("flagi", 0);
		zero.put("flagr", 0);
		zero.put("flags", 0);
		zero.put("flag_nota", 0);
		// Written straight into the table before launch, so that the list loads it with the seed
		// albums.
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		helper.getWritableDatabase().insert("t_dk_albi", null, zero);
		helper.close();

		ListView list = albumList();
		// The 38 seed albums plus the one inserted above.
		assertEquals(39, list.getAdapter().getCount());
		int previous = 0;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			AlboDataElement albo = (AlboDataElement) list.getAdapter().getItem(i);
			assertFalse(albo.isGDK());
			// Dates must rise strictly, and no album of the '9999' series may appear.
			assertTrue(albo.getDataUscitaInt() > previous);
			previous = albo.getDataUscitaInt();
		}

		// Row 1 is the first album of 2012.
		View row = row(list, 1);
		assertEquals("IL SEGRETO DI DIABOLIK", text(row, R.id.titoloAlbo));
		assertEquals("01/11/2012", text(row, R.id.dataUscita));
		assertEquals("789", text(row, R.id.numeroAlbo));
		assertEquals("ANNO LI - 11", text(row, R.id.descAnnataAlbo));
		assertEquals(View.GONE, row.findViewById(R.id.descAster).getVisibility());

		// Sorted by its date 20130615, the inserted album lands at row 9.
		row = row(list, 9);
		assertEquals("SPECIALE", text(row, R.id.titoloAlbo));
		assertEquals(View.INVISIBLE, row.findViewById(R.id.numeroAlbo).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.descAster).getVisibility());
		// With num_prog_annata 0, nothing follows the dash.
		assertEquals("ANNO LII - ", text(row, R.id.descAnnataAlbo));
	}

	@Test
	public void flagBoxesStoreTheFlagsWithinTheirLimits() {
		ListView list = albumList();
		View first = row(list, 0);
		CheckBox inedito = (CheckBox) first.findViewById(R.id.checkInedito);
		CheckBox ristampa = (CheckBox) first.findViewById(R.id.checkRistampa);
		CheckBox swiiss = (CheckBox) first.findViewById(R.id.checkSwiiss);
		// The first album is early enough to enable both the R and S boxes.
		assertTrue(ristampa.isEnabled() && swiiss.isEnabled());

		inedito.performClick();
		ristampa.performClick();
		swiiss.performClick();
		AlboDataElement albo = stored(19621101);
		assertEquals(1, albo.getIntFlagI());
		assertEquals(1, albo.getIntFlagR());
		assertEquals(1, albo.getIntFlagS());
		ristampa.performClick();
		albo = stored(19621101);
		assertEquals(1, albo.getIntFlagI());
		assertEquals(0, albo.getIntFlagR());
		assertEquals(1, albo.getIntFlagS());
		// A freshly drawn row shows the stored S flag.
		assertTrue(((CheckBox) row(list, 0).findViewById(R.id.checkSwiiss)).isChecked());

		// issue 789 is past both the last reprint (655) and the last swiiss (260)
		View late = row(list, 1);
		assertTrue(late.findViewById(R.id.checkInedito).isEnabled());
		assertFalse(late.findViewById(R.id.checkRistampa).isEnabled());
		assertFalse(late.findViewById(R.id.checkSwiiss).isEnabled());

		// the '9999' series has R and S at 2: those boxes are hidden
		ListView annate = (ListView) tab("tab_2").findViewById(R.id.listaSerie);
		// Position 5 is the last series row, the '9999' series.
		annate.performItemClick(null, 5, 5);
		ListView gdk = (ListView) tab("tab_2").findViewById(R.id.listaAlbi);
		View gdkRow = row(gdk, 0);
		assertEquals(View.VISIBLE, gdkRow.findViewById(R.id.checkInedito).getVisibility());
		assertEquals(View.INVISIBLE, gdkRow.findViewById(R.id.checkRistampa).getVisibility());
		assertEquals(View.INVISIBLE, gdkRow.findViewById(R.id.checkSwiiss).getVisibility());
		// Leaves the series' album list, so the tab is back on the series list.
		back();
	}

	/**
	 * Long-presses a row through its listener and checks the label of the chosen menu item before
	 * clicking it. Item 0 starts the note editor, which is built here from the started intent. Any
	 * other item acts in place and gives null.
	 */
	private NotaAlbo openNote(ListView list, int position, int item, String expectedLabel) {
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(expectedLabel, shadowOf(menu).getItems()[item].toString());
		shadowOf(menu).clickOnItem(item);
		idle();
		return item == 0 ? Robolectric.buildActivity(NotaAlbo.class, nextStarted()).setup().get() : null;
	}

	private static String note(int dataUscitaInt) {
		MankolistaDAO dao = openDao();
		String note = dao.getNota(dataUscitaInt);
		dao.close();
		return note;
	}

	@Test
	public void notesAreAddedUpdatedCancelledAndDeleted() {
		ListView list = albumList();

		NotaAlbo nota = openNote(list, 0, 0, string(R.string.label_nota_add));
		// The editor shows the title of the album that was long-pressed.
		assertEquals("IL RE DEL TERRORE", text(nota.getWindow().getDecorView(), R.id.titoloNota));
		((EditText) nota.findViewById(R.id.testoNota)).setText("prima edizione");
		nota.findViewById(R.id.buttonSalva).performClick();
		assertTrue(nota.isFinishing());
		assertEquals("prima edizione", note(19621101));
		// Saving a note sets the album's note flag, and a redrawn row marks the title with a
		// yellow background.
		assertEquals(1, stored(19621101).getIntFlagNotaAlbo());
		View title = row(list, 0).findViewById(R.id.titoloAlbo);
		assertEquals(Color.YELLOW, ((ColorDrawable) title.getBackground()).getColor());

		// Once a note exists, item 0 reads as update and the editor opens filled with the saved
		// text.
		nota = openNote(list, 0, 0, string(R.string.label_nota_upd));
		EditText testo = (EditText) nota.findViewById(R.id.testoNota);
		assertEquals("prima edizione", testo.getText().toString());
		testo.setText("copia firmata");
		nota.findViewById(R.id.buttonSalva).performClick();
		assertEquals("copia firmata", note(19621101));

		nota = openNote(list, 0, 0, string(R.string.label_nota_upd));
		((EditText) nota.findViewById(R.id.testoNota)).setText("da non salvare");
		// Cancel closes the editor and leaves the stored note as it was.
		nota.findViewById(R.id.buttonAnnulla).performClick();
		assertTrue(nota.isFinishing());
		assertEquals("copia firmata", note(19621101));

		// Item 1 deletes the note, clears the flag and turns the title background transparent.
		openNote(list, 0, 1, string(R.string.label_nota_del));
		assertNull(note(19621101));
		assertEquals(0, stored(19621101).getIntFlagNotaAlbo());
		title = row(list, 0).findViewById(R.id.titoloAlbo);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) title.getBackground()).getColor());
	}

	@Test
	public void filterShowsTheMissingAlbumsAndTheNextPressAllOfThem() {
		ListView list = albumList();
		row(list, 0).findViewById(R.id.checkInedito).performClick();

		shadowOf((Activity) home.get()).clickMenuItem(R.id.menuFiltro);
		list = (ListView) tab("tab_1").findViewById(R.id.listaAlbi);
		// 37 of the 38 albums still lack I, and the first of them is the 2012 album.
		assertEquals(37, list.getAdapter().getCount());
		assertEquals(20121101, ((AlboDataElement) list.getAdapter().getItem(0)).getDataUscitaInt());

		// A second press shows all 38 albums again in the same list.
		shadowOf((Activity) home.get()).clickMenuItem(R.id.menuFiltro);
		assertEquals(38, list.getAdapter().getCount());
	}
}
