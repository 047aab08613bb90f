/*
 * Receives purchase events for the whole app. When a purchase finishes with result code zero, it
 * sends the purchase data, signature, product id and device UUID to the server for verification.
 * The reply goes to whichever callback a screen has assigned to listener. Purchase responses are
 * ignored.
 */
package com.galrelin.divecomputertraining.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.galrelin.common.billing.PurchaseListener;
import com.galrelin.common.billing2.Purchase;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.DctServerCommunicator;

public final class PurchaseObserver implements PurchaseListener
{
	private Context context;
	public NetworkCallback listener;
	
	public PurchaseObserver(Activity activity)
	{
		// Null until a screen assigns its callback, as the purchase screen does in onResume.
		listener = null;
		context = activity;
	}
	
	@Override
	public final void onPurchaseResponse(final String item, final int success)
	{
		
	}
	
	@Override
	public final void onPurchaseFinished(final Purchase purchase)
	{
		if (purchase.getResultCode() == 0)
		{
			Log.d("DiveComputerTrainingPurchaseObserver", "Submitting new purchase to server");
			DctServerCommunicator.getInstance().beginRemoteBillingVerify(purchase.getPurchaseData(), purchase.getSignature(), purchase.getProductId(), DeviceIdentity.getDeviceUuid(context), listener);
		}
	}
}
