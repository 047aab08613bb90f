/*
 * Keeps the dialog's moduleIndex in step with the module spinner, -1 meaning nothing selected, and
 * refreshes the section spinner. sectionIndex is left as is, so the new module keeps the same
 * section position when it is in range.
 */
package com.galrelin.common.widgets;

import android.view.View;
import android.widget.AdapterView;

final class ModuleSelectListener implements AdapterView.OnItemSelectedListener
{

	private final NavigationDialog owner;

	ModuleSelectListener(NavigationDialog navigationDialog)
	{
		owner = navigationDialog;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int index, long id)
	{
		owner.moduleIndex = index;
		owner.updateSectionSpinner();
	}
	@Override
	public final void onNothingSelected(AdapterView parent)
	{
		owner.moduleIndex = -1;
		owner.updateSectionSpinner();
	}

}
