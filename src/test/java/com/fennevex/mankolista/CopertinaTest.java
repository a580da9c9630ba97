/*
 * Drives the cover viewer through the album lists. A tap on a row's small cover only starts an
 * activity, so each test builds that activity from the started intent. It then reads which image
 * URL the image loader was asked to show. Flips, taps and swipes are sent as touches on the image
 * view. They must step between front and back covers and between albums, wrapping at both ends of
 * the list the viewer came from, and the close label must finish it.
 */
package com.fennevex.mankolista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CopertinaTest extends AppTestBase {

	private static final String INEDITO = "http://www.diabolik.it/img/pubblicazioni/inedito/";
	private static final String GDK = "http://www.diabolik.it/img/pubblicazioni/gdk/";

	/**
	 * Runs queued main-thread work after building the viewer, so the first image load has been
	 * requested before the caller reads it.
	 */
	private Copertina openCoverOfRow(ListView list, int position) {
		row(list, position).findViewById(R.id.smallCoverImg).performClick();
		Copertina copertina = Robolectric.buildActivity(Copertina.class, nextStarted()).setup().get();
		idle();
		return copertina;
	}

	private static String shown(Copertina copertina) {
		// the loader keys the view by the URL and the target size: "<url>_<w>x<h>"
		String key = ImageLoader.getInstance().getLoadingUriForView((ImageView) copertina.findViewById(R.id.imageCover));
		// Cuts at the last underscore only, so underscores inside the URL itself are kept.
		return key.substring(0, key.lastIndexOf('_'));
	}

	/**
	 * A press at y 300 that goes from fromX to toX over duration milliseconds. For example, 400 to
	 * 100 in 100 ms moves 300 pixels left, and equal x values give a plain tap.
	 */
	private static void touch(View v, float fromX, float toX, long duration) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		// The middle move is sent only when x changes, so a tap carries just a down and an up.
		if (fromX != toX) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + duration / 2, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + duration, MotionEvent.ACTION_UP, toX, 300, 0));
		idle();
	}

	@Test
	public void coverViewerFlipsSwipesWrapsAndCloses() {
		launch();
		ListView list = (ListView) tab("tab_1").findViewById(R.id.listaAlbi);
		// issue 824, the one before the newest
		Copertina copertina = openCoverOfRow(list, list.getAdapter().getCount() - 2);
		View image = copertina.findViewById(R.id.imageCover);
		TextView flip = (TextView) copertina.findViewById(R.id.labelBackCoverButton);
		assertEquals(INEDITO + "54-10f.jpg", shown(copertina));

		flip.performClick();
		assertEquals(INEDITO + "54-10r.jpg", shown(copertina));
		assertEquals(copertina.getString(R.string.label_front_cover), flip.getText().toString());
		// A tap with no movement turns the back cover over to the front again and puts the flip
		// label back.
		touch(image, 300, 300, 50);
		assertEquals(INEDITO + "54-10f.jpg", shown(copertina));
		assertEquals(copertina.getString(R.string.label_back_cover), flip.getText().toString());

		// A leftward swipe shows the next album in the list.
		touch(image, 400, 100, 100);
		assertEquals(INEDITO + "54-11f.jpg", shown(copertina));
		touch(image, 400, 100, 100);
		assertEquals("past the newest, the first album", INEDITO + "01-11f.jpg", shown(copertina));
		touch(image, 100, 400, 100);
		assertEquals("before the first, the newest album", INEDITO + "54-11f.jpg", shown(copertina));
		touch(image, 100, 400, 100);
		assertEquals(INEDITO + "54-10f.jpg", shown(copertina));

		copertina.findViewById(R.id.labelCloseButton).performClick();
		assertTrue(copertina.isFinishing());
	}

	@Test
	public void aMissingBackCoverShowsTheEmptyCover() {
		// Starts the viewer straight from a URL extra, with no list behind it; after a flip the
		// image view must still hold a drawable.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Copertina.class).putExtra("urlCopertina", INEDITO + "01-11f.jpg");
		Copertina copertina = Robolectric.buildActivity(Copertina.class, intent).setup().get();
		copertina.findViewById(R.id.labelBackCoverButton).performClick();
		assertNotNull(((ImageView) copertina.findViewById(R.id.imageCover)).getDrawable());
	}

	@Test
	public void seriesNineNineNineNineSwipesWithinItself() {
		launch();
		ListView annate = (ListView) tab("tab_2").findViewById(R.id.listaSerie);
		int last = annate.getAdapter().getCount() - 1;
		// Opens the last series row, whose album list replaces the series list inside the same
		// tab.
		annate.performItemClick(null, last, last);
		ListView albi = (ListView) tab("tab_2").findViewById(R.id.listaAlbi);

		Copertina copertina = openCoverOfRow(albi, albi.getAdapter().getCount() - 1);
		assertEquals(GDK + "2015-07f.jpg", shown(copertina));
		// From the series' last album, a leftward swipe wraps to that series' first album, not to
		// one from the yearly list.
		touch(copertina.findViewById(R.id.imageCover), 400, 100, 100);
		assertEquals(GDK + "1997-07f.jpg", shown(copertina));
	}
}
