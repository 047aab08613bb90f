/*
 * Receives the class's product id. onSuccess looks up its store listing and onError clears it;
 * both then refresh the purchase UI, so the buy button follows the price.
 */
package com.galrelin.divecomputertraining.activities;

import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.billing.BillingManager;

/**
 * Takes the class's store product from the server, asks the store for its price and refreshes the
 * buy button.
 */
final class ClassNetworkCallback implements NetworkCallback {
	final ClassDetailsPurchaseActivity activity;

	ClassNetworkCallback(final ClassDetailsPurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final Object productId) {
		// A null listing, from an unbound store or an unknown product, leaves price null, and
		// BuyClickListener then has nothing to buy.
		activity.price = BillingManager.store.getSkuDetails((String) productId);
		activity.refreshPurchaseState();
	}

	@Override
	public final void onError(final String errorMessage) {
		activity.price = null;
		activity.refreshPurchaseState();
	}
}
