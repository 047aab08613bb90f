package com.galrelin.common.serialize;

/**
 * A class for "holding" objects during serialization/deserialization.
 * Just like "Integer", only mutable 
 *
 */
public final class Holder<T> {

	/**
	 * Readers store a boxed Integer, Float or String here, so callers cast.
	 */
	public T value;

	public Holder() {
		this(null);
	}
	
	public Holder(T value) {
		this.value = value;
	}

}
