/*
 * Covers the browsing screens. The launcher list's rows open My classes, the manufacturers,
 * recently viewed and most popular lists. These lists load from the training server and show
 * either one row per class or a single message row. Tests open screens by tapping rows and
 * building the started activity, then wait until a list has loaded, failed or shown its
 * placeholder. Server state left by earlier calls, such as a sign-in or class views, decides what
 * each list shows.
 */
package com.galrelin.divecomputertraining.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galrelin.common.networking.login.LoginActivity;
import com.galrelin.divecomputertraining.DctClass;
import com.galrelin.divecomputertraining.DctClassAdapter;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.R;
import com.galrelin.divecomputertraining.ServerTestCase;
import com.galrelin.divecomputertraining.StringIds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BrowseTest extends ServerTestCase {

	/** Taps a row of the list, as a user does. */
	private static void tap(ListView list, int position) {
		// performItemClick needs the row's child view, so the list must already be laid out.
		list.performItemClick(list.getChildAt(position), position, position);
	}

	private static <T extends MainMenuActivity> T openRow(DiveComputerTrainingActivity main, int row) {
		// The list is laid out at 480 by 800 so that its rows exist as children before the tap.
		main.getListView().measure(0, 0);
		main.getListView().layout(0, 0, 480, 800);
		tap(main.getListView(), row);
		// These tests fix the row order: 0 is My classes, 1 the manufacturers, 2 recent and 3
		// popular.
		return next(main);
	}

	private static ClassesListActivity loaded(ClassesListActivity list) {
		// Three outcomes count as loaded: the screen finishing after an error, the class adapter
		// in place, or a single-row adapter with no classes, which is the placeholder message.
		waitFor(() -> list.isFinishing() || list.getListAdapter() instanceof DctClassAdapter
				|| (list.getListAdapter() != null && list.getListAdapter().getCount() == 1 && list.classes == null));
		return list;
	}

	private static String rowText(ClassesListActivity list, int position, int viewId) {
		// A null convert view makes the adapter build a fresh row.
		View row = list.getListAdapter().getView(position, null, list.getListView());
		return ((TextView) row.findViewById(viewId)).getText().toString();
	}

	@Test
	public void myClassesListsTheEnrolledClassesOrSaysThereAreNone() {
		DiveComputerTrainingActivity main = launcher();
		ClassesListActivity none = loaded(openRow(main, 0));
		assertEquals("My classes", none.getTitle());
		// When signed out, My classes shows the placeholder text as its only item.
		assertEquals(context.getString(StringIds.class_none), none.getListAdapter().getItem(0));
		// The launcher records that My classes was opened.
		assertTrue(main.myClassesOpened);

		signIn("diver1", "secret1");
		ClassesListActivity mine = loaded(openRow(main, 0));
		assertEquals(1, mine.getListAdapter().getCount());
		assertEquals("Decompression stops", rowText(mine, 0, DctResourceIds.lbl_classname));
		assertEquals("Deepline", rowText(mine, 0, DctResourceIds.lbl_manufacturer));
		// The enrollment and progress labels are formatted from the class's numbers.
		assertEquals("1 students enrolled", rowText(mine, 0, DctResourceIds.lbl_enrollment));
		assertEquals("0% complete", rowText(mine, 0, DctResourceIds.lbl_progress));

		tap(mine.getListView(), 0);
		Intent open = shadowOf(mine).getNextStartedActivity();
		assertEquals(ClassVideoActivity.class.getName(), open.getComponent().getClassName());
		// The class travels to the player screen as a parcelable extra under this key.
		assertEquals("deco", ((DctClass) open.getParcelableExtra("com.galrelin.divecomputertraining.Class")).classId);
	}

	@Test
	public void signingInFromTheListReloadsIt() {
		Intent intent = new Intent(context, ClassesListActivity.class)
				.putExtra("com.galrelin.divecomputertraining.ClassGetMode", ClassGetMode.MyClasses);
		ActivityController<ClassesListActivity> controller = Robolectric.buildActivity(ClassesListActivity.class, intent).setup();
		ClassesListActivity list = loaded(controller.get());
		// When signed out, only the placeholder row is shown.
		assertEquals(1, list.getListAdapter().getCount());
		assertTrue(select(list, DctResourceIds.mnu_account_signin));
		assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		signIn("diver1", "secret1");
		// Pausing and resuming after the sign-in makes the list load again, now for the signed-in
		// account.
		controller.pause().resume();
		waitFor(() -> list.getListAdapter() instanceof DctClassAdapter);
		assertEquals("deco", ((DctClass) list.classes.get(0)).classId);
	}

	@Test
	public void manufacturersLeadToTheirClasses() {
		ManufacturerListActivity makers = openRow(launcher(), 1);
		waitFor(() -> makers.getListAdapter() != null);
		assertEquals(context.getString(StringIds.pref_act_allclasses), makers.getTitle());
		// Both manufacturers are listed by name, in the server's order.
		assertEquals(2, makers.getListAdapter().getCount());
		assertEquals("Reef Instruments", makers.getListAdapter().getItem(0));
		assertEquals("Deepline", makers.getListAdapter().getItem(1));

		tap(makers.getListView(), 0);
		ClassesListActivity classes = loaded(next(makers));
		assertEquals("Reef Instruments", classes.getTitle());
		assertEquals(2, classes.getListAdapter().getCount());
		assertEquals("Dive computer basics", rowText(classes, 0, DctResourceIds.lbl_classname));
		// A class the account is not enrolled in shows its price in the progress label.
		assertEquals("Enroll now for $9.99", rowText(classes, 1, DctResourceIds.lbl_progress));
	}

	@Test
	public void recentAndPopularAreComputedForThisDevice() {
		String uuid = uuid();
		// nitrox is viewed twice and gauge once, and each load is tagged with this device's id.
		for (String id : new String[] { "gauge", "nitrox", "nitrox" }) {
			DctServerCommunicator.getInstance().loadClass(id, 1, 1, uuid, null);
			waitForServer();
		}
		DiveComputerTrainingActivity main = launcher();
		ClassesListActivity recent = loaded(openRow(main, 2));
		assertEquals("Recently viewed classes", recent.getTitle());
		assertEquals(2, recent.classes.size());
		// Recent lists each class once, with the most recently viewed first.
		assertEquals("nitrox", ((DctClass) recent.classes.get(0)).classId);
		assertEquals("gauge", ((DctClass) recent.classes.get(1)).classId);

		ClassesListActivity popular = loaded(openRow(main, 3));
		assertEquals("Most popular classes", popular.getTitle());
		// Popular also lists classes not viewed here; nitrox, with two views, ranks above gauge,
		// with one.
		assertEquals(4, popular.classes.size());
		assertEquals("nitrox", ((DctClass) popular.classes.get(0)).classId);
		assertEquals("gauge", ((DctClass) popular.classes.get(1)).classId);
	}

	@Test
	public void iconsComeFromTheAppOrTheServer() {
		Intent intent = new Intent(context, ClassesListActivity.class)
				.putExtra("com.galrelin.divecomputertraining.ClassGetMode", ClassGetMode.ManufacturerClasses)
				.putExtra("com.galrelin.divecomputertraining.ManufacturerID", "10");
		ClassesListActivity list = loaded(Robolectric.buildActivity(ClassesListActivity.class, intent).setup().get());
		DctClass basics = (DctClass) list.classes.get(0), nitrox = (DctClass) list.classes.get(1);
		// nitrox's icon is an app drawable, so no image is loaded for it. basics has no drawable
		// index and gets its image from the server.
		assertEquals(R.drawable.ic_class_nitrox, nitrox.index);
		assertEquals(null, nitrox.image);
		assertEquals(0, basics.index);
		assertNotNull(basics.image);
	}

	@Test
	public void busyOrDownServerIsReported() {
		DiveComputerTrainingActivity main = launcher();
		// A call in flight keeps the communicator busy, so tapping a row only shows the
		// in-progress toast and starts nothing.
		DctServerCommunicator.getInstance().loadManufacturers(null);
		tap(main.getListView(), 0);
		assertEquals(context.getString(StringIds.error_login_inprogress), lastToast());
		assertEquals(null, shadowOf(main).getNextStartedActivity());
		waitForServer();

		server.stop();
		server = null;
		ClassesListActivity list = loaded(openRow(main, 0));
		// With the server stopped, the list finishes itself and reports the connection failure.
		assertTrue(list.isFinishing());
		assertEquals(context.getString(StringIds.error_connection_failed), lastToast());
	}
}
