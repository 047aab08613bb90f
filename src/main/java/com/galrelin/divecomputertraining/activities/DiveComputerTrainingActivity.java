/*
 * Main menu and app entry point. onCreate fills the list from a string array and creates the
 * shared server communicator if none exists. It also starts billing, sets the loading dialog's
 * message and signs in automatically when a username and hashed password are stored in default
 * preferences; signInCallback receives the reply. onDestroy shuts billing down. Menu taps go to
 * MainMenuItemClickListener.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.view.Menu;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.divecomputertraining.ArrayIds;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.StringIds;
import com.galrelin.divecomputertraining.billing.BillingManager;

public class DiveComputerTrainingActivity extends MainMenuActivity
{
	/** Set when the my-classes row is opened. */
	boolean myClassesOpened;
	private AdapterView.OnItemClickListener itemClickListener = new MainMenuItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		String[] values = getResources().getStringArray(ArrayIds.main_screen_options);
		
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values);
		setListAdapter(adapter);
		
		// Created only when absent, so re-creating this activity keeps the existing communicator
		// and its login state.
		if (DctServerCommunicator.getInstance() == null)
		{
			DctServerCommunicator.initialize(getString(StringIds.network_targetserver), getString(StringIds.app_id));
		}
		
		// Repeat calls do nothing until shutdown clears the initialized flag.
		BillingManager.initialize(this);
		
		LoadingIndicator.messageId = StringIds.dialogue_connection;
		listView.setOnItemClickListener(itemClickListener);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Both values must be present; the stored hashed value is passed to login as is.
		String username = prefs.getString("user", null);
		String password = prefs.getString("hashed_password", null);
		
		if ((username != null) && (password != null))
		{
			DctServerCommunicator.getInstance().login(username, password, DeviceIdentity.getDeviceUuid(this), signInCallback);
		}
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	if (super.onCreateOptionsMenu(menu))
    	{
    		// The dct menu group is hidden on the main menu; a false result from the base class is
    		// passed through.
    		menu.setGroupVisible(DctResourceIds.menugroup_dct, false);
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }

	@Override
    protected void onDestroy()
	{
		// Billing is released before the base teardown, so the next initialize builds fresh
		// objects.
		BillingManager.shutdown();
		
        super.onDestroy();
    }	
}
