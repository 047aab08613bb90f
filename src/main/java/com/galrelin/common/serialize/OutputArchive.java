/*
 * Base for writers that store each value as a string under the current element, with subclasses
 * supplying the element handling and writeString.
 */
package com.galrelin.common.serialize;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * A class for serializing data to somewhere (e.g. a Bundle)
 */
public abstract class OutputArchive {

	protected String errorMessage = null;
	protected NumberFormat numberFormat;
	
	/**
	 * US locale with grouping off formats 1234.5f as "1234.5", never "1,234.5", so
	 * Float.parseFloat can read it back.
	 */
	public OutputArchive() {
		numberFormat = NumberFormat.getInstance(Locale.US);
		numberFormat.setGroupingUsed(false);
	}
	
	public abstract void endElement();
	public abstract boolean startElement(String elementName);
	
	public final boolean writeFloat(String name, Float value) {
		boolean result = false;
		try {
			result = writeString(name, numberFormat.format(value));
		} catch (ArchiveException e) {
			errorMessage = e.getMessage();
		} catch (NumberFormatException e) {
			errorMessage = e.getMessage();
		}
		return result;
	}	

	public abstract boolean writeString(String name, String value) throws ArchiveException;
	
}
