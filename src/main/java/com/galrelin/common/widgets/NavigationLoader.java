/*
 * Network source for modules and sections; callers here ignore the returned booleans.
 */
package com.galrelin.common.widgets;

import com.galrelin.common.networking.NetworkCallback;

public interface NavigationLoader 
{
	boolean fetchSections(String key, int moduleId, NetworkCallback callback);

	boolean fetchModules(String key, NetworkCallback moduleCallback);
}
