package com.galrelin.divecomputertraining.activities;

import android.content.DialogInterface;

/**
 * The dialog button click listener.
 */
final class DialogCancelListener implements android.content.DialogInterface.OnClickListener {
	
	/** The activity. */
	final MainMenuActivity activity;
	
	/**
	 * Instantiates a new dialog cancel listener.
	 *
	 * @param activity the activity
	 */
	DialogCancelListener(final MainMenuActivity activity) {
		this.activity = activity;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The negative button only cancels the dialog. It does not log out and does not change the
		// stored preferences.
		dialog.cancel();
	}	
}
