/*
 * A checked exception carrying an optional message passed to Exception.
 */
package com.galrelin.common.billing2;

public final class BillingException extends Exception {

	public BillingException() {
		
	}
	
	public BillingException(String message) {
		super(message);
	}
}
