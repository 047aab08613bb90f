/*
 * Asks the server for the quiz of the activity's current class, module and section, tagged with
 * this device's id. The reply goes to the activity's listener.
 */
package com.galrelin.divecomputertraining.activities;

import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.divecomputertraining.DctServerCommunicator;

/**
 * Network request for the quiz of the current section
 */
final class QuizStartRunnable implements Runnable {
	final ClassQuizActivity activity;
	
	QuizStartRunnable(ClassQuizActivity activity) {
		this.activity = activity;
	}
    
    @Override
	public final void run() {
        DctServerCommunicator.getInstance().loadQuiz(activity.classInfo.classId, activity.classInfo.currentModuleId, 
    			activity.classInfo.currentSectionId, DeviceIdentity.getDeviceUuid(activity), activity.listener);
	}
}
