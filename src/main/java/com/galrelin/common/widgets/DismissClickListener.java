/*
 * OK button handler: dismisses the owner's dialog if it is showing, which fires its dismiss
 * listener but not its cancel listener.
 */
package com.galrelin.common.widgets;

import android.view.View;

final class DismissClickListener implements View.OnClickListener 
{
	private final NavigationDialog owner;
	
	DismissClickListener(NavigationDialog navigationDialog)
	{
		owner = navigationDialog;
	}

	@Override
	public final void onClick(View view) 
	{
		if(owner.dialog.isShowing())
		{
			owner.dialog.dismiss();
		}
	}
}
