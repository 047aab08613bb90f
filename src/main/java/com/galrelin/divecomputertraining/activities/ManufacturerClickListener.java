package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Class implementing method which is called when the manufacturer is chosen.
 */
final class ManufacturerClickListener implements AdapterView.OnItemClickListener {

	/** The activity. */
	final ManufacturerListActivity activity;
	
	/**
	 * Initializes a new instance of the {@link ManufacturerClickListener} class.
	 *
	 * @param activity the activity
	 */
	ManufacturerClickListener(final ManufacturerListActivity activity) {
		this.activity = activity;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// The position indexes activity.manufacturers. The load callback builds the adapter in the
		// same order, so row i maps to pair i. In each pair, first is the ID and second is the
		// display name.
		final Intent intent = new Intent(activity.getBaseContext(), ClassesListActivity.class);
		intent.putExtra("com.galrelin.divecomputertraining.ClassGetMode", ClassGetMode.ManufacturerClasses);
		intent.putExtra("com.galrelin.divecomputertraining.ManufacturerName", activity.manufacturers.get(position).second);
		intent.putExtra("com.galrelin.divecomputertraining.ManufacturerID", activity.manufacturers.get(position).first);
		activity.startActivity(intent);
	}
}
