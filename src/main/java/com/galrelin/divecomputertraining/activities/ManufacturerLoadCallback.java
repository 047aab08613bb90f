package com.galrelin.divecomputertraining.activities;

import android.util.Pair;
import android.widget.ArrayAdapter;

import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;

import java.util.List;

/**
 * The callback for the manufacturer loading.
 */
final class ManufacturerLoadCallback implements NetworkCallback {
	
	
	/** The activity. */
	final ManufacturerListActivity activity;

	/**
	 * Initializes a new instance of the {@link ManufacturerLoadCallback} class.
	 *
	 * @param activity the activity
	 */
	ManufacturerLoadCallback(final ManufacturerListActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.galrelin.common.networking.NetworkCallback#onSuccess(java.lang.Object)
	 */
	@Override
	public final void onSuccess(final Object result) {
		// The result must be a list of (id, name) pairs. The cast is unchecked, so a wrong element
		// type fails later, when a pair is read.
		final List<Pair<String, String>> data = (List<Pair<String, String>>) result;
		// The list is stored before the adapter is set, so row clicks index the same list.
		activity.manufacturers = data;
		
		// Only the names are shown, in list order, which keeps row positions aligned with the
		// pairs. An empty list gives an empty view.
		final String[] values = new String[data.size()];
		for (int i = 0; i < data.size(); ++i) {
			values[i] = data.get(i).second;
		}
		
		activity.setListAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, values));
		LoadingIndicator.hide();
	}
	
	/* (non-Javadoc)
	 * @see com.galrelin.common.networking.NetworkCallback#onError(java.lang.String)
	 */
	@Override
	public final void onError(final String errorMessage) {
		// On error the indicator is hidden and any earlier list is left in place.
		LoadingIndicator.hide();
	}
}
