/*
 * Completes a signLiability call by notifying the communicator's signLiabilityCallback and
 * clearing it, so another signing can be started. Transport errors pass their message through
 * unchanged.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;

/**
 * Reports completion only. The response body is ignored, and onSuccess always receives null.
 */
final class SignLiabilityCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	SignLiabilityCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String message)
	{
		// With no pending slot, the reply is dropped.
		if (communicator.signLiabilityCallback != null)
		{
			communicator.signLiabilityCallback.onSuccess(null);
			communicator.signLiabilityCallback = null;
		}
	}

	@Override
	public final void onError(String message)
	{
		if (communicator.signLiabilityCallback != null)
		{
			communicator.signLiabilityCallback.onError(message);
			communicator.signLiabilityCallback = null;
		}
	}
}
