/*
 * Drives the options menus of the launcher and of a class video screen through helpers inherited
 * from ServerTestCase, then reads what each activity started from its Robolectric shadow. About
 * must show the homepage as a tappable link, and support must open a web page. The companion-app
 * item must pass the stored login to the companion app when an activity resolves for it, and open
 * the app's store listing when none does. On a class screen that item instead opens the class's
 * file in the companion app, and the home item must return to the launcher, clearing the
 * activities above it.
 */
package com.galrelin.divecomputertraining.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.galrelin.common.widgets.StringResourceIds;
import com.galrelin.common.widgets.ViewIds;
import com.galrelin.common.widgets.activities.InfoActivity;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends ServerTestCase {

	@Test
	public void aboutShowsTheHomepageAsALink() {
		DiveComputerTrainingActivity main = launcher();
		assertTrue(select(main, DctResourceIds.mnu_about_app));
		InfoActivity about = next(main);
		TextView link = (TextView) about.findViewById(ViewIds.lbl_homepage_text);
		assertEquals(context.getString(StringResourceIds.app_homepage_name), link.getText().toString());
		// The cast and the span lookup pass only if the label holds Spanned text carrying a
		// URLSpan: plain text fails with ClassCastException, and text without a span fails on
		// spans[0].
		URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.getText().length(), URLSpan.class);
		assertEquals(context.getString(StringResourceIds.app_homepage_link), spans[0].getURL());
		// Without LinkMovementMethod the span is drawn, but tapping it does nothing.
		assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
	}

	@Test
	public void supportOpensTheSupportPage() {
		DiveComputerTrainingActivity main = launcher();
		assertTrue(select(main, DctResourceIds.mnu_support));
		// getNextStartedActivity removes and returns the oldest started intent, or null when there
		// is none, which would fail on the next line with a NullPointerException.
		Intent page = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// Only the scheme is fixed; the rest of the address is not checked.
		assertTrue(page.getDataString().startsWith("http://"));
	}

	@Test
	public void theCompanionAppGetsTheStoredUserOrItsStorePageOpens() throws Exception {
		ComponentName viewer = new ComponentName("com.galrelin.idivecomputer", "Viewer");
		// This constructor takes a MIME type and declares MalformedMimeTypeException, which is why
		// the test method throws Exception. The type must equal the one on the app's intent, or
		// the viewer does not resolve.
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW, "vnd.android.cusror.item/vnd.galrelin.divecomputer");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(context.getPackageManager()).addActivityIfNotPresent(viewer);
		shadowOf(context.getPackageManager()).addIntentFilterForActivity(viewer, filter);
		ComponentName store = new ComponentName("com.android.vending", "Store");
		IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
		details.addDataScheme("market");
		details.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(context.getPackageManager()).addActivityIfNotPresent(store);
		shadowOf(context.getPackageManager()).addIntentFilterForActivity(store, details);
		// With checkActivities on, starting an intent that no registered activity resolves throws
		// ActivityNotFoundException, as on a device. Both outcomes below therefore rest on the two
		// registrations above.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// commit writes synchronously, so the login is stored before the launcher is built.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user", "diver1").putString("hashed_password", "abc").commit();
		DiveComputerTrainingActivity main = launcher();
		assertTrue(select(main, DctResourceIds.mnu_idc));
		Intent app = shadowOf(main).getNextStartedActivity();
		assertEquals("com.galrelin.idivecomputer", app.getPackage());
		assertEquals("diver1", app.getStringExtra("com.galrelin.idivecomputer.Login"));
		assertEquals("abc", app.getStringExtra("com.galrelin.idivecomputer.HashedPassword"));

		// With the viewer gone only the market filter matches, so the same item must now open the
		// store's details page for the companion app.
		shadowOf(context.getPackageManager()).removeActivity(viewer);
		select(main, DctResourceIds.mnu_idc);
		assertEquals("market://details?id=com.galrelin.idivecomputer", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void aClassScreenNamesItsFolderAndGoesHome() {
		ClassVideoActivity video = Robolectric.buildActivity(ClassVideoActivity.class,
				new Intent().putExtra("com.galrelin.divecomputertraining.Class", course("10", "basics", 1, 1))).setup().get();
		// Waits for the server's answer for the class before using the screen's menu.
		waitForServer();
		select(video, DctResourceIds.mnu_idc);
		// Started intents without data are passed over until the one for the companion app.
		Intent app = nextScreenOrData(video);
		assertEquals("content://com.galrelin.idivecomputer/computer/galrelin/basics.dvcp", app.getDataString());
		assertEquals("com.galrelin.idivecomputer", app.getPackage());
		// This test stores no user, so no login is passed.
		assertNull(app.getStringExtra("com.galrelin.idivecomputer.Login"));

		select(video, DctResourceIds.mnu_dct);
		Intent home = shadowOf(video).getNextStartedActivity();
		assertEquals(DiveComputerTrainingActivity.class.getName(), home.getComponent().getClassName());
		// The mask requires CLEAR_TOP to be set while leaving the other flags free.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	/** The next started intent that carries data, past the videos handed to the player. */
	private static Intent nextScreenOrData(ClassVideoActivity activity) {
		// Each call removes one intent from the queue, so the loop ends on null once every started
		// intent has been seen, and then fails.
		for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity())
			if (intent.getData() != null)
				return intent;
		throw new AssertionError("no intent with data");
	}
}
