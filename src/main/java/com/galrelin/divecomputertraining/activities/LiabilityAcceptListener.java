/*
 * Accept button of the liability dialog. The click only posts a LiabilityAcceptTask to the handler
 * shared with the decline button, so signing runs after the click handler returns.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.DialogInterface;
import android.os.Handler;

final class LiabilityAcceptListener implements DialogInterface.OnClickListener {
	final LiabilityDialogCallback owner;
	private final Handler handler;

	LiabilityAcceptListener(final LiabilityDialogCallback owner, final Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		handler.post(new LiabilityAcceptTask(this));
	}
}
