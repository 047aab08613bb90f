/*
 * Handles the cancel button of RegisterAccountActivity by finishing it. The cancelled result comes
 * from that activity's onStop, because registered stays false.
 */
package com.galrelin.common.networking.login;

import android.view.View;

final class CloseClickListener implements android.view.View.OnClickListener {

	final RegisterAccountActivity registerActivity;
	
	CloseClickListener(RegisterAccountActivity activity) {
		this.registerActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		registerActivity.finish(); // Just leave the activity, return to previous one.
	}
	
}
