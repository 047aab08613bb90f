/*
 * Reads named values from a nested element structure into Holder objects, while subclasses supply
 * the traversal. readRecord opens a named element, lets a Serializable read itself from this
 * archive, then closes the element. Each typed reader catches failures, stores the message in
 * errorMessage, puts a zero or empty default in the holder and returns false, so callers check the
 * boolean instead of catching.
 */
package com.galrelin.common.serialize;

/**
 * A class for deserializing data from somewhere (from file, XML, Bundle)
 */
public abstract class InputArchive {
	
	protected String errorMessage = null;
	
	public abstract Object nextIndex(Object lastOffset, String elementName);

	public abstract void endElement();

	public abstract boolean startElement(String elementName);

	public final boolean readRecord(String name, Serializable value) {
		boolean result = false;
		if (value != null) {
			boolean nameExists = name != null && name.length() != 0;
			// With no name the record is read at the current level; a named element that
			// startElement cannot find skips deserialize and returns false.
			if (!nameExists || startElement(name)) {
				try {
					value.deserialize(this);
					result = true;
				} finally {
					// Closing in finally keeps the element stack balanced even when deserialize
					// throws.
					if (nameExists) {
						endElement();
					}
				}
			}
		} 
		return result;
	}
	
	public final boolean readString(String name, final Holder value) {
		boolean result = false;
		try {
			value.value = readValue(name);
			result = true;
		} catch (ArchiveException e) {
			errorMessage = e.getMessage();
			value.value = "";
		}
		return result;
	}

	protected abstract String readValue(String name) throws ArchiveException;

	public final boolean readInt(String name, final Holder value) {
		boolean result = false;
		try {
			value.value = Integer.parseInt(readValue(name));
			result = true;
		} catch (ArchiveException e) {
			errorMessage = e.getMessage();
			value.value = 0;
		} catch (NumberFormatException e) {
			errorMessage = e.getMessage();
			value.value = 0;
		}		
		return result;
	}

	protected abstract String readAttribute(String name) throws ArchiveException;

	public final boolean readFloat(String name, final Holder value) {
		boolean result = false;
		try {
			value.value = Float.parseFloat(readValue(name));
			result = true;
		} catch (ArchiveException e) {
			errorMessage = e.getMessage();
			value.value = 0.0f;
		} catch (NumberFormatException e) {
			errorMessage = e.getMessage();
			value.value = 0.0f;
		}
		return result;
	}

	public final boolean readFloatAttribute(String name, final Holder value) {
		boolean result = false;
		try {
			String s = readAttribute(name);
			// A null attribute counts as absent: 0.0f and false, with errorMessage left unchanged.
			if (s != null) {
				value.value = Float.parseFloat(s);
				result = true;
			} else {
				value.value = 0.0f;
			}
		} catch (ArchiveException e) {
			errorMessage = e.getMessage();
			value.value = 0.0f;
		} catch (NumberFormatException e) {
			errorMessage = e.getMessage();
			value.value = 0.0f;
		}
		return result;
	}	

}
