package com.galrelin.common.serialize;

/**
 * A class for "holding" objects during serialization/deserialization.
 * Just like "Integer", only mutable 
 *
 */
public final class Holder {

	/**
	 * Readers store a boxed Integer, Float or String here, so callers cast.
	 */
	public Object value;

	public Holder() {
		this(null);
	}
	
	public Holder(Object value) {
		this.value = value;
	}

}
