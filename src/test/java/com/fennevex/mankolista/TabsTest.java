/*
 * Tests navigation across the four tabs. It covers the series tab swapping in an album list, with
 * back returning to the years, and the collection chart's counts. It also covers the search form
 * and its results, the options menu on each tab and the exit question asked on back or Esci. Every
 * back goes through the host's window, so it reaches whichever activity the tab shows.
 */
package com.fennevex.mankolista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fennevex.mankolista.dataelement.AlboDataElement;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

public class TabsTest extends AppTestBase {

	/**
	 * The exit question must be showing, with the exit message.
	 */
	private static void assertAsksToExit() {
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		assertEquals(string(R.string.label_exit), shadowOf(ask).getMessage().toString());
	}

	/**
	 * Clicks a button of the latest dialog, then runs the work that the click queued.
	 */
	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void yearsListOpensEachYearAndBackReturnsToIt() {
		launch();
		ListView years = (ListView) tab("tab_2").findViewById(R.id.listaSerie);
		// Five years plus the '9999' series, whose year field is empty.
		assertEquals(6, years.getAdapter().getCount());
		assertEquals("ANNO LI", text(row(years, 1), R.id.descAnnata));
		assertEquals("2012", text(row(years, 1), R.id.annoPub));
		assertEquals("IL GRANDE DIABOLIK", text(row(years, 5), R.id.descAnnata));
		assertEquals("", text(row(years, 5), R.id.annoPub));

		// Opens ANNO LI, whose two albums replace the years list inside the tab.
		years.performItemClick(null, 1, 1);
		ListView albi = (ListView) tab("tab_2").findViewById(R.id.listaAlbi);
		assertEquals(2, albi.getAdapter().getCount());
		assertEquals("IL SEGRETO DI DIABOLIK", text(row(albi, 0), R.id.titoloAlbo));
		assertEquals("A PROVA DI FUGA", text(row(albi, 1), R.id.titoloAlbo));

		// Back from an album list returns to the years list instead of asking to exit.
		back();
		years = (ListView) tab("tab_2").findViewById(R.id.listaSerie);
		assertNotNull(years);
		years.performItemClick(null, 5, 5);
		albi = (ListView) tab("tab_2").findViewById(R.id.listaAlbi);
		assertEquals(37, albi.getAdapter().getCount());
		assertEquals("", text(row(albi, 0), R.id.descAnnataAlbo));

		back();
		assertNotNull(tab("tab_2").findViewById(R.id.listaSerie));
		// Back on the years list asks to exit, and answering no keeps the app running.
		back();
		assertAsksToExit();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(home.get().isFinishing());
	}

	@Test
	public void collectionCountsTheOwnedFlags() {
		launch();
		ListView list = (ListView) tab("tab_1").findViewById(R.id.listaAlbi);
		View first = row(list, 0);
		first.findViewById(R.id.checkInedito).performClick();
		first.findViewById(R.id.checkRistampa).performClick();
		row(list, 1).findViewById(R.id.checkInedito).performClick();
		row(list, 2).findViewById(R.id.checkInedito).performClick();

		View chart = tab("tab_3").getWindow().getDecorView();
		// Draws the collection screen onto a canvas whose shadow records each drawn text, in
		// order; the labels and counts come last.
		Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
		chart.draw(canvas);
		ShadowLegacyCanvas drawn = Shadow.extract(canvas);
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
			texts.append(drawn.getDrawnTextEvent(i).text).append(' ');
		}
		assertTrue(texts.toString(), texts.toString().endsWith("INEDITO 3 RISTAMPA 1 SWIISS 0 "));
	}

	/**
	 * Types into the search tab's field, presses search and returns the results list, which is
	 * null while the form is shown.
	 */
	private ListView search(String searchString) {
		((EditText) tab("tab_4").findViewById(R.id.inputSearch)).setText(searchString);
		tab("tab_4").findViewById(R.id.buttonSearch).performClick();
		idle();
		return (ListView) tab("tab_4").findViewById(R.id.listaAlbi);
	}

	@Test
	public void searchFindsByTitleAndNumberAndBackReturnsToTheForm() {
		launch();
		ListView found = search("terrore");
		assertEquals(1, found.getAdapter().getCount());
		assertEquals(19621101, ((AlboDataElement) found.getAdapter().getItem(0)).getDataUscitaInt());
		back();
		// Back brings the form back and removes the results list.
		assertNull(tab("tab_4").findViewById(R.id.listaAlbi));

		found = search("825");
		assertEquals(1, found.getAdapter().getCount());
		assertEquals("SANGUE SUL FIUME", text(row(found, 0), R.id.titoloAlbo));
		back();

		// An empty search only shows a warning toast, so no back is needed afterwards.
		search("");
		assertEquals(string(R.string.warn_search), ShadowToast.getTextOfLatestToast());

		// A search with no match shows the no-result text in the tab.
		search("nessun titolo");
		assertEquals(string(R.string.label_noresult), text(tab("tab_4").getWindow().getDecorView(), R.id.txtDisplayedTab));
		back();
		assertNotNull(tab("tab_4").findViewById(R.id.inputSearch));
	}

	/**
	 * Names the known items in menu order, so the string shows which items the prepared menu
	 * holds.
	 */
	private static String itemIds(Menu menu) {
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < menu.size(); i++) {
			ids.append(menu.getItem(i).getItemId() == R.id.menuEsci ? "esci " : "")
					.append(menu.getItem(i).getItemId() == R.id.menuFiltro ? "filtro " : "")
					.append(menu.getItem(i).getItemId() == R.id.menuExport ? "export " : "")
					.append(menu.getItem(i).getItemId() == R.id.menuImport ? "import " : "");
		}
		return ids.toString().trim();
	}

	@Test
	public void menusFollowTheTabAndExitAsksFirst() {
		Mankolista app = launch();
		Menu menu = new RoboMenu(app);
		// The first tab gets all four items; preparing the same menu on each other tab leaves only
		// Esci.
		app.onPrepareOptionsMenu(menu);
		assertEquals("esci filtro export import", itemIds(menu));
		for (String other : new String[] {"tab_2", "tab_3", "tab_4"}) {
			tab(other);
			app.onPrepareOptionsMenu(menu);
			assertEquals("esci", itemIds(menu));
		}

		shadowOf((Activity) app).clickMenuItem(R.id.menuEsci);
		assertAsksToExit();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(app.isFinishing());
		shadowOf((Activity) app).clickMenuItem(R.id.menuEsci);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
	}

	@Test
	public void backOnEachTabAsksAndYesFinishes() {
		Mankolista app = launch();
		for (String tabId : new String[] {"tab_1", "tab_3", "tab_4"}) {
			tab(tabId);
			back();
			assertAsksToExit();
			answer(DialogInterface.BUTTON_NEGATIVE);
			assertFalse(app.isFinishing());
		}
		// The last tab shown was tab_4, and answering yes there finishes the app.
		back();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
	}
}
