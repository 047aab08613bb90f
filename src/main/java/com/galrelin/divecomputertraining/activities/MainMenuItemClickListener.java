/*
 * Maps a tap on the main menu list to a ClassesListActivity mode, or to the manufacturer list.
 * While the server communicator is busy logging in, the tap only shows a centred toast. Positions
 * 0 (and any unknown position), 1, 2 and 3 select my, manufacturer, recent and popular classes.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.StringIds;

final class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
	final DiveComputerTrainingActivity activity;
	
	MainMenuItemClickListener(DiveComputerTrainingActivity activity) {
		this.activity = activity;
	}
    
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			Intent intent = null;
		    DctServerCommunicator communicator = DctServerCommunicator.getInstance();
		    if (communicator.isBusy()) {
		    	Toast toast = Toast.makeText(activity, StringIds.error_login_inprogress, Toast.LENGTH_LONG);
		    	toast.setGravity(Gravity.CENTER, 0, 0);
		    	toast.show();
		    }
		    else {
			    switch (position) {
			    case 2:
			    	intent = new Intent(activity.getBaseContext(), ClassesListActivity.class);
			    	intent.putExtra("com.galrelin.divecomputertraining.ClassGetMode", ClassGetMode.RecentClasses);
			    	break;
			    case 1:
			        int nameId = activity.getResources().getIdentifier("limit_mfr_name", "string", activity.getPackageName());
			        int idId = activity.getResources().getIdentifier("limit_mfr_dct_id", "string", activity.getPackageName());
			        // Builds that define both manufacturer strings go straight to that
			        // manufacturer's classes. Otherwise the user picks a manufacturer first.
			        if (idId == 0 || nameId == 0) {
				        intent = new Intent(activity.getBaseContext(), ManufacturerListActivity.class);
			        }
			        else {
				    	intent = new Intent(activity.getBaseContext(), ClassesListActivity.class);
				    	intent.putExtra("com.galrelin.divecomputertraining.ClassGetMode", ClassGetMode.ManufacturerClasses);
				        intent.putExtra("com.galrelin.divecomputertraining.ManufacturerName", activity.getString(nameId));
				        intent.putExtra("com.galrelin.divecomputertraining.ManufacturerID", activity.getString(idId));
			        }
			    	break;
			    case 3:
			    	intent = new Intent(activity.getBaseContext(), ClassesListActivity.class);
			    	intent.putExtra("com.galrelin.divecomputertraining.ClassGetMode", ClassGetMode.PopularClasses);
			    	break;
			    case 0:
			    default:
			    	intent = new Intent(activity.getBaseContext(), ClassesListActivity.class);
			    	intent.putExtra("com.galrelin.divecomputertraining.ClassGetMode", ClassGetMode.MyClasses);
			    	// Only the My Classes entry sets this flag on the main activity.
			    	activity.myClassesOpened = true;
			    }
	
			    activity.startActivity(intent);
		    }
	}
}
