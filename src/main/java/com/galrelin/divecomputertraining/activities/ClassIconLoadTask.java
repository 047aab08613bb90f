/*
 * Works through the class list held by ClassesListActivity on a background thread, giving each
 * class an icon, then installs the list adapter on the UI thread. An icon comes from a bundled
 * drawable named after the image file when one exists; otherwise the image is downloaded from the
 * class's image URL. The list appears only after every icon has been resolved or has failed, and
 * the loading indicator is hidden in either case.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.divecomputertraining.DctClass;
import com.galrelin.divecomputertraining.DctClassAdapter;
import com.galrelin.divecomputertraining.LayoutIds;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Asynchronous task to load the class icons
 */
final class ClassIconLoadTask extends AsyncTask<Void, Integer, Boolean> {
	final ClassesListActivity activity;
	
	ClassIconLoadTask(ClassesListActivity activity) {
		this.activity = activity;
	}
    
	private Boolean loadIcons() {
	    // Load the bitmap images on a background task
	    Resources r = activity.getResources();
	    
	    for (int i = 0; i < activity.classes.size(); i++) {
            DctClass dc = (DctClass)activity.classes.get(i);
            // index 0 marks a class with no icon resolved yet, so classes already given a drawable
            // id are skipped.
            if (dc.index == 0) {
                // The drawable name comes from the URL's file name. For example,
                // ".../img/Scuba-Basics.PNG" becomes "scuba-basics.png", then
                // "ic_class_scuba_basics".
                String filename = dc.classImage.substring(dc.classImage.lastIndexOf('/') + 1).toLowerCase();
                int resId = r.getIdentifier("ic_class_" + 
                        filename.substring(0, filename.indexOf('.')).replace('-', '_'), "drawable", activity.getPackageName());
                if (resId != 0)
                    dc.index = resId;
                else
                    try {
                        InputStream inpt = null;
                        String address = dc.classImage;
                    
                        URLConnection connection = new URL(address).openConnection();
                        if (connection != null) {
                            connection.setDoInput(true);
                            connection.connect();
                            inpt = connection.getInputStream();
                        }
                        // The bitmap is written straight into the class object, which the adapter
                        // later reads; a failed download leaves dc.image unchanged.
                        dc.image = inpt != null ? BitmapFactory.decodeStream(inpt) : null;
                        if (inpt != null)
                            inpt.close();
                    }
                    catch(MalformedURLException e) {
                        e.printStackTrace(); 
                    }
                    catch(IOException e) {
                        e.printStackTrace();
                    }
            }
	    }
	    
	    // The result is always true, so onPostExecute decides only on whether the list has
	    // entries.
	    return true;
	}
	
	@Override
	protected final Boolean doInBackground(Void... unused) {
		return loadIcons();
	}
	
	@Override
	public final void onPostExecute(Boolean result) {
	    // The adapter and click listener are installed only for a non-empty list.
	    // ClassesListCallback shows the empty-list message itself.
	    if (result && activity.classes != null && activity.classes.size() > 0) {
	        DctClass[] data = new DctClass[activity.classes.size()];
	        activity.classes.toArray(data);
    	    activity.setListAdapter(new DctClassAdapter(activity, LayoutIds.class_list, data));
    	    LoadingIndicator.hide();
    	    activity.listView.setOnItemClickListener(activity.itemClickListener);
	    }
	    
	    LoadingIndicator.hide();
	}
}
