/*
 * Passes the server's page to the activity's web view. onAttach prepares the view first, then the
 * HTML is loaded with the server address as its base, so relative links resolve against the
 * server.
 */
package com.galrelin.divecomputertraining.activities;

import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.StringIds;

/**
 * Shows the quiz, test or notes page returned by the server in the class web view
 */
final class QuizResultCallback implements NetworkCallback {
	final ClassQuizActivity activity;
	
	QuizResultCallback(ClassQuizActivity activity) {
		this.activity = activity;
	}
    
	@Override
	public final void onSuccess(Object data) {
		activity.onAttach(activity.webView);
		// With no web view there is nothing to load, so the progress dialog is hidden here;
		// otherwise it is left open.
		if (activity.webView != null)
			activity.webView.loadDataWithBaseURL(activity.getString(StringIds.network_targetserver), (String)data, "text/html", "UTF-8", null);
		else
			LoadingIndicator.hide();
	}

	@Override
	public final void onError(String msg) {
		LoadingIndicator.hide();
	}
}
