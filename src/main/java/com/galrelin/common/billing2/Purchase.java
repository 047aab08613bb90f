/*
 * Value object built by BillingService from the buy screen's result. When purchase data is
 * present, it is parsed as JSON: its productId replaces the requested one, and orderId is taken
 * from it. Without data, orderId stays null and the requested product is kept.
 */
package com.galrelin.common.billing2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One answer of the store to a purchase: its result code and, for a paid one, the signed purchase
 * data.
 */
public final class Purchase {

	String productId;
	int resultCode;
	String purchaseData;
	String signature;
	String orderId;

	/**
	 * purchaseData is the store's JSON text, or null when nothing was bought; its productId, when
	 * given, names the product.
	 */
	public Purchase(String productId, int resultCode, String purchaseData, String signature) {

		this.productId = productId;
		this.resultCode = resultCode;
		this.purchaseData = purchaseData;
		this.signature = signature;

		if (purchaseData != null) {
			try {
				JSONObject o = new JSONObject(purchaseData);
				// optString falls back to the requested id when the key is absent.
				this.productId = o.optString("productId", productId);
				// Without a fallback, optString gives empty text for a missing key. So orderId is
				// null only when there was no data or the data could not be parsed.
				this.orderId = o.optString("orderId");
			} catch (JSONException e) {
				// unreadable data keeps the product asked for and no order id
			}
		}
	}

	public final String getProductId() {
		return productId;
	}

	/** 0 when the item was paid for. */
	public final int getResultCode() {
		return resultCode;
	}

	public final String getPurchaseData() {
		return purchaseData;
	}

	public final String getSignature() {
		return signature;
	}

	public final String getOrderId() {
		return orderId;
	}
}
