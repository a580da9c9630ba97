/*
 * Exercises CSV export and import from the options menu, using the app folder on mounted storage.
 * Tests set flags and notes through the DAO and click menu items by id. They then either read the
 * single file written, or wait until the import hands the album list a new adapter. Finally they
 * check what the database and the redrawn rows hold.
 */
package com.fennevex.mankolista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fennevex.mankolista.db.MankolistaDAO;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class ExportImportTest extends AppTestBase {

	private static File folder() {
		return new File(Environment.getExternalStorageDirectory(), "DiabolikMankolista");
	}

	private void menu(int id) {
		// Acts as if the item were chosen from the options menu, then runs the main-thread work it
		// queued.
		shadowOf((Activity) home.get()).clickMenuItem(id);
		idle();
	}

	/** Picks the first file offered and waits until the import has put the list back. */
	private static void importFirst(AlertDialog choose, ListView list) throws InterruptedException {
		// An import is seen as finished when the list's adapter becomes a different object, so the
		// old one is kept for comparison.
		ListAdapter before = list.getAdapter();
		shadowOf(choose).clickOnItem(0);
		Dialog progress = ShadowDialog.getLatestDialog();
		// Sleeps and idles the main looper so that work posted back by the import runs. It gives
		// up after 20 seconds, and then only the dialog check below can fail.
		for (long end = System.currentTimeMillis() + 20000; list.getAdapter() == before && System.currentTimeMillis() < end; ) {
			Thread.sleep(50);
			idle();
		}
		assertFalse(progress.isShowing());
	}

	private static File exported() {
		File[] files = folder().listFiles();
		// Expects exactly one file, so a second export in the same test would fail here.
		assertEquals(1, files.length);
		return files[0];
	}

	@Test
	public void exportWritesOneLinePerAlbumWithFlagsAndNotes() throws Exception {
		launch();
		MankolistaDAO dao = openDao();
		// The last three arguments become the I, R and S flags, as the import test's checks on
		// 19621101 show.
		dao.aggiornaAlbo(789, 20121101, 1, 0, 1);
		dao.inserisciNota(20121101, "con adesivi");
		dao.aggiornaFlagNota(20121101, 1);
		dao.close();

		menu(R.id.menuExport);
		File export = exported();
		// The name must be ExportData, a dot, eight digits, an underscore, six digits and .csv.
		assertTrue(export.getName(), export.getName().matches("ExportData\\.\\d{8}_\\d{6}\\.csv"));
		List<String> lines = Files.readAllLines(export.toPath(), StandardCharsets.UTF_8);
		// 38 albums of the years and 37 of the '9999' series
		assertEquals(75, lines.size());
		String found = null;
		for (String line : lines) {
			// The -1 limit keeps trailing empty fields, so a line ending in an empty note still
			// counts 13 fields.
			assertEquals(line, 13, line.split(";", -1).length);
			if (line.contains(";20121101;")) {
				found = line;
			}
		}
		// After the number 789 and 11 come the flags 1, 0 and 1, then the note flag 1 and the note
		// text.
		assertEquals("ANNO LI;2012;2012;01/11/2012;20121101;IL SEGRETO DI DIABOLIK;789;11;1;0;1;1;con adesivi", found);
	}

	@Test
	public void importRestoresTheFlagsAndNotesOfTheChosenFile() throws Exception {
		launch();
		MankolistaDAO dao = openDao();
		dao.aggiornaAlbo(1, 19621101, 1, 1, 0);
		dao.inserisciNota(19621101, "prima edizione");
		dao.aggiornaFlagNota(19621101, 1);
		// a note saved empty ends its line with an empty field
		dao.aggiornaAlbo(789, 20121101, 1, 0, 0);
		dao.inserisciNota(20121101, "");
		dao.aggiornaFlagNota(20121101, 1);
		menu(R.id.menuExport);

		// Every change from here on comes after the export, so the import must undo it.
		dao.aggiornaAlbo(1, 19621101, 0, 0, 1);
		dao.aggiornaNota(19621101, "cambiata");
		dao.aggiornaAlbo(790, 20121201, 1, 0, 0);
		dao.aggiornaAlbo(789, 20121101, 0, 0, 0);
		dao.close();
		ListView list = (ListView) tab("tab_1").findViewById(R.id.listaAlbi);

		menu(R.id.menuImport);
		AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(string(R.string.label_choose_file), shadowOf(choose).getTitle().toString());
		assertEquals(1, shadowOf(choose).getItems().length);
		// The only file offered is the export just written.
		assertEquals(exported().getName(), shadowOf(choose).getItems()[0].toString());
		importFirst(choose, list);

		assertEquals(1, stored(19621101).getIntFlagI());
		assertEquals(1, stored(19621101).getIntFlagR());
		assertEquals(0, stored(19621101).getIntFlagS());
		assertEquals(0, stored(20121201).getIntFlagI());
		assertEquals(1, stored(20121101).getIntFlagI());
		// the list shows the imported flags, so a later tap keeps them
		View row = row(list, 0);
		assertTrue(((CheckBox) row.findViewById(R.id.checkInedito)).isChecked());
		row.findViewById(R.id.checkSwiiss).performClick();
		assertEquals(1, stored(19621101).getIntFlagI());
		assertEquals(1, stored(19621101).getIntFlagS());
		dao = openDao();
		assertEquals("prima edizione", dao.getNota(19621101));
		// The note comes back once, not as a second copy.
		assertEquals(1, dao.countNota(19621101));
		dao.close();
	}

	@Test
	public void importStoppedByABadNumberSaysSo() throws Exception {
		launch();
		ListView list = (ListView) tab("tab_1").findViewById(R.id.listaAlbi);
		folder().mkdirs();
		// The ninth field is "si", which is not a number.
		Files.write(new File(folder(), "Rotto.csv").toPath(), "ANNO LI;2012;2012;01/11/2012;20121101;IL SEGRETO DI DIABOLIK;789;11;si;0;0;0;null\n".getBytes(StandardCharsets.UTF_8));
		menu(R.id.menuImport);
		importFirst(ShadowAlertDialog.getLatestAlertDialog(), list);
		// The toast carries the number parser's own message unchanged.
		assertEquals("For input string: \"si\"", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void importWithoutTheFolderSaysSo() {
		launch();
		// File.delete removes only an empty directory, so this also checks that launch left the
		// folder empty.
		assertTrue(folder().delete());
		menu(R.id.menuImport);
		assertEquals(string(R.string.label_dkdir_not_present), ShadowToast.getTextOfLatestToast());
	}
}
