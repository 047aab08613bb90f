/*
 * Signs the liability release for the activity's class, identifying the device by its UUID, and
 * sends the server reply to the activity's content callback.
 */
package com.galrelin.divecomputertraining.activities;

import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.divecomputertraining.DctServerCommunicator;

final class LiabilityAcceptTask implements Runnable {
	final LiabilityAcceptListener acceptListener;

	LiabilityAcceptTask(final LiabilityAcceptListener acceptListener) {
		this.acceptListener = acceptListener;
	}

	@Override
	public final void run() {
		DctServerCommunicator.getInstance().signLiability(
				acceptListener.owner.activity.classInfo.classId, 
				DeviceIdentity.getDeviceUuid(acceptListener.owner.activity),
				acceptListener.owner.activity.contentCallback);
	}
}
