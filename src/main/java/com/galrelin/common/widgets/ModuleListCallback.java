package com.galrelin.common.widgets;

import android.util.Pair;
import android.widget.Toast;

import com.galrelin.common.networking.NetworkCallback;

import java.util.List;

/**
 * Refills, in place, the module list of the entry it was fetched for from (id, title) pairs, even
 * if the dialog has moved on to another entry. Network modules always have resId 0.
 */
final class ModuleListCallback implements NetworkCallback
{

	private final NavigationDialog owner;
	private final String key;
	private final List modules;

	ModuleListCallback(NavigationDialog navigationDialog, String key, List modules)
	{
		owner = navigationDialog;
		this.key = key;
		this.modules = modules;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onSuccess(Object results)
	{
		List<Pair<Integer, String>> moduleList = 
			(List<Pair<Integer, String>>)results;
		// The list is cleared in place so the cache entry stored by configure sees the new
		// contents.
		modules.clear();

		for(Pair<Integer, String> module: moduleList)
		{
			Module entry = new Module(owner);
			entry.id = module.first.intValue();
			entry.title = module.second;
			entry.resId = 0;

			modules.add(entry);
		}

		owner.updateModuleSpinner();
	}

	@Override
	public final void onError(String msg)
	{
		// The entry's list leaves the cache, so the entry fetches its modules again next time.
		owner.loadedCache.remove(key);
		// Notify user of the error
		Toast toast = Toast.makeText(owner.context, msg, Toast.LENGTH_LONG);
		// The dialog is cancelled before the toast appears, so the cancel listener fires on a
		// fetch error.
		if(owner.dialog.isShowing())
		{
			owner.dialog.cancel();
		}
		toast.show();
	}

}
