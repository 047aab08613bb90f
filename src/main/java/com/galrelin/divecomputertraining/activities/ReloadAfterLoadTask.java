/*
 * Runnable that reloads the section stored in the activity's classInfo as its current module and
 * section.
 */
package com.galrelin.divecomputertraining.activities;

final class ReloadAfterLoadTask implements Runnable {
	final ClassLoadCallback loadCallback;

	ReloadAfterLoadTask(final ClassLoadCallback loadCallback) {
		this.loadCallback = loadCallback;
	}

	@Override
	public final void run() {
		loadCallback.activity.loadPosition(loadCallback.activity.classInfo.currentModuleId, 
				loadCallback.activity.classInfo.currentSectionId);
	}
}
