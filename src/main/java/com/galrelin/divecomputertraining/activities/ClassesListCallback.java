/*
 * Handles the server's class-list result for ClassesListActivity. A non-empty list is stored on
 * the activity and handed to the icon-loading task, which builds the real list view. An empty list
 * is replaced by a single "no classes" row. A failure shows a toast and closes the activity.
 */
package com.galrelin.divecomputertraining.activities;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.DctClass;
import com.galrelin.divecomputertraining.StringIds;

import java.util.List;

/**
 * Handler of the callback when the class list is loaded
 */
final class ClassesListCallback implements NetworkCallback {
	final ClassesListActivity activity;
	
	ClassesListCallback(ClassesListActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSuccess(Object data) {
		// The server callback passes the list as a plain Object; this callback expects a List of
		// DctClass.
		List<DctClass> list = (List<DctClass>) data;
	    if (list.size() > 0) {
	        activity.classes = list;
	        // The loading indicator stays up here and is hidden by ClassIconLoadTask when the
	        // icons are done.
	        ClassesListActivity.startLoadTask(activity);
	    }
	    else {
	        // classes is cleared and no item click listener is set, so the placeholder row cannot
	        // open a class.
	        activity.classes = null;
	        String[] values = new String[] { activity.getString(StringIds.class_none) };
	    
	        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, values);
	        activity.setListAdapter(adapter);
	        LoadingIndicator.hide();
	    }
	}

	@Override
	public final void onError(String error) {
		Toast.makeText(activity, StringIds.error_connection_failed, Toast.LENGTH_LONG).show();
		activity.finish();
		LoadingIndicator.hide();
	}
}
