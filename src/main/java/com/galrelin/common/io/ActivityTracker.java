/*
 * Static helpers: track logs the opened activity's class name at info level, and isIntentAvailable
 * asks the package manager whether any activity matches an intent.
 */
package com.galrelin.common.io;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

public final class ActivityTracker {

	/**
	 * Notes in the log that the activity has been opened.
	 */
	public static void track(Activity activity) {
		Log.i("ActivityTracker", "opened " + activity.getClass().getName());
	}

	/**
	 * True when some activity answers the intent.
	 */
	public static boolean isIntentAvailable(Context context, Intent intent) {
		// MATCH_DEFAULT_ONLY counts only activities that accept the default category, which are
		// the ones an implicit startActivity could launch.
		return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}
}
