/*
 * Receives LoginService replies for LoginActivity and its subclass. A reply holding an enabled
 * Flag counts as success: the loading indicator is hidden, the activity's success path runs and
 * the Flag is kept as loginResult. A disabled Flag or an error code becomes a centered long toast,
 * chosen by matching the code.
 */
package com.galrelin.common.networking.login;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;
import com.galrelin.common.identity.Flag;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.networking.R;

final class LoginCallback implements NetworkCallback {
	final LoginActivity activity;
	
	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	/** This should be called with a Flag which either may be a successful
	 * login or a failed attempt.
	 * @param result Flag object indicating success/failure.
	 */
	public final void onSuccess(Object result) {
		// Assumes the service always passes a Flag; any other type throws ClassCastException here.
		Flag loginSuccessful = (Flag)result;
		LoadingIndicator.hide();
		if (loginSuccessful.enabled) {
			activity.onLoginSucceeded();
			// Stored after onLoginSucceeded, so it is set even while a session holds off the save
			// step. onStop reads it to decide on RESULT_OK.
			activity.loginResult = loginSuccessful;
		}
		else {
			// A disabled Flag gets the same unknown-failure message as a null error code.
			onError(null);
		}
	}

	@Override
	public final void onError(String errorCode) {
		Toast t;
		if (errorCode == null) {
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_unknown), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("incorrect_login") || errorCode.equals("incorrect_padi_login")) {
			// Both kinds of login share this message for wrong credentials.
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_invalid), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("missing_parameters")) {
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_missingparam), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("banned_user")) {
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_banneduser), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("banned_ip")) {
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_bannedip), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("too_many_devices")) {
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_devicelimit), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("padi_user_not_linked_to_divepal_user")) { // The user tried to log in with their PADI credentials but their PADI account is not linked to an account here.
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_padiusernotlinked), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("user_not_enrolled_in_program")) { // The user tried to log in with their PADI credentials, but is not enrolled in the program.
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_padiusernotenrolled), Toast.LENGTH_LONG);
		}
		else {
			// Unrecognised codes get the generic message, and the raw code is logged as a warning
			// under the LoginActivity tag.
			t = Toast.makeText(activity, activity.getString(R.string.login_failed_unknown), Toast.LENGTH_LONG);
			Log.w("LoginActivity","Login failure for unknown reason:");
			Log.w("LoginActivity", "    " + errorCode);
		}
		t.setGravity(Gravity.CENTER, 0, 0);
		t.show();
		// The service can call onError directly, not only through onSuccess, so this method hides
		// the indicator itself.
		LoadingIndicator.hide();
	}
	
}
