/*
 * Shows the disclaimer text in a dialog when the about button of PadiLoginActivity is tapped. The
 * OK button has no listener, so tapping it only closes the dialog.
 */
package com.galrelin.common.networking.login;

import android.app.AlertDialog;
import android.view.View;
import com.galrelin.common.networking.R;

final class AboutClickListener implements android.view.View.OnClickListener {

	final PadiLoginActivity padiActivity;
	
	AboutClickListener(PadiLoginActivity activity) {
		padiActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(padiActivity);
		builder.setMessage(R.string.padi_disclaimer);
		builder.setPositiveButton(android.R.string.ok, null);
		builder.show();
	}
	
}
