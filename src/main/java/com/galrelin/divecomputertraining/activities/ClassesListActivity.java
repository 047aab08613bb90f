/*
 * Lists classes in one of four modes read from the launching intent, with MyClasses as the
 * default. onCreate sets the title and starts the server query that matches the mode; listener
 * receives the result and itemClickListener handles taps. If there is no communicator, or the
 * query does not start, the screen shows a connection error and closes. Only in MyClasses mode do
 * account changes and pending option refreshes reload the list, and only there are the sign-in and
 * sign-out menu groups left to the base class.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.StringIds;

import java.util.List;

public class ClassesListActivity extends MainMenuActivity
{
	NetworkCallback listener = new ClassesListCallback(this);
	private ClassGetMode mode;
	List classes;
	AdapterView.OnItemClickListener itemClickListener = new ClassItemClickListener(this);

	// Starts the background task that loads the class list
	static void startLoadTask(ClassesListActivity activity)
	{
		new ClassIconLoadTask(activity).execute();
	}
    
	@Override
	protected final void onAccountChanged()
	{
		// Only the enrolled list depends on who is signed in, so other modes ignore account
		// changes.
		if (mode == ClassGetMode.MyClasses)
		{
			new Handler().post(new ClassListLoadRunnable(this));
    		
			LoadingIndicator.show(this);
		}
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);

    	Intent intent = getIntent();
    	// Stays false if no communicator exists or the query fails to start, which closes the
    	// screen below.
    	boolean ok = false;
    	
        if ((intent != null) && intent.hasExtra("com.galrelin.divecomputertraining.ClassGetMode"))
        {
        	// The mode travels as a serializable extra under this key and is cast back here.
        	mode = (ClassGetMode)intent.getExtras().get("com.galrelin.divecomputertraining.ClassGetMode");
        }
        else
        {
        	mode = ClassGetMode.MyClasses;
        }
		
		DctServerCommunicator service = DctServerCommunicator.getInstance();
    	if (service != null)
    	{
    		switch (mode)
    		{
    			case MyClasses:
    			{
    				this.setTitle(StringIds.pref_act_myclasses);
        			ok = service.loadEnrolledClasses(DeviceIdentity.getDeviceUuid(this), listener);
    				break;
    			}

        		case ManufacturerClasses:
        		{
    				// Manufacturer mode reads two more extras: the id used in the query and the
    				// name used as the title.
    				String manuValue = intent.getStringExtra("com.galrelin.divecomputertraining.ManufacturerID");
    				this.setTitle(intent.getStringExtra("com.galrelin.divecomputertraining.ManufacturerName"));
        			ok = service.classesForManufacturer(manuValue, DeviceIdentity.getDeviceUuid(this), listener);
    				break;
        		}
        		case RecentClasses:
        		{
    				this.setTitle(StringIds.pref_act_recentclasses);
        			ok = service.loadRecentClasses(DeviceIdentity.getDeviceUuid(this), listener);
    				break;
        		}
        		case PopularClasses:
        		{
    				this.setTitle(StringIds.pref_act_mostviewedclasses);
        			ok = service.loadMostCommonClasses(DeviceIdentity.getDeviceUuid(this), listener);
    				break;
        		}
    		}
    	}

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
			// Sign-in and sign-out are hidden whenever the list does not depend on the account.
			if (mode != ClassGetMode.MyClasses)
			{
				menu.setGroupVisible(DctResourceIds.menugroup_signin, false);
				menu.setGroupVisible(DctResourceIds.menugroup_signout, false);
			}
			
			return true;
		}
		else
		{
			return false;
		}
	}
	
	@Override
    protected void onResume()
	{	
		// A pending options refresh in MyClasses mode reloads the list before the base class's
		// onResume runs.
		if (optionsRefreshPending && (mode == ClassGetMode.MyClasses))
		{
			DctServerCommunicator.getInstance().isLoggedIn();
			onAccountChanged();
			LoadingIndicator.show(this);
		}
		
		super.onResume();
	}
}
