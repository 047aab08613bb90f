/*
 * Forwards the notes dialog's dismissal to the activity's onDialogDismissed, reaching the activity
 * through the callback that created the dialog.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.DialogInterface;

/**
 * Handler for notes dialog dismissed event
 */
final class NotesDismissListener implements DialogInterface.OnDismissListener {
	final NotesDialogCallback notesCallback;
	
	NotesDismissListener(NotesDialogCallback parent) {
		notesCallback = parent;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		notesCallback.activity.onDialogDismissed();
	}
}
