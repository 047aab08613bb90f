/*
 * Runnable posted for a LIABILITY section: it asks the server for the class's liability release
 * and delivers the reply to the activity's data callback.
 */
package com.galrelin.divecomputertraining.activities;

import com.galrelin.divecomputertraining.DctServerCommunicator;

final class DeferredClassLoad implements Runnable {
	final ClassSectionLauncher classSectionLauncher;

	DeferredClassLoad(final ClassSectionLauncher classSectionLauncher) {
		this.classSectionLauncher = classSectionLauncher;
	}

	@Override
	public final void run() {
		DctServerCommunicator.getInstance().liabilityRelease(
				classSectionLauncher.activity.classInfo.classId, 
				classSectionLauncher.activity.dataCallback);
	}
}
