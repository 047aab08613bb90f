package com.galrelin.divecomputertraining.activities;

import android.widget.Toast;

import com.galrelin.common.identity.Flag;
import com.galrelin.common.networking.NetworkCallback;

/**
 * The sign in callback.
 */
final class SignInCallback implements NetworkCallback {
	
	/**
	 * The activity.
	 */
	final MainMenuActivity activity;

	/**
	 * Initializes a new instance of the {@link SignInCallback} class.
	 *
	 * @param activity the activity
	 */
	SignInCallback(final MainMenuActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.galrelin.common.networking.NetworkCallback#onSuccess(java.lang.Object)
	 */
	@Override
	public final void onSuccess(final Object result) {
		// The result must be a Flag; any other type throws ClassCastException. The menu and
		// account hook refresh only when enabled is true.
		final Flag isSignedIn = (Flag) result;
		if (isSignedIn.enabled) {
			activity.invalidateOptionsMenu();
			activity.onAccountChanged();
		}
	}

	@Override
	public final void onError(final String errorMessage) {
		// The server message is shown as a long toast and the menu is left unchanged.
		Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
	}
}
