/*
 * Reloads the activity's currentPosition after a section result that only warned; the position is
 * read when the task runs, so it must still be set.
 */
package com.galrelin.divecomputertraining.activities;

final class RetryLaunchTask implements Runnable {
	final ClassSectionLauncher classSectionLauncher;

	RetryLaunchTask(final ClassSectionLauncher classSectionLauncher) {
		this.classSectionLauncher = classSectionLauncher;
	}

	@Override
	public final void run() {
		classSectionLauncher.activity.loadPosition(classSectionLauncher.activity.currentPosition.first, classSectionLauncher.activity.currentPosition.second);						
	}
}
