package com.galrelin.common.serialize;

/**
 * User for errors in serialization/deserialization process
 */
public final class ArchiveException extends Exception {
	
	/**
	 * The archives copy this message into errorMessage when they catch it.
	 */
	public ArchiveException(String errorMessage) {
		super(errorMessage);
	}

}
