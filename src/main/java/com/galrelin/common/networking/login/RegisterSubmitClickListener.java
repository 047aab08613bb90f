/*
 * Checks the registration form on RegisterAccountActivity and, only when every check passes,
 * hashes the password and shows the terms of service dialog. The checks run in a fixed order and
 * stop at the first failure, each with its own toast. The accept button gets a TosAcceptListener
 * holding the form values, which performs the network registration. Declining only closes the
 * dialog.
 */
package com.galrelin.common.networking.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.io.StreamUtils;
import com.galrelin.common.networking.R;

/** Waits for the user to click "Register" to submit their registration information to the server. */
final class RegisterSubmitClickListener implements android.view.View.OnClickListener { // click listener for the register submit button

	final RegisterAccountActivity registerActivity;
	
	RegisterSubmitClickListener(RegisterAccountActivity activity) {
		this.registerActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		String userName = registerActivity.usernameInput.getText().toString();
		String password = registerActivity.passwordInput.getText().toString();
		String passwordConfirm = registerActivity.confirmPasswordInput.getText().toString();
		String email = registerActivity.emailInput.getText().toString();
		String firstName = registerActivity.firstNameInput.getText().toString();
		String lastName = registerActivity.lastNameInput.getText().toString();
			
		// All six fields must be non-empty before any length check runs.
		if (StreamUtils.isNullOrEmpty(userName) || StreamUtils.isNullOrEmpty(password) || 
				StreamUtils.isNullOrEmpty(passwordConfirm) || StreamUtils.isNullOrEmpty(email) ||
				StreamUtils.isNullOrEmpty(firstName) || StreamUtils.isNullOrEmpty(lastName)) {
			Toast.makeText(registerActivity, R.string.register_failed_incomplete, Toast.LENGTH_LONG).show();
		}
		else if (userName.length() < 6) {
			Toast.makeText(registerActivity, R.string.register_failed_nameshort, Toast.LENGTH_LONG).show();
		}
		else if (userName.length() > 20) {
			Toast.makeText(registerActivity, R.string.register_failed_namelong, Toast.LENGTH_LONG).show();
		}
		else if (password.length() < 6) {
			Toast.makeText(registerActivity, R.string.register_failed_pwshort, Toast.LENGTH_LONG).show();
		}
		else if (!password.equals(passwordConfirm)) {
			Toast.makeText(registerActivity, R.string.register_failed_pwmatch, Toast.LENGTH_LONG).show();
		}
		else {
			// The same hash that the login screen sends and stores.
			String hashedPassword = DeviceIdentity.hashMd5(password);
		
			// Dialog box asks the user to accept the Terms of Service
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(registerActivity);
			alertBuilder.setTitle(registerActivity.getString(R.string.tos_title));
			// The terms text is read from a raw resource each time the dialog opens.
			alertBuilder.setMessage(StreamUtils.readStream(registerActivity.getResources().openRawResource(R.raw.tos)));
			// The hash, not the typed password, is passed on, and nothing is sent until accept is
			// tapped.
			DialogInterface.OnClickListener listener = new TosAcceptListener(this, userName, hashedPassword, email, firstName, lastName);
			alertBuilder.setPositiveButton(R.string.tos_accept, listener);
			alertBuilder.setNegativeButton(registerActivity.getString(android.R.string.cancel), new TosDeclineListener(this));
			alertBuilder.show();
		}
	}
}
