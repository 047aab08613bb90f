/*
 * Robolectric tests of the account screens, reached through the main activity's menu and run
 * against the server used by ServerTestCase. Each test types into fields, clicks buttons, waits
 * for the server with waitForServer, and then checks the last toast, dialog, activity result, menu
 * or default preferences. The preference keys user, hashed_password and login_type are checked as
 * the screens store them. login_type is 1 for LoginActivity and 2 for PadiLoginActivity. The
 * static session hooks are set only inside a try and cleared in finally.
 */
package com.galrelin.common.networking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.networking.R;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.ServerTestCase;
import com.galrelin.divecomputertraining.activities.DiveComputerTrainingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountTest extends ServerTestCase {

	/**
	 * The same default preferences file the screens write, read back to check what a login stored.
	 */
	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * select must report that the sign-in item handled the click. The screen it opened is then
	 * taken from next.
	 */
	private LoginActivity openLogin(DiveComputerTrainingActivity main) {
		assertTrue(select(main, DctResourceIds.mnu_account_signin));
		return next(main);
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Fills both fields, clicks login and waits for the server, then returns the last toast so
	 * that refusals can be compared with their strings.
	 */
	private static String login(LoginActivity login, String user, String password) {
		type(login, R.id.edit_username, user);
		type(login, R.id.edit_password, password);
		login.findViewById(R.id.button_login).performClick();
		waitForServer();
		return lastToast();
	}

	@Test
	public void signInSavesTheUserAndOffersSignOut() {
		DiveComputerTrainingActivity main = launcher();
		LoginActivity login = openLogin(main);
		// Opening the screen from the menu must have installed the server communicator as the
		// login service.
		assertEquals(DctServerCommunicator.getInstance(), LoginActivity.loginService);
		login(login, "diver1", "secret1");
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		// A sign-in stores the user, the hashMd5 of the password rather than the password itself,
		// and login type 1.
		assertEquals("diver1", prefs().getString("user", null));
		assertEquals(DeviceIdentity.hashMd5("secret1"), prefs().getString("hashed_password", null));
		assertEquals(1, prefs().getInt("login_type", 0));
		// After sign-in, the menu swaps the sign-in item for sign-out.
		assertFalse(menuOf(main).findItem(DctResourceIds.mnu_account_signin).isVisible());
		assertTrue(menuOf(main).findItem(DctResourceIds.mnu_account_signout).isVisible());

		// The next login screen is filled with the last user.
		assertEquals("diver1", ((TextView) openLogin(main).findViewById(R.id.edit_username)).getText().toString());
	}

	@Test
	public void eachSignInRefusalShowsItsMessage() {
		LoginActivity login = openLogin(launcher());
		// Each refusal shows its own message: a wrong password, empty fields and a banned user.
		assertEquals(context.getString(R.string.login_failed_invalid), login(login, "diver1", "wrong"));
		assertEquals(context.getString(R.string.login_failed_missingparam), login(login, "", ""));
		assertEquals(context.getString(R.string.login_failed_banneduser), login(login, "banned1", "secret1"));
		// Two sign-ins for the same user from other device ids come first, so this screen's third
		// attempt gets the device-limit message.
		DctServerCommunicator.getInstance().login("diver1", "secret1", "other-1", null);
		waitForServer();
		DctServerCommunicator.getInstance().login("diver1", "secret1", "other-2", null);
		waitForServer();
		assertEquals(context.getString(R.string.login_failed_devicelimit), login(login, "diver1", "secret1"));
		// None of the refusals finished the screen.
		assertFalse(login.isFinishing());
	}

	@Test
	public void signOutAsksFirstThenForgetsThePassword() {
		DiveComputerTrainingActivity main = launcher();
		login(openLogin(main), "diver1", "secret1");

		assertTrue(select(main, DctResourceIds.mnu_account_signout));
		// Sign-out first asks for confirmation, naming the user. Declining keeps the session
		// signed in.
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sign out diver1?", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertTrue(DctServerCommunicator.getInstance().isLoggedIn());

		select(main, DctResourceIds.mnu_account_signout);
		// Confirming signs out on the server and removes the stored hash. It keeps the user name
		// for the next login and shows sign-in again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForServer();
		assertFalse(DctServerCommunicator.getInstance().isLoggedIn());
		assertNull(prefs().getString("hashed_password", null));
		assertEquals("diver1", prefs().getString("user", null));
		assertTrue(menuOf(main).findItem(DctResourceIds.mnu_account_signin).isVisible());
	}

	/**
	 * Fills every field, with fixed first and last names, and clicks the register screen's submit
	 * button, which reuses the login button's id.
	 */
	private static void register(RegisterAccountActivity register, String user, String password, String again, String email) {
		type(register, R.id.edit_username, user);
		type(register, R.id.edit_password, password);
		type(register, R.id.edit_password_confirm, again);
		type(register, R.id.edit_email, email);
		type(register, R.id.edit_firstname, "Nia");
		type(register, R.id.edit_lastname, "Newdiver");
		register.findViewById(R.id.button_login).performClick();
	}

	@Test
	public void registerAcceptsTheTermsAndFillsTheLoginScreen() {
		LoginActivity login = openLogin(launcher());
		login.findViewById(R.id.button_register).performClick();
		// The started intent is kept so that the register screen's result can be fed back to the
		// login screen below; Robolectric does not deliver results by itself.
		Intent started = shadowOf(login).peekNextStartedActivityForResult().intent;
		RegisterAccountActivity register = next(login);
		register(register, "newdiver", "secret9", "secret9", "new@example.com");
		// Valid fields bring up the terms dialog, and the request goes out once the terms are
		// accepted.
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(terms).getMessage().toString().startsWith("Terms of service"));
		terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForServer();
		assertEquals(context.getString(R.string.register_success), lastToast());
		assertTrue(register.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

		// Feeding RESULT_OK back makes the login screen fill in the newly registered name, which
		// can then sign in.
		shadowOf(login).receiveResult(started, Activity.RESULT_OK, null);
		assertEquals("newdiver", ((TextView) login.findViewById(R.id.edit_username)).getText().toString());
		login(login, "newdiver", "secret9");
		assertTrue(DctServerCommunicator.getInstance().isLoggedIn());
	}

	@Test
	public void registerChecksTheFieldsAndShowsTheServersRefusals() {
		LoginService service = DctServerCommunicator.getInstance();
		// The screen is built on its own here, so its service is set by hand.
		RegisterAccountActivity.loginService = service;
		RegisterAccountActivity register = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
		// Each row holds a user, a password, its confirmation, an email and the name of the
		// expected toast string. These rows never reach the terms dialog or the server. For
		// example, "short" (5 letters) is too short as a name or a password, and the 21-letter
		// name is too long.
		String[][] cases = {
			{ "", "secret9", "secret9", "a@example.com", "register_failed_incomplete" },
			{ "short", "secret9", "secret9", "a@example.com", "register_failed_nameshort" },
			{ "abcdefghijklmnopqrstu", "secret9", "secret9", "a@example.com", "register_failed_namelong" },
			{ "newdiver", "short", "short", "a@example.com", "register_failed_pwshort" },
			{ "newdiver", "secret9", "secret8", "a@example.com", "register_failed_pwmatch" },
		};
		for (String[] c : cases) {
			register(register, c[0], c[1], c[2], c[3]);
			// The expected text is looked up by resource name, and that name is also the
			// assertion's message, which identifies the failing row.
			assertEquals(c[4], context.getString(context.getResources().getIdentifier(c[4], "string", context.getPackageName())), lastToast());
		}
		// These rows pass the local checks, so the terms are confirmed and the server then refuses
		// a taken name or a taken email.
		String[][] refused = {
			{ "diver1", "a@example.com", "register_failed_nametaken" },
			{ "newdiver", "diver1@example.com", "register_failed_emailtaken" },
		};
		for (String[] c : refused) {
			register(register, c[0], "secret9", "secret9", c[1]);
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			waitForServer();
			assertEquals(c[2], context.getString(context.getResources().getIdentifier(c[2], "string", context.getPackageName())), lastToast());
		}
		assertFalse(register.isFinishing());
	}

	/**
	 * Opens the forgot-password dialog, types into its email field, confirms and waits for the
	 * server.
	 */
	private static void recover(LoginActivity login, String email) {
		login.findViewById(R.id.button_forgot_password).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.edit_email)).setText(email);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForServer();
	}

	@Test
	public void passwordRecoveryChecksTheAddressAndAsksTheServer() {
		LoginActivity login = openLogin(launcher());
		// Empty, malformed and unknown addresses each give their own toast. A known address ends
		// with an instructions dialog instead.
		recover(login, "");
		assertEquals(context.getString(R.string.recovery_failed_no_entry), lastToast());
		recover(login, "nobody");
		assertEquals(context.getString(R.string.recovery_failed_invalid_entry), lastToast());
		recover(login, "nobody@example.com");
		assertEquals(context.getString(R.string.recovery_failed_email_does_not_exist), lastToast());
		recover(login, "diver1@example.com");
		assertEquals(context.getString(R.string.recovery_complete_instructions),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void padiSignInSavesThePadiUserThroughTheLoginScreen() {
		LoginActivity login = openLogin(launcher());
		View padi = login.findViewById(R.id.button_padi);
		// The layout holding the second login button must be visible before that button is
		// clicked.
		assertEquals(View.VISIBLE, login.findViewById(R.id.layout_padi).getVisibility());
		padi.performClick();
		Intent started = shadowOf(login).peekNextStartedActivityForResult().intent;
		PadiLoginActivity padiLogin = next(login);
		// The about button shows the disclaimer dialog.
		padiLogin.findViewById(R.id.button_about).performClick();
		assertEquals(context.getString(R.string.padi_disclaimer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		login(padiLogin, "diver1", "secret1");
		assertTrue(padiLogin.isFinishing());
		// A sign-in on PadiLoginActivity stores login type 2 under the same user key.
		assertEquals(2, prefs().getInt("login_type", 0));
		assertEquals("diver1", prefs().getString("user", null));
		// Its result is passed back to the login screen, which then finishes with RESULT_OK too.
		shadowOf(login).receiveResult(started, shadowOf(padiLogin).getResultCode(), null);
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertTrue(DctServerCommunicator.getInstance().isLoggedIn());
	}

	/** A caller's session: keeps the user it was started for and the save it was handed. */
	private static final class Session implements LoginSession, RegisterSession {
		String user;
		Runnable save;

		@Override
		public void start(String userName, Runnable save) {
			user = userName;
			this.save = save;
		}
	}

	@Test
	public void aSessionStartsForTheUserAndItsSaveEndsTheScreen() {
		Session session = new Session();
		// With sessions installed, a screen does not finish on success. It hands the user and a
		// save action to the session, and the user is stored and the screen finished only when
		// save runs.
		LoginActivity.loginSession = session;
		RegisterAccountActivity.registerSession = session;
		try {
			LoginActivity login = openLogin(launcher());
			login.findViewById(R.id.button_register).performClick();
			RegisterAccountActivity register = next(login);
			register(register, "newdiver", "secret9", "secret9", "new@example.com");
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			waitForServer();
			assertEquals("newdiver", session.user);
			// A successful registration does not end the screen by itself.
			assertFalse(register.isFinishing());
			session.save.run();
			assertTrue(register.isFinishing());
			assertEquals("newdiver", prefs().getString("user", null));

			login.findViewById(R.id.button_padi).performClick();
			PadiLoginActivity padiLogin = next(login);
			login(padiLogin, "diver2", "secret2");
			assertEquals("diver2", session.user);
			assertFalse(padiLogin.isFinishing());
			session.save.run();
			assertTrue(padiLogin.isFinishing());
			assertEquals(2, prefs().getInt("login_type", 0));

			// The main login screen behaves the same way, and its save also stores the password
			// hash.
			login(login, "diver1", "secret1");
			assertEquals("diver1", session.user);
			session.save.run();
			assertTrue(login.isFinishing());
			assertEquals(DeviceIdentity.hashMd5("secret1"), prefs().getString("hashed_password", null));
		} finally {
			// Cleared so the hooks do not leak into other tests, where screens finish on their
			// own.
			LoginActivity.loginSession = null;
			RegisterAccountActivity.registerSession = null;
		}
	}

	@Test
	public void launcherSignsInWithTheStoredUser() {
		// commit writes synchronously, so the stored user and hash are present when the launcher
		// starts.
		prefs().edit().putString("user", "diver1").putString("hashed_password", DeviceIdentity.hashMd5("secret1")).commit();
		DiveComputerTrainingActivity main = launcher();
		// The launcher signs in by itself with the stored user and hash; the wait lets that call
		// finish before the checks.
		waitForServer();
		assertTrue(DctServerCommunicator.getInstance().isLoggedIn());
		assertTrue(menuOf(main).findItem(DctResourceIds.mnu_account_signout).isVisible());
	}
}
