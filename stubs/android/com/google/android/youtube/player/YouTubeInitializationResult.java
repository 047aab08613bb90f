/*
 * Stand-in for the YouTube Android Player API, which no registry serves; the YouTube app is a host
 * service and is not rebuilt. Only the members that the app calls are here, under the names it
 * calls them by.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
	SUCCESS,
	INTERNAL_ERROR,
	UNKNOWN_ERROR,
	SERVICE_MISSING,
	SERVICE_VERSION_UPDATE_REQUIRED,
	SERVICE_DISABLED,
	SERVICE_INVALID,
	ERROR_CONNECTING_TO_SERVICE,
	CLIENT_LIBRARY_UPDATE_REQUIRED,
	NETWORK_ERROR,
	DEVELOPER_KEY_INVALID,
	INVALID_APPLICATION_SIGNATURE;

	/** The dialog that tells the user what to do about the YouTube app; requestCode is not used. */
	public Dialog getErrorDialog(Activity activity, int requestCode) {
		// One OK-only dialog for every constant; the library's can lead to installing or updating
		// YouTube.
		return new AlertDialog.Builder(activity).setTitle("YouTube").setMessage("The YouTube app is needed: " + name())
				.setPositiveButton(android.R.string.ok, null).create();
	}
}
