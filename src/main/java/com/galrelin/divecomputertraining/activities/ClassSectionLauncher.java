/*
 * Routes a loaded class section to the screen that shows it. onSuccess maps the section type to a
 * target activity and, for redirected or blocked states, a centred toast; a LIABILITY result
 * instead hands off to DeferredClassLoad and returns. When the target is the activity already on
 * screen, the contents are applied in place; otherwise a new activity starts with the class and
 * contents as extras. A toast with no target reloads the last known position through
 * RetryLaunchTask.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.networking.login.LoginActivity;
import com.galrelin.divecomputertraining.DctClassSectionContent;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.StringIds;

/**
 * The section data loaded callback.
 */
final class ClassSectionLauncher implements NetworkCallback {
	
	/** The activity. */
	final BaseClassActivity activity;

	/**
	 * Initializes a new instance of the {@link ClassSectionLauncher} class.
	 *
	 * @param baseClassActivity the base class activity
	 */
	@SuppressWarnings("unchecked")
	ClassSectionLauncher(final BaseClassActivity baseClassActivity) {
		this.activity = baseClassActivity;
	}
	
	/* (non-Javadoc)
	 * @see com.galrelin.common.networking.NetworkCallback#onSuccess(java.lang.Object)
	 */
	@SuppressWarnings("rawtypes")
	public final void onSuccess(final Object result) {		
		Toast toast = null;
		final DctClassSectionContent content = (DctClassSectionContent) result;
		final Handler handler = new Handler();
		final Class currentActivityClass = activity.getClass();
		Class targetActivity = null;
		
		// Video-type and quiz-type sections each share one activity; the other cases redirect to
		// purchase or login, or only warn.
		switch (content.sectionType) {
		case TUTORIAL:
		case VIDEO:			
		case CLOSING:
			targetActivity = ClassVideoActivity.class;
			break;
			
		case QUIZ:
		case TEST:
		case SPEC:
			targetActivity = ClassQuizActivity.class;
			break;
			
		case ENROLL:
			targetActivity = ClassDetailsPurchaseActivity.class;
			toast = Toast.makeText(activity.getBaseContext(), StringIds.error_class_enroll, Toast.LENGTH_LONG);
			break;
			
		case LIABILITY:
			// download liability and try again when accepted
			handler.post(new DeferredClassLoad(this));
			return;			
			
		case LOGIN:
			targetActivity = LoginActivity.class;
			// The login screen reads its service from this static field, so it must be set before
			// that activity starts.
			LoginActivity.loginService = DctServerCommunicator.getInstance();
			toast = Toast.makeText(activity.getBaseContext(), StringIds.error_class_login, Toast.LENGTH_LONG);
			break;
			
		case RENEW:
			targetActivity = ClassDetailsPurchaseActivity.class;
			toast = Toast.makeText(activity.getBaseContext(), StringIds.error_class_renew, Toast.LENGTH_LONG);			
			break;
			
		// This case and the two below set no target, so they only warn and then reach the
		// retry-or-hide logic.
		case TEST_NOT_PASSED:
			toast = Toast.makeText(activity.getBaseContext(), StringIds.error_class_test, Toast.LENGTH_LONG);
			toast.getView().setBackgroundColor(Color.RED);
			break;
			
		case ALL_REQUIRED:
			toast = Toast.makeText(activity.getBaseContext(), StringIds.error_class_viewall, Toast.LENGTH_LONG);			
			toast.getView().setBackgroundColor(Color.RED);
			break;			
			
		default:
			toast = Toast.makeText(activity.getBaseContext(), StringIds.error_class_unknowntype, Toast.LENGTH_LONG);
			toast.getView().setBackgroundColor(Color.RED);
			break;
		}
		
		if (toast != null) {
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			// Without a target, a known current position is reloaded and classInfo's current
			// module and section are reset to it; the loading indicator stays up for that reload.
			if (activity.currentPosition != null && targetActivity == null) {
				handler.post(new RetryLaunchTask(this));
				activity.classInfo.currentModuleId = activity.currentPosition.first;
				activity.classInfo.currentSectionId = activity.currentPosition.second;
			} else {
				LoadingIndicator.hide();
			}
		}
		
		// A null target compares unequal to the current class, so the warning-only cases enter
		// here and then do nothing in the inner check.
		if (!currentActivityClass.equals(targetActivity)) {
			if (targetActivity != null) {
				final Intent intent = new Intent(activity.getBaseContext(), targetActivity);
	    		intent.putExtra("com.galrelin.divecomputertraining.Class", activity.classInfo);
	    		intent.putExtra("com.galrelin.divecomputertraining.ClassContents", content);
	    		activity.startActivity(intent);
	    		LoadingIndicator.hide();
	    		// The fade transition replaces the default animation for the activity just
	    		// started.
	    		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	    	}
		} else {
			// Same activity type: this screen is reused by swapping in the new contents,
			// refreshing the view and loading the section.
			activity.contents = content;
			if (activity.classInfo != null) {
				// The position is scaled to a percentage and truncated, e.g. 0.427 gives 42.
				activity.classInfo.progress = (int) (activity.contents.position * 100.0F);
			}
			activity.updateView();
			activity.loadContent();
		}	
	}

	@Override
	public final void onError(final String errorMessage) {
		// A failed section load only clears the loading indicator; no message is shown.
		LoadingIndicator.hide();
	}
}
