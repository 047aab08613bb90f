/*
 * Close-button handler for the notes dialog. Dismissing the dialog fires the NotesDismissListener
 * that NotesDialogCallback registered, and that listener notifies the activity.
 */
package com.galrelin.divecomputertraining.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener to close the notes dialog
 */
final class NotesCloseListener implements View.OnClickListener {
	final NotesDialogCallback notesCallback;
	
	private final Dialog dialog;
	
	NotesCloseListener(NotesDialogCallback parent, Dialog dlg) {
		notesCallback = parent;
		dialog = dlg;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
