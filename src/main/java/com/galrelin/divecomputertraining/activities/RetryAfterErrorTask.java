/*
 * Reloads the activity's currentPosition after a liability request fails; currentPosition must be
 * set when the task runs.
 */
package com.galrelin.divecomputertraining.activities;

final class RetryAfterErrorTask implements Runnable {
	final LiabilityDialogCallback owner;

	RetryAfterErrorTask(final LiabilityDialogCallback dialogCallback) {
		this.owner = dialogCallback;
	}

	@Override
	public final void run() {
		owner.activity.loadPosition(owner.activity.currentPosition.first, owner.activity.currentPosition.second);
	}
}
