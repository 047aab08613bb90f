/*
 * Section record: id for getSelection, title for the spinner, resId 0 when fetched.
 */
package com.galrelin.common.widgets;

final class Section
{
	private final NavigationDialog owner;
    public int id;
    public String title;
    public int resId;
    
    Section(NavigationDialog navigationDialog)
    {
    	owner = navigationDialog;
    }
}
