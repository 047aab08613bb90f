/*
 * Login screen that sends a user name and a password hash to a LoginService placed in a static
 * field before the activity starts. On success it saves the login and finishes with RESULT_OK.
 * Button taps go to listener objects that hold this activity. The service answers through
 * loginCallback, which calls onLoginSucceeded; that either runs SaveLoginRunnable itself or hands
 * it to a LoginSession that runs it later. The register screen and the alternate login screen are
 * launched for results with request codes 3 and 4, which onActivityResult handles. loginSucceeded
 * and loginResult decide what onStop reports when the screen closes without an explicit result.
 */
package com.galrelin.common.networking.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.identity.Flag;
import com.galrelin.common.io.ActivityTracker;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.networking.R;

public class LoginActivity extends Activity {

	/**
	 * The type of activity to launch to register a new account. May be overwritten by application code in order to put in a custom activity.
	 */
	public static Class registerActivityClass = RegisterAccountActivity.class; 
	public static LoginService loginService = null;	// The LoginService used for the network calls of the login activity. Set before starting the activity.
	public static LoginSession loginSession = null; // The LoginSession to use after a successful login.
	
	protected boolean loginSucceeded;	// Set true once a result has been set explicitly, so onStop leaves it alone.
	protected String hashedPassword;	// Hash of the password field text.
	/**
	 * Built in onCreate from registerActivityClass. RegisterClickListener launches it, and
	 * onCreate hides the register button when no activity resolves it.
	 */
	Intent registerIntent;
	Intent padiIntent;
	/**
	 * Set by LoginCallback right after onLoginSucceeded returns. onStop reports RESULT_OK only
	 * when this is non-null and no result was set explicitly.
	 */
	Flag loginResult;   // The result of the last successful login.
	
	EditText usernameInput, passwordInput;
	
	/**
	 * Subclasses may return another layout, as PadiLoginActivity does. That layout must still hold
	 * the login, cancel, user name and password views, because onCreate uses them without null
	 * checks.
	 */
	protected int getLayoutId() {
		return R.layout.login;
	}
	
	/** May be overriden for modified behavior of login attempt. This default implementation assumes that loginService is a LoginService object. */
	protected boolean login(String userName, String password) {		
		boolean bSuccess = false;
		// The hash of the password is stored locally and sent for login, rather than the password itself.
		// If the user made any changes, rehash it. Note that we treat the user entry box as the source of truth for login purposes.
		if (hashedPassword == null || !password.equals(hashedPassword)) {
			// SaveLoginRunnable later stores this same value, so it has to stay in the field until
			// the login succeeds.
			hashedPassword = DeviceIdentity.hashMd5(password);
		}
		
		// Returns false when no service is set, so LoginClickListener shows no loading indicator.
		// Otherwise the service's own return value decides whether the indicator is shown.
		if (loginService != null) {
			bSuccess = loginService.login(userName, hashedPassword, DeviceIdentity.getDeviceUuid(getBaseContext()), loginCallback);
		}
		return bSuccess;
	}
	
	/** May be overridden for modified behavior of login success. */
	protected void onLoginSucceeded() {
		Runnable runnable = new SaveLoginRunnable(this);
		// With a session, the session decides when the runnable runs, and the screen stays open
		// until then. Without one, the login is saved and the screen finishes at once.
		if (loginSession != null) {
			loginSession.start(usernameInput.getText().toString(), runnable);
		}
		else {
			runnable.run();
		}
	}
	
	/**
	 * These objects are created during construction, before onCreate, and touch the activity's
	 * views only when clicked.
	 */
	private View.OnClickListener cancelListener = new CancelClickListener(this);
	private View.OnClickListener registerListener = new RegisterClickListener(this);
	private View.OnClickListener forgotPasswordListener = new ForgotPasswordClickListener(this);
	private View.OnClickListener padiListener = new PadiLoginClickListener(this);
	private View.OnClickListener loginListener = new LoginClickListener(this);
	protected NetworkCallback loginCallback = new LoginCallback(this);
	NetworkCallback recoveryCallback = new RecoveryCallback(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    
	    if (Activity.RESULT_OK == resultCode) {
	    	// Matches the request code used by RegisterClickListener. SaveRegistrationRunnable has
	    	// already stored the new user name under "user", so that name is copied into the
	    	// field.
	    	if (3 == requestCode) {	// Registration finished
	    		 SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    	     String user = settings.getString("user", null);
	    	     if (null != user) {
	    	    	 usernameInput.setText(user);
	    	     }
	    	}
	    	else if (4 == requestCode) { // PADI
	    		// Request code used by PadiLoginClickListener. The nested login succeeded, so this
	    		// screen passes RESULT_OK on and closes. Setting loginSucceeded keeps onStop from
	    		// changing the result.
	    		setResult(resultCode);
	    		loginSucceeded = true;
	    		finish();
	    	}
	    }
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(getLayoutId());
        
        // Login and cancel are used without null checks. Register, forgot password and the
        // alternate login button may be absent from the layout.
        Button loginButton = (Button)findViewById(R.id.button_login), cancelButton = (Button)findViewById(R.id.button_cancel);
    	Button registerButton = (Button)findViewById(R.id.button_register);
    	Button forgotPasswordButton = (Button)findViewById(R.id.button_forgot_password);
    	Button padiButton = (Button)findViewById(R.id.button_padi);
    	View padiLayout = findViewById(R.id.layout_padi);
    	
    	
    	usernameInput = (EditText)findViewById(R.id.edit_username);
    	passwordInput = (EditText)findViewById(R.id.edit_password);
    	
    	cancelButton.setOnClickListener(cancelListener);
    	loginButton.setOnClickListener(loginListener);
    	
		registerIntent = new Intent(LoginActivity.this, registerActivityClass);
		padiIntent = new Intent(this, PadiLoginActivity.class);
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    String user = settings.getString("user", null);
		if (null == loginService) {
    		// Without a login service there is nothing to do here, so just finish the activity.
			finish();
		}
		else {
			if (registerButton != null) {
				registerButton.setOnClickListener(registerListener);
				if (!ActivityTracker.isIntentAvailable(this, registerIntent)) {	// Only show the "Register" button if there is an activity to launch for it.
					registerButton.setVisibility(View.GONE);
				}
			}
			
			if (padiButton != null) {
				if (ActivityTracker.isIntentAvailable(this, padiIntent)) { // Only show the "PADI Login" button if there is an activity to launch for it.
					padiButton.setOnClickListener(padiListener);
				}
				else {
					// Hides the whole surrounding layout rather than just the button. INVISIBLE
					// keeps the layout's space on screen.
					padiLayout.setVisibility(View.INVISIBLE);
		        }
			}
			
			if (forgotPasswordButton != null) {
				forgotPasswordButton.setOnClickListener(forgotPasswordListener);
			}
		    
			// Pre-fill the username cached by the last successful login.
			if (null != user) {
				usernameInput.setText(user);
			}
			ActivityTracker.track(this);
		}	    	
    }
    
	@Override
    protected void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden each time the screen comes back to the front.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
	
    // Report a result unless one has already been set explicitly.
    @Override
    protected void onStop() {
    	// Example: if the login succeeded but the session has not yet run the save step, leaving
    	// the screen reports RESULT_OK. With no successful login, it reports RESULT_CANCELED.
    	if (!loginSucceeded) {
	    	if (loginResult == null) { // No successful login.
	    		setResult(Activity.RESULT_CANCELED);
	    	}
	    	else {
	    		setResult(Activity.RESULT_OK);
	    	}
    	}
    	super.onStop();
    }
}
