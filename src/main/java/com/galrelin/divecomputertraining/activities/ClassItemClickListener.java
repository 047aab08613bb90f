/*
 * Opens the video screen for the class tapped in the list. The list position indexes
 * activity.classes directly, and the class goes along as a parcelable extra under the key
 * BaseClassActivity.onCreate reads.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galrelin.divecomputertraining.DctClass;

/**
 * Handle class clicks and launch the video player
 */
final class ClassItemClickListener implements AdapterView.OnItemClickListener {
	final ClassesListActivity activity;
	
	ClassItemClickListener(ClassesListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		DctClass dc = (DctClass)activity.classes.get(position);
		Intent i = new Intent(activity.getBaseContext(), ClassVideoActivity.class);
		i.putExtra("com.galrelin.divecomputertraining.Class", dc);
		activity.startActivity(i);
	}
}
