/*
 * Asks the server for the test of the activity's current class, module and section, tagged with
 * this device's id. The reply goes to the activity's listener.
 */
package com.galrelin.divecomputertraining.activities;

import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.divecomputertraining.DctServerCommunicator;

/**
 * Network request for the test of the current section
 */
final class TestStartRunnable implements Runnable {
	final ClassQuizActivity activity;
	
	TestStartRunnable(ClassQuizActivity activity) {
		this.activity = activity;
	}
    
    @Override
	public final void run() {
        DctServerCommunicator.getInstance().loadTest(activity.classInfo.classId, activity.classInfo.currentModuleId, 
    			activity.classInfo.currentSectionId, DeviceIdentity.getDeviceUuid(activity), activity.listener);
	}
}
