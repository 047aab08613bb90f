/*
 * Final step of a registration. It stores the new user name under "user", removes any stored
 * password hash so that an old one is not paired with the new name, and finishes the register
 * screen.
 */
package com.galrelin.common.networking.login;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Runnable to save login information upon a successful registration, then clean up the activity. */
final class SaveRegistrationRunnable implements Runnable {
	
	final RegisterCallback callback;
	
	SaveRegistrationRunnable(RegisterCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public final void run() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(callback.registerActivity.getBaseContext());
	    SharedPreferences.Editor editor = settings.edit();
	    editor.remove("hashed_password");
	   	editor.putString("user", callback.registerActivity.usernameInput.getText().toString());
	    editor.commit();
	
	    // RegisterCallback has already set RESULT_OK, so finishing returns that result to
	    // LoginActivity.
	    callback.registerActivity.finish();
	}
}
