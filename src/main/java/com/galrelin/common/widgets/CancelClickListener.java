/*
 * Cancel button handler: cancelling the showing dialog fires both its cancel listener and its
 * dismiss listener.
 */
package com.galrelin.common.widgets;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
	private final NavigationDialog owner;
	
	CancelClickListener(NavigationDialog navigationDialog)
	{
		owner = navigationDialog;
	}
	
	@Override
	public final void onClick(View view)
	{
		if(owner.dialog.isShowing())
		{
			owner.dialog.cancel();
		}
	}
}
