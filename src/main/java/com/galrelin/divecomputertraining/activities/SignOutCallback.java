package com.galrelin.divecomputertraining.activities;

import android.widget.Toast;

import com.galrelin.common.identity.Flag;
import com.galrelin.common.networking.NetworkCallback;

/**
 * The sign out callback.
 */
final class SignOutCallback implements NetworkCallback {
	
	/** The activity. */
	final MainMenuActivity activity;

	/**
	 * Initializes a new instance of the {@link SignOutCallback} class.
	 *
	 * @param activity the activity
	 */
	SignOutCallback(final MainMenuActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.galrelin.common.networking.NetworkCallback#onSuccess(java.lang.Object)
	 */
	@Override
	public final void onSuccess(final Object result) {
		// The result must be a Flag. Here enabled false means the sign-out took effect, which is
		// the reverse of the sign-in callback.
		final Flag isSignedOut = (Flag) result;
		if (!isSignedOut.enabled) {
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
