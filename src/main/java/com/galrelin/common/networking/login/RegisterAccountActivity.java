/*
 * Registration screen, started by LoginActivity after the service is copied into this class's own
 * static field. The submit listener checks the form and shows the terms dialog; accepting sends
 * the registration. RegisterCallback then sets registered and RESULT_OK, and saves the user name
 * and finishes, either directly or through a RegisterSession. onStop reports RESULT_CANCELED
 * unless registered is true, which is how cancel and back reach the caller.
 */
package com.galrelin.common.networking.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.galrelin.common.io.ActivityTracker;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.networking.R;

public class RegisterAccountActivity extends Activity {
	/**
	 * Copied from LoginActivity.loginService by RegisterClickListener just before launch. onCreate
	 * finishes the screen when it is null.
	 */
	public static LoginService loginService = null;
	String username;
	
	EditText usernameInput, passwordInput, confirmPasswordInput, emailInput, lastNameInput, firstNameInput;
	
	private View.OnClickListener cancelListener = new CloseClickListener(this);
	private View.OnClickListener submitListener = new RegisterSubmitClickListener(this);
	
	NetworkCallback registerCallback = new RegisterCallback(this);

	public static RegisterSession registerSession = null;
	
	boolean registered;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.register);
        
        Button cancelButton = (Button)findViewById(R.id.button_cancel);
        Button loginButton = (Button)findViewById(R.id.button_login);
    	
    	usernameInput = (EditText)findViewById(R.id.edit_username);
    	passwordInput = (EditText)findViewById(R.id.edit_password);
    	confirmPasswordInput = (EditText)findViewById(R.id.edit_password_confirm);
    	emailInput = (EditText)findViewById(R.id.edit_email);
    	firstNameInput = (EditText)findViewById(R.id.edit_firstname);
    	lastNameInput = (EditText)findViewById(R.id.edit_lastname);
    	
    	cancelButton.setOnClickListener(cancelListener);
    	loginButton.setOnClickListener(submitListener);
    	
    	if (loginService == null) {
    		// Without a login service there is nothing to do here, so just finish the activity.
			finish();
		}
    	// Reset on each creation, so a new instance reports cancelled until a registration
    	// succeeds.
    	registered = false;
		ActivityTracker.track(this);
    }
	
    // Report cancellation unless the registration succeeded.
    @Override
    protected void onStop() {
    	if (!registered) {
    		setResult(Activity.RESULT_CANCELED);
    	}
    	super.onStop();
    }
}
