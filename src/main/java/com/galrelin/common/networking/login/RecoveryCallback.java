/*
 * Receives the password recovery reply for LoginActivity. On success it hides the loading
 * indicator and shows a dialog with the completion title and instructions. On failure it maps the
 * error code to one of three centered long toasts; null and unknown codes share the generic
 * message.
 */
package com.galrelin.common.networking.login;

import android.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.networking.R;

final class RecoveryCallback implements NetworkCallback {

	final LoginActivity activity;
	
	RecoveryCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object result) {
		LoadingIndicator.hide();
		AlertDialog.Builder b = new AlertDialog.Builder(activity);
		b.setTitle(R.string.recovery_complete_title);
		b.setMessage(R.string.recovery_complete_instructions);
		// Only an OK button is given, and with no listener it simply closes the dialog.
		b.setNegativeButton(android.R.string.ok, null);
		b.show();
	}

	@Override
	public final void onError(String errorCode) {
		Toast t;  // The respective failure messages.
		if (errorCode == null) {
			t = Toast.makeText(activity, activity.getString(R.string.recovery_failed_unknown), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("all_fields_required")) {
			t = Toast.makeText(activity, activity.getString(R.string.recovery_failed_all_field_required), Toast.LENGTH_LONG);
		}
		else if (errorCode.equals("email_does_not_exist")) {
			t = Toast.makeText(activity, activity.getString(R.string.recovery_failed_email_does_not_exist), Toast.LENGTH_LONG);
		}
		else {  // Has some other reason. Log a warning so it can be followed up on.
			t = Toast.makeText(activity, activity.getString(R.string.recovery_failed_unknown), Toast.LENGTH_LONG);
			Log.w("LoginActivity","Password recovery failure for unknown reason:");
			Log.w("LoginActivity", "    " + errorCode);
		}
		t.setGravity(Gravity.CENTER, 0, 0);
		t.show();
		// Hides the indicator shown by RecoveryDialogListener on every error path, after the toast
		// is shown.
		LoadingIndicator.hide();
	}

}
