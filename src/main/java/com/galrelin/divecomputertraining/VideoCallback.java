/*
 * Forwards the tutorial-video reply text, unparsed, to the communicator's videoCallback and clears
 * that slot. A reply that arrives with no pending slot is dropped.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;

final class VideoCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	VideoCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String content)
	{
		if (communicator.videoCallback == null)
			return;
		// The raw body is passed on as is, so any parsing is left to the caller.
		communicator.videoCallback.onSuccess(content);
		communicator.videoCallback = null;
	}

	@Override
	public final void onError(String message)
	{
		if (communicator.videoCallback == null)
			return;
		communicator.videoCallback.onError(message);
		communicator.videoCallback = null;
	}
}
