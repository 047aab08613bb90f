/*
 * Alternate login screen that reuses LoginActivity's listeners, callback and result handling with
 * a different layout. It keeps the entered credentials and sends the password text to the service
 * exactly as typed. After success it saves them through SavePadiLoginRunnable, either directly or
 * through the shared LoginSession.
 */
package com.galrelin.common.networking.login;

import android.os.Bundle;
import android.view.View;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.networking.R;

public class PadiLoginActivity extends LoginActivity {

	private View.OnClickListener aboutListener = new AboutClickListener(this);
	/**
	 * Filled on every login attempt and read after success by SavePadiLoginRunnable and by the
	 * session start call.
	 */
	String padiUsername, padiPassword;
	
	@Override
	protected final int getLayoutId() {
		return R.layout.padi_login;
	}
	
	/** Keeps the entered PADI credentials for saving after a successful login. */
	@Override
	protected final boolean login(String userName, String password) {		
		padiUsername = userName;
		padiPassword = password;
		
		boolean success = false;
		if (loginService != null) {
			success = loginService.login(userName, password, DeviceIdentity.getDeviceUuid(getBaseContext()), loginCallback);
		}
		return success;
	}
	
	/** Saves the PADI credentials and sets the login type to PADI, through the login session if one is set. */
	@Override
	protected final void onLoginSucceeded() {
		Runnable runnable = new SavePadiLoginRunnable(this);
		if (loginSession == null) {
			runnable.run();
		}
		else {
			loginSession.start(padiUsername, runnable);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain the pitch text and the about button, since both are used without
		// null checks.
		findViewById(R.id.txt_pitch).setVisibility(View.GONE);
		View aboutButton = findViewById(R.id.button_about);
		aboutButton.setOnClickListener(aboutListener);
	}
	
}
