/*
 * Checks the launcher's main menu. The activity is built through Robolectric's full lifecycle, and
 * its list adapter must hold exactly four rows, in this order.
 */
package com.galrelin.divecomputertraining.activities;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherListsTheFourMainMenuRows() {
		DiveComputerTrainingActivity activity = Robolectric.buildActivity(DiveComputerTrainingActivity.class).setup().get();
		ListAdapter rows = activity.getListView().getAdapter();
		assertEquals(4, rows.getCount());
		// getItem returns Object, so these compare by equals, and each item must be the plain
		// title string.
		assertEquals("My classes", rows.getItem(0));
		assertEquals("Classes by manufacturer", rows.getItem(1));
		assertEquals("Recently viewed classes", rows.getItem(2));
		assertEquals("Most popular classes", rows.getItem(3));
	}
}
