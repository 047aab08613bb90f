package com.galrelin.divecomputertraining.activities;

import com.galrelin.divecomputertraining.DctServerCommunicator;

/**
 * Request the tutorial videos for the current section from the server
 */
final class ClassVideoRunnable implements Runnable {
	final ClassVideoActivity activity;
	
	ClassVideoRunnable(ClassVideoActivity clsVideo) {
		activity = clsVideo;
	}
    
    @Override
	public final void run() {
        // Tutorial videos are keyed only by module and section; no class or device id is sent.
        DctServerCommunicator.getInstance().loadTutorialVideos(activity.classInfo.currentModuleId, 
    			activity.classInfo.currentSectionId, activity.statusListener);
	}
}
