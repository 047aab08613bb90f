/*
 * Copies the section spinner's position into the dialog's sectionIndex, -1 when nothing is
 * selected, in which case getSelection reports section id 0.
 */
package com.galrelin.common.widgets;

import android.view.View;
import android.widget.AdapterView;

final class SectionSelectListener implements AdapterView.OnItemSelectedListener
{

	private final NavigationDialog owner;

	SectionSelectListener(NavigationDialog navigationDialog)
	{
		owner = navigationDialog;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int index, long id)
	{
		owner.sectionIndex = index;
	}
	@Override
	public final void onNothingSelected(AdapterView parent)
	{
		owner.sectionIndex = -1;
	}
}
