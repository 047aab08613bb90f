/*
 * Handles the server's verdict on a purchase. Only ResponseCode.OK marks the class enrolled and
 * reloads its current module and section under a fresh progress dialog. Any other verdict, and any
 * network error, shows a refused-purchase toast and refreshes the purchase UI.
 */
package com.galrelin.divecomputertraining.activities;

import android.widget.Toast;

import com.galrelin.common.billing.ResponseCode;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.R;
import com.galrelin.divecomputertraining.StringIds;

/**
 * The server's verdict on a purchase: an approved one opens the class, a refused one is shown.
 */
final class PurchaseNetworkCallback implements NetworkCallback {
	final ClassDetailsPurchaseActivity activity;

	PurchaseNetworkCallback(final ClassDetailsPurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final Object result) {
		LoadingIndicator.hide();
		// Identity comparison with the enum constant, so a result such as the string "OK" does not
		// match and is shown as refused.
		if (result == ResponseCode.OK) {
			activity.classInfo.enrolled = true;
			Toast.makeText(activity, StringIds.billing_purchaseapproved, Toast.LENGTH_LONG).show();
			// Shown again after the hide above, so the dialog covers the load that loadPosition
			// starts.
			LoadingIndicator.show(activity);
			activity.loadPosition(activity.classInfo.currentModuleId, activity.classInfo.currentSectionId);
		} else {
			// Other verdicts go to onError by their enum name; for example, DuplicateRequest is
			// filled into the refused message.
			onError(String.valueOf(result));
		}
	}

	@Override
	public final void onError(final String errorMessage) {
		LoadingIndicator.hide();
		Toast.makeText(activity, String.format(activity.getString(R.string.billing_purchaserefused), errorMessage), Toast.LENGTH_LONG).show();
		activity.refreshPurchaseState();
	}
}
