/*
 * Click handler that sets the login screen's static service to the server communicator before
 * starting the screen, so the screen finds it when it opens. The screen's result comes back to the
 * activity under request code 0.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.view.View;

import com.galrelin.common.networking.login.LoginActivity;
import com.galrelin.divecomputertraining.DctServerCommunicator;

/**
 * Opens the login screen with the training server as its service.
 */
final class LoginClickListener implements View.OnClickListener {
	final ClassDetailsPurchaseActivity activity;

	LoginClickListener(final ClassDetailsPurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		LoginActivity.loginService = DctServerCommunicator.getInstance();
		activity.startActivityForResult(new Intent(activity.getBaseContext(), LoginActivity.class), 0);
	}
}
