/*
 * Web view client for section pages that ties the visibility of the activity's web view and the
 * loading indicator to how a page load ends.
 */
package com.galrelin.divecomputertraining.activities;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.galrelin.common.networking.LoadingIndicator;

/**
 * The web view client which should process client events.
 */
final class SectionWebViewClient extends WebViewClient {
	final BaseClassActivity activity;
	
	SectionWebViewClient(final BaseClassActivity baseClassActivity) {
		super();
		this.activity = baseClassActivity;
	}
	
	public final void onPageFinished(final WebView view, final String url) {
		// The activity may hold no web view, hence the null checks; a finished page is made
		// visible.
		if (activity.webView != null) {
			activity.webView.setVisibility(View.VISIBLE);
		}
		LoadingIndicator.hide();
	}

	public final void onReceivedError(final WebView view, final int errorCode, final String description,
			final String failingUrl) {
		Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
		LoadingIndicator.hide();
		if (activity.webView != null) {
			// INVISIBLE hides the failed page but keeps its layout space.
			activity.webView.setVisibility(View.INVISIBLE);
		}
	}
}
