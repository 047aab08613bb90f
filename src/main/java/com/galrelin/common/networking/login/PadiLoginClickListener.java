/*
 * Opens the intent prepared in LoginActivity.onCreate with request code 4. A RESULT_OK reply makes
 * onActivityResult close the login screen too.
 */
package com.galrelin.common.networking.login;

import android.view.View;

final class PadiLoginClickListener implements android.view.View.OnClickListener {

	final LoginActivity activity;
	
	PadiLoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivityForResult(activity.padiIntent, 4);
	}
	
}
