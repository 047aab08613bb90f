/*
 * Holds the app-wide billing objects in static fields. initialize creates the handler, the
 * purchase observer, a bound billing store and a data-sync manager, then registers the observer,
 * all guarded by a flag so repeats do nothing. shutdown undoes these steps and clears the flag. It
 * must follow initialize, because the fields it uses are only assigned there.
 */
package com.galrelin.divecomputertraining.billing;

import android.app.Activity;
import android.os.Handler;

import com.galrelin.common.billing.service.BillingService;
import com.galrelin.common.billing.service.PurchaseNotifier;

public final class BillingManager
{
	public static BillingService store;
	public static com.galrelin.common.billing.service.BillingManager dataSync;
	public static PurchaseObserver purchaseObserver;
	private static Handler handler;
	private static boolean initialized = false;
	
	public static void shutdown()
	{
		PurchaseNotifier.removeListener(purchaseObserver);
		store.unbind();
		dataSync.dispose();
		initialized = false;
	}
	
	public static void initialize(Activity activity)
	{
		if (!initialized)
		{
			handler = new Handler();
			purchaseObserver = new PurchaseObserver(activity);
			store = new BillingService();
			store.bind(activity);
			dataSync = new com.galrelin.common.billing.service.BillingManager(activity);
			PurchaseNotifier.addListener(purchaseObserver);
			
			initialized = true;
		}
	}
}
