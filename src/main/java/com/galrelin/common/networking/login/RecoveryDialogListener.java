/*
 * Submit handler of the recovery dialog. It checks the typed email, and if the email passes, it
 * shows the loading indicator and asks the static LoginActivity service to send recovery.
 * RecoveryCallback handles the reply.
 */
package com.galrelin.common.networking.login;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;
import com.galrelin.common.io.StreamUtils;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.R;

final class RecoveryDialogListener implements android.content.DialogInterface.OnClickListener {

	final ForgotPasswordClickListener forgotPasswordListener;
	private final EditText emailField;
	
	RecoveryDialogListener(ForgotPasswordClickListener listener, EditText emailFieldRef) {
		forgotPasswordListener = listener;
		emailField = emailFieldRef;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String email = emailField.getText().toString();
		// Empty input gets its own message and is caught before the format check.
		if (StreamUtils.isNullOrEmpty(email)) {
			Toast.makeText(forgotPasswordListener.activity, R.string.recovery_failed_no_entry, Toast.LENGTH_LONG).show();
		}
		else if (email.indexOf('@') < 0 || email.indexOf('.') < 0) {
			Toast.makeText(forgotPasswordListener.activity, R.string.recovery_failed_invalid_entry, Toast.LENGTH_LONG).show();
		}
		else { // Attempt password recovery. The callback will decide which error to show, or to show dialog with success and instructions.
			LoadingIndicator.show(forgotPasswordListener.activity);
			LoginActivity.loginService.recoverPassword(email, forgotPasswordListener.activity.recoveryCallback);
		}
	}
	
}
