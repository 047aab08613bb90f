/*
 * Final step of a regular login. It writes the user name, the hash kept by LoginActivity.login and
 * the login type to the default shared preferences, then closes the screen with RESULT_OK.
 * LoginActivity.onCreate reads "user" back to prefill the field.
 */
package com.galrelin.common.networking.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Runnable to save login information upon a successful login, then clean up the activity. */
final class SaveLoginRunnable implements Runnable {
	
	final LoginActivity activity;
	
	SaveLoginRunnable(LoginActivity activity) {
		this.activity = activity;
	}
	
	/** Cache information for the last successful login */ 
	@Override
	public final void run() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext());
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("user", activity.usernameInput.getText().toString());
	    editor.putString("hashed_password", activity.hashedPassword);    	
	    editor.putInt("login_type", 1);	// Regular account login.
	    // commit writes synchronously, so the values are stored before the screen finishes.
	    editor.commit();
	    
	    activity.setResult(Activity.RESULT_OK);
	    activity.loginSucceeded = true;
	    activity.finish();	// Leaves the activity, which returns the user to the previous activity.
	}
}
