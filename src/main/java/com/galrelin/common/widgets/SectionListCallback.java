package com.galrelin.common.widgets;

import android.util.Pair;
import android.widget.Toast;

import com.galrelin.common.networking.NetworkCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns fetched (id, title) pairs into Sections with resId 0, for the module they were fetched for.
 */
final class SectionListCallback implements NetworkCallback
{

	private final NavigationDialog owner;
	private final Module module;

	SectionListCallback(NavigationDialog navigationDialog, Module module)
	{
		owner = navigationDialog;
		this.module = module;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSuccess(Object results)
	{
		List<Pair<Integer, String>> sectionList = 
			(List<Pair<Integer, String>>)results;
		List<Section> sections = new ArrayList<Section>();

		for(Pair<Integer, String> section: sectionList)
		{
			Section entry = new Section(owner);
			entry.id = section.first.intValue();
			entry.title = section.second;
			entry.resId = 0;

			sections.add(entry);
		}
		// Attach fetched sections to module
		module.sections = sections;

		// When the module is still selected, its sections are now non-null, so this call shows
		// them instead of fetching again.
		owner.updateSectionSpinner();
	}

	@Override
	public final void onError(String msg)
	{
		// Notify user of the error
		Toast toast = Toast.makeText(owner.context, msg, Toast.LENGTH_LONG);
		if(owner.dialog.isShowing())
		{
			owner.dialog.cancel();
		}
		toast.show();
	}
}
