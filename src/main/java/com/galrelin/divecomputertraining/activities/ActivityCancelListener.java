/*
 * Forwards a dialog's cancel event, whether a back press, an outside touch or an explicit cancel,
 * to the activity's onDialogCancelled.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.DialogInterface;

final class ActivityCancelListener implements DialogInterface.OnCancelListener {
	final BaseClassActivity activity;

	ActivityCancelListener(final BaseClassActivity baseClassActivity) {
		this.activity = baseClassActivity;
	}

	@Override
	public final void onCancel(final DialogInterface dialog) {
		activity.onDialogCancelled();
	}
}
