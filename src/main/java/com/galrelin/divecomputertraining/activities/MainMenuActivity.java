/*
 * List screen that carries the app's shared options menu. onOptionsItemSelected maps each menu id
 * to an action: returning to the home screen, signing in or out, handing off to another app,
 * playing a bundled tutorial class, or opening the support and about pages. The sign-in and
 * sign-out menu groups follow the server communicator's login state. Launching the login screen
 * sets a flag that makes onResume rebuild the menu when the user returns. onAccountChanged is an
 * empty hook that the sign-in and sign-out callbacks call after a login change.
 */
package com.galrelin.divecomputertraining.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.networking.login.LoginActivity;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;
import com.galrelin.common.widgets.activities.InfoActivity;
import com.galrelin.divecomputertraining.DctClass;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.DrawableIds;
import com.galrelin.divecomputertraining.MenuIds;
import com.galrelin.divecomputertraining.StringIds;
import com.galrelin.divecomputertraining.TutorialIds;

public class MainMenuActivity extends SherlockListActivity {
	protected ListView listView;
	/**
	 * Set when the login screen is launched and cleared once onResume has rebuilt the menu.
	 */
	protected boolean optionsRefreshPending;
	
	/**
	 * Callbacks bound to this activity; SignOutConfirmListener hands signOutCallback to the logout
	 * request.
	 */
	protected NetworkCallback signInCallback = new SignInCallback(this);	
	protected NetworkCallback signOutCallback = new SignOutCallback(this);	
	
	/**
	 * Empty hook run after a successful sign-in or sign-out; override it to refresh
	 * account-dependent content.
	 */
	protected void onAccountChanged() {		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// we get the listview
        listView = getListView();
        
        optionsRefreshPending = false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(MenuIds.main_menu, menu);
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() ==  DctResourceIds.mnu_dct) {
			final Intent intent = new Intent(getBaseContext(), DiveComputerTrainingActivity.class);
			// CLEAR_TOP returns to an existing instance of that screen in the task and closes the
			// activities above it, instead of stacking a new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		} else if (item.getItemId() ==  DctResourceIds.mnu_account_signin) {
			final Intent intent = new Intent(getBaseContext(), LoginActivity.class);
			LoginActivity.loginService = DctServerCommunicator.getInstance();
			// The pending flag makes onResume refresh the sign-in and sign-out items once the
			// login screen closes.
			startActivityForResult(intent, 0);
			optionsRefreshPending = true;
			return true;
		} else if (item.getItemId() ==  DctResourceIds.mnu_account_signout) {
			// Sign-out is confirmed first. OK runs SignOutConfirmListener, which logs out and
			// clears the stored hashed password; Cancel just cancels the dialog. The message is
			// filled with the current personal id.
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);			
			AlertDialog.Builder dialogConfirmation = new AlertDialog.Builder(this);
			dialogConfirmation.setTitle(StringIds.button_signout);
			dialogConfirmation.setNegativeButton(android.R.string.cancel, new DialogCancelListener(this));
			
			dialogConfirmation.setPositiveButton(android.R.string.ok, new SignOutConfirmListener(this, prefs));
			dialogConfirmation.setIcon(DrawableIds.ic_dialog_logout);
			dialogConfirmation.setMessage(String.format(getString(StringIds.dialogue_signout), DctServerCommunicator.getInstance()
					.getPersonalId()));
			dialogConfirmation.show();			
			return true;
		} else if (item.getItemId() ==  DctResourceIds.mnu_idc) {			
			// Opens a fixed item from another app's content provider, restricted to that package
			// by setPackage.
			Intent shareIntent = new Intent(Intent.ACTION_VIEW);
			shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
			shareIntent.setPackage("com.galrelin.idivecomputer");
			shareIntent.setDataAndType(Uri.parse("content://com.galrelin.idivecomputer/computer/galrelin/dn_basic_mobile.dvcp"),
					"vnd.android.cusror.item/vnd.galrelin.divecomputer");
			
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			String login = prefs.getString("user", null);
			String password = prefs.getString("hashed_password", null);
			
			// Stored credentials are forwarded only when both the user name and the hashed
			// password are present.
			if (login != null && password != null) {
				shareIntent.putExtra("com.galrelin.idivecomputer.Login", login);
				shareIntent.putExtra("com.galrelin.idivecomputer.HashedPassword", password);
			}
			
			// getIdentifier returns 0 for a missing resource, so the manufacturer extras are added
			// only when this build defines both strings.
			int mfrName = getResources().getIdentifier("limit_mfr_name", "string", getPackageName());
			int mfrIdc = getResources().getIdentifier("limit_mfr_idc_id", "string", getPackageName());
			
			if (mfrName > 0 && mfrIdc > 0) {
				shareIntent.putExtra("com.galrelin.idivecomputer.ManufacturerName", getString(mfrName));
				shareIntent.putExtra("com.galrelin.idivecomputer.ManufacturerID", getString(mfrIdc));
			}
			
			try {
				startActivity(shareIntent);
			} catch( ActivityNotFoundException nfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galrelin.idivecomputer")));
			}
			
			return true;			
        } else if (item.getItemId() ==  DctResourceIds.mnu_tutorial) {		
			final Intent intent = new Intent(getBaseContext(), ClassVideoActivity.class);
			// The tutorial is a bundled raw XML resource read into a DctClass from its class
			// record and passed as the class extra, with no server request.
			InputArchive ia = new XmlInputArchive(getResources().openRawResource(TutorialIds.tutorial_class));
			DctClass dctClass = new DctClass();
			ia.readRecord("class", dctClass);
			intent.putExtra("com.galrelin.divecomputertraining.Class", dctClass);
			startActivity(intent);
			return true;
		} else if (item.getItemId() ==  DctResourceIds.mnu_support) {
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.support.example/forum/viewforum.php?f=21"));
			startActivity(intent);
			return true;
		} else if (item.getItemId() ==  DctResourceIds.mnu_about_app) {
			final Intent intent = new Intent(this, InfoActivity.class);			
			startActivity(intent);
			return true;
		}
			
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onPause() {
		// Hides any loading indicator still showing, so it does not remain after this activity
		// leaves the foreground.
		if(LoadingIndicator.isShowing()) {
			LoadingIndicator.hide();
		}
		super.onPause();
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// With no communicator instance both account groups are hidden; otherwise exactly one is
		// visible, matching isLoggedIn.
		if (menu != null) {
			if (DctServerCommunicator.getInstance() != null) {
				menu.setGroupVisible(DctResourceIds.menugroup_signin, !DctServerCommunicator.getInstance().isLoggedIn());
				menu.setGroupVisible(DctResourceIds.menugroup_signout, DctServerCommunicator.getInstance().isLoggedIn());
			} else {
				menu.setGroupVisible(DctResourceIds.menugroup_signin, false);
				menu.setGroupVisible(DctResourceIds.menugroup_signout, false);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Rebuilding the menu here picks up the login state changed while the login screen was
		// open.
		if (optionsRefreshPending) {
			invalidateOptionsMenu();
			optionsRefreshPending = false;
		}
	}
}
