package com.fennevex.mankolista;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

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
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	protected Mankolista launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		home = Robolectric.buildActivity(Mankolista.class, launcher).setup();
		return home.get();
	}

	/** Shows the tab, as a tap on its label does, and gives its activity. */
	protected Activity tab(String tabId) {
		home.get().getTabHost().setCurrentTabByTag(tabId);
		idle();
		return home.get().getLocalActivityManager().getActivity(tabId);
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
