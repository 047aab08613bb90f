/*
 * Turns the server's numeric reply to a purchase check into a ResponseCode for the communicator's
 * pending billingCallback. Each reply is logged and then parsed as an integer and mapped to a
 * code. Text that is not a number is reported as an error. Once a callback was pending, its slot
 * is cleared on every path.
 */
package com.galrelin.divecomputertraining;

import android.util.Log;

import com.galrelin.common.billing.ResponseCode;
import com.galrelin.common.networking.NetworkListener;

final class BillingVerifyCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	BillingVerifyCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String response)
	{
		Log.d("DctServerCommunicator", "beginRemoteBillingVerify.onRecieveResponse");
		Log.d("DctServerCommunicator", "  " + response);
		if (communicator.billingCallback != null)
		{

			try
			{
				// Example: "404" maps to ProductIdNotRecognized. An unmapped number such as "3"
				// falls to default, so the callback hears nothing, yet its slot is still cleared.
				switch (Integer.parseInt(response))
				{
				case 200:
					communicator.billingCallback.onSuccess(ResponseCode.OK);
					break;
				case 1:
					communicator.billingCallback.onSuccess(ResponseCode.DuplicateRequest);
					break;
				case 2:
					communicator.billingCallback.onSuccess(ResponseCode.SignatureNotValid);
					break;
				case 4:
					communicator.billingCallback.onSuccess(ResponseCode.ProductIdsNotMatching);
					break;
				case 400:
					communicator.billingCallback.onSuccess(ResponseCode.MissingParameters);
					break;
				case 404:
					communicator.billingCallback.onSuccess(ResponseCode.ProductIdNotRecognized);
					break;
				default:
					break;
				}
			}
			catch (NumberFormatException e)
			{
				// parseInt rejects blank or non-digit text, so a reply of "OK" reports "Invalid
				// response message: OK".
				communicator.billingCallback.onError("Invalid response message: " + response);
			}
			finally
			{
				// Runs on every path, so billingCallback is freed even if onSuccess throws.
				communicator.billingCallback = null;
			}
		}
	}

	@Override
	public final void onError(String message)
	{
		Log.d("DctServerCommunicator", "beginRemoteBillingVerify.onResponseError");
		Log.d("DctServerCommunicator", "  " + message);
		if (communicator.billingCallback != null)
		{
			communicator.billingCallback.onError(message);
			communicator.billingCallback = null;
		}
	}
}
