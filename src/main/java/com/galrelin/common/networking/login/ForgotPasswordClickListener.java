/*
 * Opens the password recovery dialog from LoginActivity. It inflates a layout holding an email
 * field and wires the submit button to a RecoveryDialogListener that reads that field. Cancel has
 * no listener, so it only closes the dialog. Checking the input and making the network call both
 * happen later, in that listener.
 */
package com.galrelin.common.networking.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import com.galrelin.common.networking.R;

final class ForgotPasswordClickListener implements android.view.View.OnClickListener {

	final LoginActivity activity;
	
	ForgotPasswordClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	/** Launch a dialog to input your email and hit "Forgot Password", to send you instructions to reset it by email. */
	@Override
	public final void onClick(View view) {
		// Alert dialog to prompt for the email for recovery.
		LayoutInflater factory = LayoutInflater.from(activity);
		View recoveryDialogView = factory.inflate(R.layout.dialog_password_recovery, null);
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
		alertBuilder.setTitle(R.string.recovery_title);
		alertBuilder.setView(recoveryDialogView);
		// The field is looked up in the inflated view, not in the activity, because it exists only
		// in the dialog layout. The listener keeps this reference so it can read the text on
		// submit.
		EditText emailField = ((EditText)recoveryDialogView.findViewById(R.id.edit_email));
		DialogInterface.OnClickListener recoveryDialogListener = new RecoveryDialogListener(this, emailField);
		alertBuilder.setPositiveButton(R.string.submit, recoveryDialogListener);
		alertBuilder.setNegativeButton(android.R.string.cancel, null);
		alertBuilder.show();
	}
	
}
