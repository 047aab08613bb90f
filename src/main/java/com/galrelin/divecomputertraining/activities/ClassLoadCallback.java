/*
 * Network callback that ignores the loaded result. On success it posts a reload of the section
 * held in classInfo as the current module and section, and it passes errors straight to the
 * activity's data callback.
 */
package com.galrelin.divecomputertraining.activities;

import android.os.Handler;

import com.galrelin.common.networking.NetworkCallback;

final class ClassLoadCallback implements NetworkCallback {
	final BaseClassActivity activity;

	ClassLoadCallback(final BaseClassActivity classActivity) {
		this.activity = classActivity;
	}

	@Override
	public final void onSuccess(final Object result) {
		new Handler().post(new ReloadAfterLoadTask(this));
	}

	@Override
	public final void onError(final String errorMessage) {
		activity.dataCallback.onError(errorMessage);
	}
}
