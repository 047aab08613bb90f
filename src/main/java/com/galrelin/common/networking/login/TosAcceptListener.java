/*
 * Accept button of the terms dialog. It holds the checked form values with the password hash and
 * sends them to RegisterAccountActivity's static service; the activity's RegisterCallback receives
 * the reply.
 */
package com.galrelin.common.networking.login;

import android.content.DialogInterface;
import com.galrelin.common.networking.LoadingIndicator;

final class TosAcceptListener implements android.content.DialogInterface.OnClickListener {

	/**
	 * Gives access to the register screen for the loading indicator and the callback.
	 */
	final RegisterSubmitClickListener submitListener;
	private final String username;
	private final String passwordHash;
	private final String email;
	private final String firstName;
	private final String lastName;
	
	TosAcceptListener(RegisterSubmitClickListener listener, String username, String passwordHash, String email, String firstName, String lastName) {
		this.submitListener = listener;
		this.username = username;
		this.passwordHash = passwordHash;
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		LoadingIndicator.show(submitListener.registerActivity);
		if (RegisterAccountActivity.loginService != null) {
			RegisterAccountActivity.loginService.register(username, passwordHash, email, firstName, lastName, submitListener.registerActivity.registerCallback);
		}
	}
}
