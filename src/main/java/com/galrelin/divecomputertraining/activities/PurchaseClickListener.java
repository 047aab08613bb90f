package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.view.View;

/**
 * The purchase item click listener.
 */
final class PurchaseClickListener implements View.OnClickListener {

	/** The activity. */
	final BaseClassActivity activity;
	
	/**
	 * Initializes a new instance of the {@link PurchaseClickListener} class.
	 *
	 * @param activity the activity
	 */
	PurchaseClickListener(final BaseClassActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {		
		// Uses the same extras keys as the launcher's purchase route: the class and the currently
		// loaded contents.
		final Intent intent = new Intent(activity.getBaseContext(), ClassDetailsPurchaseActivity.class);
		
		intent.putExtra("com.galrelin.divecomputertraining.Class", activity.classInfo);						
		intent.putExtra("com.galrelin.divecomputertraining.ClassContents", activity.contents);
		activity.startActivity(intent);
		
		// Must follow startActivity to replace that transition with a fade.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
