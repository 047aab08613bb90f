/*
 * Pulls the liability_content text out of a liability XML reply and delivers it through the
 * communicator's contentCallback slot, then clears that slot. Errors are reported to the same
 * slot.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

final class LiabilityContentCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	LiabilityContentCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String response)
	{
		InputArchive iarchive = new XmlInputArchive(response);
		Holder holder = new Holder();
		String result;
		// Without a liability root, the whole response is delivered unchanged, so a plain-text
		// server message reaches the caller as content.
		if (iarchive.startElement("liability"))
		{
			iarchive.readString("liability_content", holder);
			result = (String)holder.value;
		}
		else
			result = response;

		if (communicator.contentCallback != null)
		{
			communicator.contentCallback.onSuccess(result);
			communicator.contentCallback = null;
		}
	}

	@Override
	public final void onError(String response)
	{
		if (communicator.contentCallback != null)
		{
			communicator.contentCallback.onError(response);
			communicator.contentCallback = null;
		}
	}
}
