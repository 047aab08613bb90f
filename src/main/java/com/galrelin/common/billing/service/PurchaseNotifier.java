/*
 * Static registry that fans BillingService's answers out to listeners; the list is shared by the
 * whole process.
 */
package com.galrelin.common.billing.service;

import com.galrelin.common.billing.PurchaseListener;
import com.galrelin.common.billing2.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the store's answers to every registered listener.
 */
public final class PurchaseNotifier {

	private static final List<PurchaseListener> listeners = new ArrayList<PurchaseListener>();

	public static void addListener(PurchaseListener listener) {
		// contains uses equals, so a listener added twice is still called only once.
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public static void removeListener(PurchaseListener listener) {
		listeners.remove(listener);
	}

	static void notifyResponse(String item, int success) {
		// Iterates over a copy, so a listener may add or remove listeners, itself included, during
		// a callback without a ConcurrentModificationException.
		for (PurchaseListener listener : new ArrayList<PurchaseListener>(listeners))
			listener.onPurchaseResponse(item, success);
	}

	static void notifyFinished(Purchase purchase) {
		for (PurchaseListener listener : new ArrayList<PurchaseListener>(listeners))
			listener.onPurchaseFinished(purchase);
	}
}
