/*
 * Lets any implementing type report, through isValid, whether its state passes.
 */
package com.galrelin.common.widgets;

public interface Validatable
{
	public boolean isValid();
}
