/*
 * Decline button of the liability dialog: it shows a centred red warning toast and then posts a
 * reload of the activity's current position.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.galrelin.divecomputertraining.StringIds;

final class LiabilityDeclineListener implements DialogInterface.OnClickListener {
	final LiabilityDialogCallback owner;
	private final Handler handler;

	LiabilityDeclineListener(final LiabilityDialogCallback owner, final Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		Toast toast = Toast.makeText(owner.activity.getBaseContext(), StringIds.error_class_liability, Toast.LENGTH_LONG);
		toast.getView().setBackgroundColor(Color.RED);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		// The reload is posted rather than run here, and it reads currentPosition only when it
		// runs.
		handler.post(new RetryAfterLiabilityTask(this));
	}
}
