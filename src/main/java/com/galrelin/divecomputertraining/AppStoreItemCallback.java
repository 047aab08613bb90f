/*
 * Pulls the product identifier out of the server's app_store_item reply and hands it to the
 * communicator's pending appStoreCallback, then clears that slot. If the reply has no
 * app_store_item root, the raw response text is passed on instead.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

final class AppStoreItemCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	AppStoreItemCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String response)
	{
		InputArchive iarchive = new XmlInputArchive(response);
		Holder holder;
		// Both branches leave a Holder, so the one cast below serves either case.
		if (iarchive.startElement("app_store_item"))
		{
			holder = new Holder();
			iarchive.readString("product_identifier", holder);
			iarchive.endElement();
		}
		else
			holder = new Holder(response);

		if (communicator.appStoreCallback != null)
		{
			communicator.appStoreCallback.onSuccess((String)holder.value);
			communicator.appStoreCallback = null;
		}
	}

	@Override
	public final void onError(String response)
	{
		if (communicator.appStoreCallback != null)
		{
			communicator.appStoreCallback.onError(response);
			communicator.appStoreCallback = null;
		}
	}
}
