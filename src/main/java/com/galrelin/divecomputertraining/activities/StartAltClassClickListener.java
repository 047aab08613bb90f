package com.galrelin.divecomputertraining.activities;

import android.view.View;

import com.galrelin.common.networking.LoadingIndicator;

/**
 * The start previous or repeat previous lesson.
 */
final class StartAltClassClickListener implements View.OnClickListener {

	/** The activity. */
	final BaseClassActivity activity;
		
	/**
	 * Initializes a new instance of the {@link StartAltClassClickListener} class.
	 *
	 * @param activity the activity
	 */
	StartAltClassClickListener(final BaseClassActivity activity) {
		this.activity = activity;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(final View v) {
		// Clicks do nothing until both the class info and the contents are loaded. It then loads
		// the previous module and section named by the contents.
		if (activity.classInfo != null && activity.contents != null) {
			LoadingIndicator.show(activity);
			activity.loadPosition(activity.contents.prevModule, activity.contents.prevSection);
		}
	}
}
