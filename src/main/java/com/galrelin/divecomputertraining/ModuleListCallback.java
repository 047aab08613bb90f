/*
 * Parses a module_list XML reply into a List of Pair(module_id, module_title) and hands it to the
 * communicator's listCallback, then clears the slot. Errors are reported to the same slot.
 */
package com.galrelin.divecomputertraining;

import android.util.Pair;

import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

import java.util.ArrayList;
import java.util.List;

final class ModuleListCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	ModuleListCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String response)
	{
		List<Object> modules = new ArrayList<Object>();
		InputArchive iarchive = new XmlInputArchive(response);

		Holder moduleId = new Holder();
		Holder moduleTitle = new Holder();
		// If the root is missing, the list stays empty, and the callback still receives onSuccess
		// with that empty list.
		if (iarchive.startElement("module_list"))
		{
			// The first call passes null and each later call passes the previous result. A null
			// result ends the loop. For example, one module entry with id 3 and title Intro yields
			// a list holding Pair(3, "Intro").
			Object memberObject = iarchive.nextIndex(null, "module");
			while (memberObject != null)
			{
				iarchive.readInt("module_id", moduleId);
				iarchive.readString("module_title", moduleTitle);
				Pair<Integer, String> newPair = new Pair<Integer, String>((Integer)moduleId.value, (String)moduleTitle.value);
				modules.add(newPair);
				memberObject = iarchive.nextIndex(memberObject, "module");
			}
			iarchive.endElement();
		}
		if (communicator.listCallback != null)
		{
			communicator.listCallback.onSuccess(modules);
			communicator.listCallback = null;
		}
	}

	@Override
	public final void onError(String response)
	{
		if (communicator.listCallback != null)
		{
			communicator.listCallback.onError(response);
			communicator.listCallback = null;
		}
	}
}
