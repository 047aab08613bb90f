package com.galrelin.divecomputertraining.activities;

import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.divecomputertraining.DctServerCommunicator;

/**
 * Network request for the video of the current section
 */
final class ClassVideoFetchRunnable implements Runnable {
	final ClassVideoActivity activity;
	
	ClassVideoFetchRunnable(ClassVideoActivity activity) {
		this.activity = activity;
	}
    
    @Override
	public final void run() {
        // The position is read when this runs, so the section current at that moment is fetched.
        // The result goes to activity.statusListener.
        DctServerCommunicator.getInstance().viewVideo(
        		activity.classInfo.classId, activity.classInfo.currentModuleId, activity.classInfo.currentSectionId, 
        		DeviceIdentity.getDeviceUuid(activity), activity.statusListener);
	}
}
