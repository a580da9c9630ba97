package com.fennevex.mankolista;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fennevex.mankolista.db.MankolistaDAO;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does, with a fresh database, under Robolectric, the host here:
 * shows each tab in turn, prints what it shows and saves a picture of it as target/tab_N.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Start extends AppTestBase {

	@Test
	public void start() throws Exception {
		Mankolista app = launch();
		TabHost tabHost = app.getTabHost();
		// Tab ids run from tab_1 to tab_N, in the same order as the tab widget.
		for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
			Activity shown = tab("tab_" + (i + 1));
			System.out.println("== " + ((TextView) tabHost.getTabWidget().getChildTabViewAt(i).findViewById(android.R.id.title)).getText());
			// Only the collection tab gets counts. A DAO opened on the shown activity reads the
			// app's database.
			if (shown instanceof Collezione) {
				MankolistaDAO dao = new MankolistaDAO(shown);
				dao.open();
				System.out.println("inediti " + dao.countInediti() + ", ristampe " + dao.countRistampe() + ", swiiss " + dao.countSwiiss());
				dao.close();
			}
			printTexts(shown.getWindow().getDecorView());

			// This pictures the app's window, not the tab's, so the tab bar is in the image too.
			View decor = app.getWindow().getDecorView();
			// The size is the laid-out size set by the qualifiers. A window not laid out yet would
			// give 0, and createBitmap rejects a zero width.
			Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(picture));
			// This is a relative path, so the run must start where target/ exists, as Maven does.
			FileOutputStream png = new FileOutputStream("target/tab_" + (i + 1) + ".png");
			picture.compress(Bitmap.CompressFormat.PNG, 100, png);
			png.close();
		}
	}

	/** Prints the texts on screen: one line for each list row, one for each other text. */
	private static void printTexts(View view) {
		// Views that are hidden or gone are skipped, along with everything inside them.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// A list's children are only its drawn rows. The texts of each row are joined onto
				// one line.
				if (view instanceof ListView) {
					StringBuilder row = new StringBuilder();
					rowTexts(group.getChildAt(i), row);
					System.out.println(row.toString().trim());
				} else {
					printTexts(group.getChildAt(i));
				}
			}
		}
	}

	private static void rowTexts(View view, StringBuilder row) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			// Texts are separated by two spaces, and the trailing ones are trimmed when the line
			// is printed.
			row.append(((TextView) view).getText()).append("  ");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				rowTexts(((ViewGroup) view).getChildAt(i), row);
			}
		}
	}
}
