/*
 * Robolectric tests of the database that MankolistaDAO opens. A fresh open must report version 17
 * and hold the expected seed of years and albi. Each upgrade case deletes rows from a fresh
 * database, marks it with an older version and reopens it. It then checks that both tables again
 * match the fresh snapshot row for row.
 */
package com.fennevex.mankolista.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.fennevex.mankolista.dataelement.AlboDataElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

	private static MankolistaDAO open() {
		MankolistaDAO dao = new MankolistaDAO(RuntimeEnvironment.getApplication());
		dao.open();
		return dao;
	}

	private static List<String> rows(SQLiteDatabase db, String table, String order) {
		List<String> rows = new ArrayList<String>();
		// Null columns select every column, and the order argument keeps snapshots comparable row
		// by row.
		Cursor c = db.query(table, null, null, null, null, null, order);
		while (c.moveToNext()) {
			StringBuilder row = new StringBuilder();
			// every column but _id, which depends on the order of the inserts
			for (int i = 1; i < c.getColumnCount(); i++) {
				row.append(c.getString(i)).append('|');
			}
			rows.add(row.toString());
		}
		c.close();
		return rows;
	}

	private static List<String> allRows(SQLiteDatabase db) {
		// Years are sorted by id_annata and albi by year then number, so a snapshot does not
		// depend on insert order.
		List<String> rows = rows(db, "t_dk_annate", "id_annata");
		rows.addAll(rows(db, "t_dk_albi", "id_annata, numero_albo"));
		return rows;
	}

	@Test
	public void freshDatabaseIsAtVersion17WithTheSeed() {
		MankolistaDAO dao = open();
		assertEquals(17, dao.database.getVersion());

		List<String> years = new ArrayList<String>();
		for (Map<String, String> annata : dao.getElencoAnnate()) {
			years.add(annata.get("annoPub"));
		}
		assertEquals(Arrays.asList("1962", "2012", "2013", "2014", "2015", ""), years);

		List<AlboDataElement> albi = dao.getElencoAlbi();
		assertEquals(19621101, albi.get(0).getDataUscitaInt());
		assertEquals(825, albi.get(albi.size() - 1).getNumeroAlbo());
		List<AlboDataElement> gdk = dao.getElencoAlbiByAnnata("A9999");
		assertEquals(37, gdk.size());
		for (int i = 0; i < gdk.size(); i++) {
			assertEquals(i + 1, gdk.get(i).getNumeroAlbo());
		}
		// A count of zero means every seeded albo has flag_nota equal to 0, with none null.
		assertEquals(0, DatabaseUtils.queryNumEntries(dao.database, "t_dk_albi", "flag_nota is null or flag_nota <> ?", new String[] {"0"}));
		dao.close();
	}

	/** Takes a fresh database back to an older version by removing the rows that version lacked. */
	private static void upgradeFrom(int version, String albiWhere, String[] albiArgs, String annateWhere, String[] annateArgs) {
		MankolistaDAO dao = open();
		List<String> fresh = allRows(dao.database);
		dao.database.delete("t_dk_albi", albiWhere, albiArgs);
		if (annateWhere != null) {
			dao.database.delete("t_dk_annate", annateWhere, annateArgs);
		}
		// Closing after setting the old version makes the next open find a version below 17.
		dao.database.setVersion(version);
		dao.close();

		dao = open();
		// The reopen must both raise the version back to 17 and restore exactly the deleted rows.
		assertEquals(17, dao.database.getVersion());
		assertEquals(fresh, allRows(dao.database));
		dao.close();
	}

	@Test
	public void versions3And16UpgradeToTheFreshRows() {
		// For version 3 this removes albi from 790 outside A9999, A9999 albi from 30, and the
		// 2013–2015 years.
		upgradeFrom(3, "(id_annata <> ? and numero_albo >= ?) or (id_annata = ? and numero_albo >= ?)",
				new String[] {"A9999", "790", "A9999", "30"}, "anno_num between ? and ?", new String[] {"2013", "2015"});
		// For version 16 only albi from 821 outside A9999 and A9999 number 37 are removed, and no
		// years.
		upgradeFrom(16, "(id_annata <> ? and numero_albo >= ?) or (id_annata = ? and numero_albo = ?)",
				new String[] {"A9999", "821", "A9999", "37"}, null, null);
	}
}
