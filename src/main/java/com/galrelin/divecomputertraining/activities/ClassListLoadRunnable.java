/*
 * Asks the server for the classes this device is enrolled in, identified by the device UUID. The
 * result is delivered to activity.listener.
 */
package com.galrelin.divecomputertraining.activities;

import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.divecomputertraining.DctServerCommunicator;

/**
 * Runnable to request the list of classes from the server
 */
final class ClassListLoadRunnable implements Runnable {
	final ClassesListActivity activity;
	
	ClassListLoadRunnable(ClassesListActivity activity) {
		this.activity = activity;
	}
    
    @Override
	public final void run() {
        DctServerCommunicator.getInstance().loadEnrolledClasses(DeviceIdentity.getDeviceUuid(activity), activity.listener);
	}
}
