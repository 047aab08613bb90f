/*
 * Reads the user name and password fields of LoginActivity and calls the activity's overridable
 * login method. The loading indicator is shown only when that call returns true.
 */
package com.galrelin.common.networking.login;

import android.view.View;
import com.galrelin.common.networking.LoadingIndicator;

final class LoginClickListener implements android.view.View.OnClickListener { 
	
	final LoginActivity activity;
	
	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String userName = activity.usernameInput.getText().toString();
		String password = activity.passwordInput.getText().toString();
		if (activity.login(userName,  password)) {
			LoadingIndicator.show(activity);
		}
	}
}
