package com.fennevex.mankolista;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host configuration, registered in robolectric.properties: shadows in place of Robolectric's own
 * for the tab classes, so that the framework's real TabHost, TabActivity and ActivityGroup start
 * the tabs' activities and join them to their host as a phone does.
 */
public class RealTabs {

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	/**
	 * Robolectric's own Activity shadow gives every activity no parent and lets a child's finish
	 * end only that child; here both run the framework's code, so a tab's activity reaches the
	 * tab host as on a phone.
	 */
	@Implements(Activity.class)
	public static class ActivityShadow extends ShadowActivity {
		/**
		 * The activity this shadow stands for, used to call the framework's methods on it.
		 */
		@RealObject
		private Activity realActivity;

		@Implementation
		protected Activity getParent() {
			// @Direct calls the framework's getParent, bypassing Robolectric's, so a tab's
			// activity sees its host.
			return reflector(Framework.class, realActivity).getParent();
		}

		@Implementation
		protected void finish() {
			// A child's finish goes through the framework so its parent takes part. A top-level
			// activity keeps Robolectric's finish, which isFinishing and the controller rely on.
			if (getParent() != null) {
				reflector(Framework.class, realActivity).finish();
			} else {
				super.finish();
			}
		}
	}

	@ForType(Activity.class)
	interface Framework {
		@Direct
		Activity getParent();

		@Direct
		void finish();
	}

	/**
	 * These extend ActivityShadow so that groups and the tab activity keep the getParent and
	 * finish above.
	 */
	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ActivityShadow {
	}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ActivityGroupShadow {
	}

	/** Robolectric has no system context for this check: no intent here is for the SDK sandbox. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false, minSdk = 34)
	public static class SdkSandboxActivityAuthorityShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
