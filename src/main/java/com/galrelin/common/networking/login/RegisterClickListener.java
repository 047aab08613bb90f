/*
 * Launches the register screen from LoginActivity with request code 3. The service is copied
 * first, because RegisterAccountActivity reads its own static field and finishes at once when it
 * is null.
 */
package com.galrelin.common.networking.login;

import android.view.View;

final class RegisterClickListener implements android.view.View.OnClickListener {

	final LoginActivity activity;
	
	RegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RegisterAccountActivity.loginService = LoginActivity.loginService;	// Pass the service to be used along to the RegisterAccountActivity.
		activity.startActivityForResult(activity.registerIntent, 3);
	}
	
}
