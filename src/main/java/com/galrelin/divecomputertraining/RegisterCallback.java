/*
 * Checks a registration reply by its "ok. account created:" prefix. Matching text goes to
 * registerCallback as success, and any other text goes through onError; the slot is cleared in
 * both cases.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;

final class RegisterCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	RegisterCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String content)
	{
		if (content.startsWith("ok. account created:"))
		{
			if (communicator.registerCallback != null)
			{
				// The whole reply, prefix included, is passed to the caller.
				communicator.registerCallback.onSuccess(content);
				communicator.registerCallback = null;
			}
		}
		else
			onError(content);
	}

	@Override
	public final void onError(String message)
	{
		if (communicator.registerCallback != null)
		{
			communicator.registerCallback.onError(message);
			communicator.registerCallback = null;
		}
	}
}
