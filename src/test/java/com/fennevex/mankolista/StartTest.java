/*
 * Checks what a first launch gives: four tabs with the first one selected, an ad view in the
 * layout, the seed albums in the first tab's list and the app folder on external storage.
 */
package com.fennevex.mankolista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.ListView;
import android.widget.TabHost;

import com.fennevex.mankolista.dataelement.AlboDataElement;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

import java.io.File;

public class StartTest extends AppTestBase {

	@Test
	public void launcherShowsFourTabsTheSeedAlbumsAndMakesTheFolder() {
		Mankolista app = launch();

		TabHost tabHost = app.getTabHost();
		assertEquals(4, tabHost.getTabWidget().getTabCount());
		assertEquals(0, tabHost.getCurrentTab());
		assertTrue(app.findViewById(R.id.adView) instanceof AdView);

		ListaAlbi albi = (ListaAlbi) tab("tab_1");
		ListView list = (ListView) albi.findViewById(R.id.listaAlbi);
		// 1962's first album, issue 789 and 790 of 2012, 791 to 825 of 2013 to 2015
		assertEquals(38, list.getAdapter().getCount());
		assertEquals("IL RE DEL TERRORE", ((AlboDataElement) list.getAdapter().getItem(0)).getTitoloAlbo());

		// The folder exists after launch alone, because storage is set as mounted before each
		// test.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "DiabolikMankolista").isDirectory());
	}
}
