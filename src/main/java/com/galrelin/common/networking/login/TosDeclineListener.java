/*
 * Decline handler of the terms dialog. Nothing is sent, and the register screen stays open with
 * the form still filled in.
 */
package com.galrelin.common.networking.login;

import android.content.DialogInterface;

final class TosDeclineListener implements android.content.DialogInterface.OnClickListener {

	final RegisterSubmitClickListener submitListener;
	
	TosDeclineListener(RegisterSubmitClickListener listener) {
		submitListener = listener;
	}
	
	// Nothing to do; the dialog just closes.
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
	
}
