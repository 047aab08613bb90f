/*
 * Keeps the Android context for one session. dispose() drops that reference, so this object no
 * longer holds the context.
 */
package com.galrelin.common.billing.service;

import android.content.Context;

/**
 * Holds the billing state of one app session; dispose() releases it.
 */
public final class BillingManager {

	private Context context;

	public BillingManager(Context context) {
		this.context = context;
	}

	public void dispose() {
		context = null;
	}
}
