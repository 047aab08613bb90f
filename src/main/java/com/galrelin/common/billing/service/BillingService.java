/*
 * Wraps the store calls in a bind/unbind session: until bind is called, getSkuDetails returns null
 * and purchase returns false. purchase remembers the product, tells listeners code 0 through
 * PurchaseNotifier and opens the buy screen. handleActivityResult turns the returned intent into a
 * Purchase, clears the pending product, and announces the final code and then the Purchase. Only
 * one purchase is tracked at a time; a second purchase before the result overwrites the first.
 */
package com.galrelin.common.billing.service;

import android.app.Activity;
import android.content.Intent;

import com.galrelin.common.billing2.Purchase;
import com.galrelin.common.billing2.SkuDetails;

import org.json.JSONException;

import stubs.store.PlayStore;

/**
 * The app's client of the store: looks up prices, starts purchases and reads the store's answer
 * when its purchase screen returns. The store end is the stand-in in stubs/.
 */
public final class BillingService {

	/**
	 * Keys of the extras read from the buy screen's result intent.
	 */
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	public static final String INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
	/** The store's response codes used here. */
	static final int RESULT_OK = 0, RESULT_USER_CANCELED = 1, RESULT_ERROR = 6;

	private boolean bound = false;
	/**
	 * Product of the purchase awaiting its result. It is null when none is pending, and then
	 * handleActivityResult ignores every result and returns false.
	 */
	private String pendingProduct;

	/** Connects to the store; the stand-in runs in this process, so the connection is immediate. */
	public void bind(Activity activity) {
		bound = true;
	}

	public void unbind() {
		bound = false;
		pendingProduct = null;
	}

	/** The store's listing of the product, or null when it has none or is not connected. */
	public SkuDetails getSkuDetails(String productId) {
		if (!bound || productId == null)
			return null;
		String json = PlayStore.getSkuDetails(productId);
		try {
			// The listing is parsed as an in-app product; unparsable JSON gives null, the same as
			// a product the store does not list.
			return json == null ? null : new SkuDetails("inapp", json);
		} catch (JSONException e) {
			return null;
		}
	}

	/** Opens the store's purchase screen; its answer comes back through handleActivityResult. */
	public boolean purchase(Activity activity, String productId, int requestCode) {
		if (!bound)
			return false;
		pendingProduct = productId;
		PurchaseNotifier.notifyResponse(productId, RESULT_OK);
		activity.startActivityForResult(PlayStore.getBuyIntent(productId), requestCode);
		return true;
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are not filtered by requestCode: any result that arrives while a purchase is
		// pending is taken as the store's answer.
		if (pendingProduct == null)
			return false;
		// A missing intent counts as error 6. An intent without the extra counts as 0.
		int code = (data == null) ? RESULT_ERROR : data.getIntExtra(RESPONSE_CODE, RESULT_OK);
		// A non-OK activity result that carried code 0 becomes user-cancelled. For example,
		// leaving the screen gives RESULT_CANCELED with no code, so 0 becomes 1. A store code such
		// as 6 is kept as it is.
		if (resultCode != Activity.RESULT_OK && code == RESULT_OK)
			code = RESULT_USER_CANCELED;
		// Data and signature are read only for code 0, and code 0 implies data is non-null,
		// because a null intent was already turned into 6.
		Purchase purchase = new Purchase(pendingProduct, code, code == RESULT_OK ? data.getStringExtra(INAPP_PURCHASE_DATA) : null,
				code == RESULT_OK ? data.getStringExtra(INAPP_DATA_SIGNATURE) : null);
		// Cleared before notifying, so a listener that starts a new purchase from its callback
		// keeps its pending product.
		pendingProduct = null;
		PurchaseNotifier.notifyResponse(purchase.getProductId(), purchase.getResultCode());
		PurchaseNotifier.notifyFinished(purchase);
		return true;
	}
}
