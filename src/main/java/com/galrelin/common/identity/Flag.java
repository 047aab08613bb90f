/*
 * Pairs a boolean with an int the constructors set to match: 1 or 0.
 */
package com.galrelin.common.identity;

public final class Flag {

	public boolean enabled;
	public int value;
	
	public Flag() {
		
		this.enabled = false;
		this.value = 0;
	}

	public Flag(boolean enabled) {
		
		this.enabled = enabled;
		this.value = (enabled?1:0);
	}	
}
