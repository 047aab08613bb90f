/*
 * Handles the registration reply. On success it hides the loading indicator and marks the activity
 * registered with RESULT_OK, so onStop keeps that result. It then shows a toast near the top and
 * either runs SaveRegistrationRunnable directly or passes it, with the entered user name, to the
 * static RegisterSession. On error, the code picks one of four messages; null and unknown codes
 * share the generic one.
 */
package com.galrelin.common.networking.login;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.networking.R;

final class RegisterCallback implements NetworkCallback {
	final RegisterAccountActivity registerActivity;
	
	RegisterCallback(RegisterAccountActivity activity) {
		this.registerActivity = activity;
	}
	@Override
	public final void onSuccess(Object result) {
		LoadingIndicator.hide();
		
		Runnable runnable = new SaveRegistrationRunnable(this);
			// Set before the save step, so the result holds even while a session delays the
			// runnable.
			registerActivity.registered = true;
			registerActivity.setResult(Activity.RESULT_OK);
			Toast t = Toast.makeText(registerActivity, R.string.register_success, Toast.LENGTH_LONG);
			// Placed at the top, 20 pixels down from the edge; the error toasts use an offset of
			// 0.
			t.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 20);
			t.show();
			if (RegisterAccountActivity.registerSession != null) {
				RegisterAccountActivity.registerSession.start(registerActivity.usernameInput.getText().toString(), runnable);
			}
			else {
				runnable.run();
			}
	}

	@Override
	/** Shows the message matching the error code returned for a failed registration.
	 * @param error the error code, or null if unknown.
	 */
	public final void onError(String error) {
		Toast t;
		if (null != error) {
			if (error.equals("all_fields_required")) {
				t = Toast.makeText(registerActivity, registerActivity.getString(R.string.register_failed_incomplete), Toast.LENGTH_LONG);
			}
			else if (error.equals("email_in_use")) {
				t = Toast.makeText(registerActivity, registerActivity.getString(R.string.register_failed_emailtaken), Toast.LENGTH_LONG);
			}
			else if (error.equals("username_taken")) {
				t = Toast.makeText(registerActivity, registerActivity.getString(R.string.register_failed_nametaken), Toast.LENGTH_LONG);
			}
			else if (error.equals("username_bad_length")) {
				// The submit listener already rejects names shorter than 6 or longer than 20
				// characters before anything is sent.
				t = Toast.makeText(registerActivity, registerActivity.getString(R.string.register_failed_namelength), Toast.LENGTH_LONG);
			}
			else {
				t = Toast.makeText(registerActivity, registerActivity.getString(R.string.register_failed_unknown) , Toast.LENGTH_LONG);
			}
		}
		else {
			t = Toast.makeText(registerActivity, registerActivity.getString(R.string.register_failed_unknown), Toast.LENGTH_LONG);			
		}
		t.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
		t.show();	
		LoadingIndicator.hide();
	}
}
