/*
 * Receives a section's notes text from the server and shows it in a full-screen dialog with
 * scrolling text and a close button. Opening the dialog calls the activity's onNavigatorOpened,
 * and dismissing it calls onDialogDismissed through NotesDismissListener, so the two calls come in
 * pairs. On error it only hides the loading indicator.
 */
package com.galrelin.divecomputertraining.activities;

import android.app.Dialog;
import android.text.method.ScrollingMovementMethod;
import android.view.InflateException;
import android.widget.Button;
import android.widget.TextView;

import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.LayoutIds;
import com.galrelin.divecomputertraining.StyleIds;

/**
 * Create and populate the notes dialog
 */
final class NotesDialogCallback implements NetworkCallback {
	final ClassVideoActivity activity;
	
	NotesDialogCallback(ClassVideoActivity activity) {
		this.activity = activity;
	}
    
    @Override
	public final void onSuccess(Object data) {
    	String notes = (String)data;
    	// If inflating the layout throws, the exception is printed, no dialog appears and
    	// onNavigatorOpened is not called.
    	try {
    		Dialog dialog = new Dialog(activity, StyleIds.Theme_Sherlock_Light);
    		dialog.setContentView(LayoutIds.class_notes);
    		TextView view = (TextView)dialog.findViewById(DctResourceIds.lbl_notetext);
    		view.setText(notes);
    		// A scrolling movement method lets long notes scroll inside the TextView.
    		view.setMovementMethod(new ScrollingMovementMethod());
    		((Button)dialog.findViewById(DctResourceIds.button_close)).setOnClickListener(
    				new NotesCloseListener(this, dialog));
    		dialog.setOnDismissListener(new NotesDismissListener(this));
    		dialog.show();
    		// Called only after show succeeds, to match the onDialogDismissed that follows when
    		// the dialog closes.
    		activity.onNavigatorOpened();
    	}
    	catch (InflateException e) {
    		e.printStackTrace();
    	}
    	catch (NumberFormatException e) {
    		e.printStackTrace();
    	}
	}

	@Override
	public final void onError(String msg) {
		LoadingIndicator.hide();
	}
}
