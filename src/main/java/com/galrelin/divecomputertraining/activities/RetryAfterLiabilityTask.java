/*
 * Reloads the activity's currentPosition after the liability release is declined, reading the
 * position when the task runs, not when it was posted.
 */
package com.galrelin.divecomputertraining.activities;

final class RetryAfterLiabilityTask implements Runnable {
	final LiabilityDeclineListener declineListener;

	RetryAfterLiabilityTask(final LiabilityDeclineListener declineListener) {
		this.declineListener = declineListener;
	}

	@Override
	public final void run() {
		declineListener.owner.activity.loadPosition(declineListener.owner.activity.currentPosition.first, declineListener.owner.activity.currentPosition.second);
	}
}
