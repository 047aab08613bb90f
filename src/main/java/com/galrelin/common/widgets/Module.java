/*
 * Module record whose sections list stays null until updateSectionSpinner loads or fetches it.
 */
package com.galrelin.common.widgets;

import java.util.List;

final class Module
{
	private final NavigationDialog owner;
    public int id;
    public String title;
    public int resId;
    public List sections;
    
    Module(NavigationDialog navigationDialog)
    {
    	owner = navigationDialog;
    }
}
