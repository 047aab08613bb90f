/*
 * Final step of a PadiLoginActivity login. It stores the kept credentials and login type 2 under
 * the same preference keys that SaveLoginRunnable uses, so the two kinds of login overwrite each
 * other. It then closes the screen with RESULT_OK.
 */
package com.galrelin.common.networking.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Runnable to save login information upon a successful PADI login, then clean up the activity.
 * Stores the login type as PADI.
 */
final class SavePadiLoginRunnable implements Runnable {

	final PadiLoginActivity padiActivity;
	
	SavePadiLoginRunnable(PadiLoginActivity activity) {
		padiActivity = activity;
	}
	
	@Override
	/** Cache PADI username and password. */
	public final void run() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(padiActivity.getBaseContext());
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putString("user", padiActivity.padiUsername);
	    editor.putString("hashed_password", padiActivity.padiPassword);
	    editor.putInt("login_type", 2);	// PADI login.
	    editor.commit();
	    
	    padiActivity.setResult(Activity.RESULT_OK);
	    // Keeps onStop from changing RESULT_OK. LoginActivity receives that result with request
	    // code 4 and closes as well.
	    padiActivity.loginSucceeded = true;
	    padiActivity.finish();	// Leaves the activity, which returns the user to the previous activity.
	}
	
}
