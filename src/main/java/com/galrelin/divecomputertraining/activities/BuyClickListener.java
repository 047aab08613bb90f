/*
 * Click handler tied to its activity. It does nothing until ClassNetworkCallback has given the
 * activity a non-null price listing, and then it buys that listing's product.
 */
package com.galrelin.divecomputertraining.activities;

import android.view.View;

import com.galrelin.divecomputertraining.billing.BillingManager;

/**
 * Starts the store's purchase of the listed product; the store answers under request code 256.
 */
final class BuyClickListener implements View.OnClickListener {
	final ClassDetailsPurchaseActivity activity;

	BuyClickListener(final ClassDetailsPurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (activity.price != null)
			BillingManager.store.purchase(activity, activity.price.productId, 256);
	}
}
