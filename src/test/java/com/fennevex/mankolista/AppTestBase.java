package com.fennevex.mankolista;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fennevex.mankolista.dataelement.AlboDataElement;
import com.fennevex.mankolista.db.MankolistaDAO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts the app from its launcher activity, as a phone with its storage mounted would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected ActivityController<Mankolista> home;

	@Before
	public void mountStorage() {
		// This runs before every test, so the app finds its storage mounted when it starts and
		// makes its folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Ends the app, so that its screens close their databases. */
	@After
	public void close() {
		if (home != null) {
			home.pause().stop().destroy();
		}
	}

	protected Mankolista launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup() runs the activity up to resumed and visible. The controller is kept so that
		// close() ends the same activity.
		home = Robolectric.buildActivity(Mankolista.class, launcher).setup();
		return home.get();
	}

	/**
	 * Shows the tab, as a tap on its label does, and gives the activity whose screen it shows: the
	 * innermost one that a group swapped in.
	 */
	protected Activity tab(String tabId) {
		home.get().getTabHost().setCurrentTabByTag(tabId);
		// This runs what the tab switch posted to the main looper before the tab's activity is
		// looked up.
		idle();
		Activity shown = home.get().getLocalActivityManager().getActivity(tabId);
		// A group may hold another group, so this descends while each one has a current child and
		// stops at a group that has none.
		while (shown instanceof ActivityGroup && ((ActivityGroup) shown).getCurrentActivity() != null) {
			shown = ((ActivityGroup) shown).getCurrentActivity();
		}
		return shown;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Back, as the system hands it to the app's window. */
	protected void back() {
		// Down and up are both sent, so a screen that handles back on either key event sees it.
		home.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** The row that the list's own adapter draws for a position. */
	protected static View row(ListView list, int position) {
		// With no view to recycle, the adapter builds a new row from its data as it is now. The
		// rows already on screen are left as they are.
		return list.getAdapter().getView(position, null, list);
	}

	protected static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	protected static MankolistaDAO openDao() {
		MankolistaDAO dao = new MankolistaDAO(RuntimeEnvironment.getApplication());
		dao.open();
		return dao;
	}

	protected static AlboDataElement stored(int dataUscitaInt) {
		MankolistaDAO dao = openDao();
		// Each lookup opens and closes its own DAO, so it reads what the app has stored at that
		// moment.
		AlboDataElement albo = dao.getSingoloAlbo(dataUscitaInt);
		dao.close();
		return albo;
	}

	protected static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	protected static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
