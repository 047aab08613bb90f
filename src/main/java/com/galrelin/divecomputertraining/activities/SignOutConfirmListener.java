package com.galrelin.divecomputertraining.activities;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.galrelin.divecomputertraining.DctServerCommunicator;

/**
 * The sign out confirmation dialog listener.
 */
final class SignOutConfirmListener implements android.content.DialogInterface.OnClickListener {
	
	/** The preferences. */
	private final SharedPreferences preferences;
	
	/**
	 * Instantiates a new sign out confirm listener.
	 *
	 * @param activity the activity
	 * @param preferences the preferences
	 */
	SignOutConfirmListener(final MainMenuActivity activity, final SharedPreferences preferences) {
		this.activity = activity;
		this.preferences = preferences;
	}

	/** The activity. */
	final MainMenuActivity activity;
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The logout result comes back through the activity's signOutCallback, which refreshes the
		// menu.
		DctServerCommunicator.getInstance().logout(activity.signOutCallback);
		
		final SharedPreferences.Editor prefsEditor = preferences.edit();
		// A null value removes the key, so the hashed password is no longer forwarded to the
		// companion app. The stored user name is kept.
		prefsEditor.putString("hashed_password", null);
		// commit writes synchronously, so the key is gone before the dialog closes.
		prefsEditor.commit();
		dialog.dismiss();
	}
}
