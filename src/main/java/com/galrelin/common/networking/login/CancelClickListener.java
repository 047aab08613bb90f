/*
 * Handles the cancel button of LoginActivity by reporting a cancelled result and finishing the
 * screen.
 */
package com.galrelin.common.networking.login;

import android.app.Activity;
import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {

	final LoginActivity activity;
	
	CancelClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		// Marks the result as set so that onStop does not replace RESULT_CANCELED with RESULT_OK
		// after an earlier successful login.
		activity.loginSucceeded = true;
		activity.finish(); // Just leave the activity, return to previous one.
	}
	
}
