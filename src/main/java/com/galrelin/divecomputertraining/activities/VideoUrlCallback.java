/*
 * Handles the server's reply with the content URL for the current section. It stores the URL and
 * records the current module and section as the last shown position, then asks the activity to
 * display the content.
 */
package com.galrelin.divecomputertraining.activities;

import android.util.Pair;

import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;

/**
 * Callback to show the content when the URL is fetched from the server
 */
final class VideoUrlCallback implements NetworkCallback {
	final ClassVideoActivity activity;
	
	VideoUrlCallback(ClassVideoActivity activity) {
		this.activity = activity;
	}
    
	@Override
	public final void onSuccess(Object data) {
		activity.contentUrl = (String)data;
		activity.lastPosition = new Pair<Integer, Integer>(activity.classInfo.currentModuleId, activity.classInfo.currentSectionId);
		activity.showContent();
		// With no WebView or no URL nothing will load, so the indicator is hidden here; otherwise
		// this method leaves it showing.
		if (activity.webView == null || activity.contentUrl == null)
			LoadingIndicator.hide();
	}

	@Override
	public final void onError(String msg) {
		LoadingIndicator.hide();
	}
}
