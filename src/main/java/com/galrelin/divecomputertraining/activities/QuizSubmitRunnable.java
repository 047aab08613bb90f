/*
 * Requests the notes for the class's current module and section, read at the moment run executes,
 * for this device. The result goes to the quiz activity's listener.
 */
package com.galrelin.divecomputertraining.activities;

import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.divecomputertraining.DctServerCommunicator;

/**
  * Network request for the current section of the quiz
  */
final class QuizSubmitRunnable implements Runnable {
	final ClassQuizActivity activity;
	
	QuizSubmitRunnable(ClassQuizActivity activity) {
		this.activity = activity;
	}
    
    @Override
	public final void run() {
        DctServerCommunicator.getInstance().loadSectionNotes(activity.classInfo.classId, activity.classInfo.currentModuleId, 
    			activity.classInfo.currentSectionId, DeviceIdentity.getDeviceUuid(activity), activity.listener);
	}
}
