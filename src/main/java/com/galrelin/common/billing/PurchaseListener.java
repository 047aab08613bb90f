/*
 * Contract for the store's answers: BillingService, through PurchaseNotifier, first reports a
 * response code for an item and then the finished Purchase.
 */
package com.galrelin.common.billing;

import com.galrelin.common.billing2.Purchase;

/**
 * Told of the store's answers: a response code for an item, and each purchase that finished.
 */
public interface PurchaseListener {

	/** success is 0 while the purchase is under way, otherwise the store's response code. */
	void onPurchaseResponse(String item, int success);

	void onPurchaseFinished(Purchase purchase);
}
