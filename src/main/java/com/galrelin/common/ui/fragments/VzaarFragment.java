/*
 * Fragment whose view is a single WebView inflated from a layout. The setters take effect only if
 * called before the view is created: onCreateView hands the view to the callback and then loads
 * url.
 */
package com.galrelin.common.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galrelin.common.ui.LayoutIds;
import com.galrelin.common.ui.WebViewCallback;

/**
 * Shows a Vzaar video's player page in a WebView, which the callback gets to set up first.
 */
public final class VzaarFragment extends Fragment {

	private String url;
	private String videoId;
	private WebViewCallback callback;

	public void setUrl(String url) {
		this.url = url;
	}

	/** The id of the video that the player page plays. */
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setCallback(WebViewCallback callback) {
		this.callback = callback;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView webView = (WebView) inflater.inflate(LayoutIds.fragment_vzaar_video, container, false);
		// Setup runs before loadUrl, so the callback's settings apply to the first load. Without a
		// callback, the page loads with the WebView's defaults.
		if (callback != null)
			callback.onAttach(webView);
		// url must be set by this point; it is kept only in a plain field, not in the saved state.
		webView.loadUrl(url);
		return webView;
	}
}
