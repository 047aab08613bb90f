/*
 * A single, process-wide progress dialog kept in a static field. show replaces any dialog already
 * open, and hide dismisses it and clears the reference.
 */
package com.galrelin.common.networking;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a network call is under way.
 */
public final class LoadingIndicator
{
	/** String resource shown as the dialog's message; 0 shows none. */
	public static int messageId = 0;

	private static ProgressDialog dialog;

	public static void show(Context context)
	{
		// Dismissing first keeps at most one dialog, so two show calls need only one hide.
		hide();
		dialog = new ProgressDialog(context);
		if (messageId != 0)
			dialog.setMessage(context.getText(messageId));
		// The user cannot cancel the dialog, so it stays until hide is called.
		dialog.setCancelable(false);
		dialog.show();
	}

	public static void hide()
	{
		if (dialog != null)
		{
			if (dialog.isShowing())
				dialog.dismiss();
			dialog = null;
		}
	}

	public static boolean isShowing()
	{
		return dialog != null && dialog.isShowing();
	}
}
