package com.galrelin.divecomputertraining.activities;

import android.content.DialogInterface;
import android.util.Pair;

import com.galrelin.common.networking.LoadingIndicator;

final class RetryOnDismissListener implements DialogInterface.OnDismissListener {
	final BaseClassActivity activity;

	RetryOnDismissListener(final BaseClassActivity baseClassActivity) {
		this.activity = baseClassActivity;
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		// A cancelled navigator loads nothing. Otherwise its selected position is loaded.
		// onDialogDismissed runs in both cases.
		if (!activity.navigatorCancelled) {
			final Pair<Integer, Integer> targetLocation = BaseClassActivity.navigator.getSelection();
			LoadingIndicator.show(activity);
			activity.loadPosition(targetLocation.first, targetLocation.second);
		}
		activity.onDialogDismissed();
	}
}
