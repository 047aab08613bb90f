/*
 * Parses a section_list XML reply into a List of Pair(section_id, section_title) for the
 * fetchSections caller waiting in listCallback, then clears that slot. Transport errors are
 * reported to the same slot.
 */
package com.galrelin.divecomputertraining;

import android.util.Pair;

import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

import java.util.ArrayList;
import java.util.List;

final class SectionListCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	SectionListCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String response)
	{
		List<Object> sections = new ArrayList<Object>();
		InputArchive iarchive = new XmlInputArchive(response);

		Holder sectionId = new Holder();
		Holder sectionTitle = new Holder();
		// With no section_list root, nothing is read, yet onSuccess still receives the empty list.
		if (iarchive.startElement("section_list"))
		{
			// Iteration starts from null and then passes back each previous result until nextIndex
			// returns null. For example, one section entry with id 7 and title Intro gives a
			// one-element list holding Pair(7, "Intro").
			Object memberObject = iarchive.nextIndex(null, "section");
			while (memberObject != null)
			{
				iarchive.readInt("section_id", sectionId);
				iarchive.readString("section_title", sectionTitle);
				Pair<Integer, String> newPair = new Pair<Integer, String>((Integer)sectionId.value, (String)sectionTitle.value);
				sections.add(newPair);
				memberObject = iarchive.nextIndex(memberObject, "section");
			}
			iarchive.endElement();
		}
		if (communicator.listCallback != null)
		{
			communicator.listCallback.onSuccess(sections);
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
