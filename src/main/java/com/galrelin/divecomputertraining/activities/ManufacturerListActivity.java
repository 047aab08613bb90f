/*
 * Shows the list of manufacturers. onCreate requests it from the shared communicator, listener
 * fills manufacturers with string pairs, and the click listener handles taps. If there is no
 * communicator, or the request does not start, the screen shows a connection error and closes.
 * Sign-in and sign-out menu groups are always hidden here.
 */
package com.galrelin.divecomputertraining.activities;

import android.os.Bundle;
import android.util.Pair;
import android.widget.AdapterView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.StringIds;

import java.util.List;

public class ManufacturerListActivity extends MainMenuActivity
{
	private AdapterView.OnItemClickListener itemClickListener = new ManufacturerClickListener(this);
	private NetworkCallback listener = new ManufacturerLoadCallback(this);
	List<Pair<String, String>> manufacturers;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setTitle(StringIds.pref_act_allclasses);
        
        // Set only when the base class provides a list view.
        if (listView != null)
		{
			listView.setOnItemClickListener(itemClickListener);
		}
    	
    	DctServerCommunicator service = DctServerCommunicator.getInstance();
    	// Short-circuits, so a missing communicator is reported as a failed connection instead of
    	// being called.
    	boolean ok = (service != null) && service.loadManufacturers(listener);
    	
    	if (ok)
    	{
    		LoadingIndicator.show(this);
    	}
    	else
    	{
    		Toast.makeText(this, StringIds.error_connection_failed, Toast.LENGTH_LONG).show();
    		finish();
    	}
    }
    
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		if (super.onPrepareOptionsMenu(menu))
		{
			menu.setGroupVisible(DctResourceIds.menugroup_signin, false);
			menu.setGroupVisible(DctResourceIds.menugroup_signout, false);
			
			return true;
		}
		else
		{
			return false;
		}
	}
}
