/*
 * Describes one target for configure: key, title, one-based module and section positions, and
 * resource id.
 */
package com.galrelin.common.widgets;

public final class NavigationEntry
{	
	private final NavigationDialog owner;
	public String title;
	public String key;
	public int moduleIndex;
	public int sectionIndex;
	public int resId;

	public NavigationEntry(NavigationDialog navigationDialog)
	{
		owner = navigationDialog;
	}
}
