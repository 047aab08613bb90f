/*
 * Handles the liability text returned by the server. onSuccess shows the text in a dialog whose
 * accept and decline listeners share one handler; accepting signs the release, and declining warns
 * and then reloads. onError shows the message in a red toast and reloads the current position.
 */
package com.galrelin.divecomputertraining.activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.StringIds;

/**
 * The dialog callback.
 *
 */
final class LiabilityDialogCallback implements NetworkCallback {

	final BaseClassActivity activity;

	LiabilityDialogCallback(final BaseClassActivity classActivity) {
		this.activity = classActivity;
	}

	/* (non-Javadoc)
	 * @see com.galrelin.common.networking.NetworkCallback#onSuccess(java.lang.Object)
	 */
	@Override
	public final void onSuccess(final Object result) {
		// The result must be the liability message as a String; any other type fails the cast.
		final String liabilityMessage = (String) result;
		// The handler is created on the calling thread, so that thread needs a Looper; both button
		// listeners post to it.
		final Handler handler = new Handler();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(StringIds.liability_title));
		builder.setMessage(liabilityMessage);
		builder.setPositiveButton(StringIds.liability_ok, new LiabilityAcceptListener(this, handler));
		builder.setNegativeButton(activity.getString(android.R.string.cancel), new LiabilityDeclineListener(this, handler));
		builder.show();
	}

	@Override
	public final void onError(final String errorMessage) {
		Toast toast = Toast.makeText(activity.getBaseContext(), errorMessage, Toast.LENGTH_LONG);
		toast.getView().setBackgroundColor(Color.RED);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		
		new Handler().post(new RetryAfterErrorTask(this));
	}
}
