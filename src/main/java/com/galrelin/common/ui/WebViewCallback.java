/*
 * Callback pair: onAttach receives a WebView; onRelease takes no arguments.
 */
package com.galrelin.common.ui;

import android.webkit.WebView;

public interface WebViewCallback {

	void onAttach(WebView webView);
	void onRelease();
}
