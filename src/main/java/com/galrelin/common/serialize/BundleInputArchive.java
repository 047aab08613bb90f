package com.galrelin.common.serialize;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Stack;

/**
 * Used for deserializing data from Bundle
 *
 */
public final class BundleInputArchive extends InputArchive {
	
	private Bundle bundle;
	private Stack stack;
	
	/**
	 * The whole archive is one Bundle read from the parcel. Open elements are kept as a stack of
	 * names.
	 */
	public BundleInputArchive(Parcel parcel) {
		bundle = parcel.readBundle();
		stack = new Stack();
	}
	
	// fully qualified name to the current "tag"
	private String currentPath() {
		// Joins the stack with "_", for example [dive, sample2] gives "dive_sample2".
		String result = "";
		for (String item : (Stack<String>)stack) {
			if (result.length() > 0)
				result += "_" + item;
			else
				result = item;
		}
		return result;
	}
	
	// -----------InputArchive methods implementation------------------
	
	// we have index for the last element element
	@Override
	public final Object nextIndex(Object lastOffset, String elementName) {
		// lastOffset counts the items already visited. The first item has no suffix and later ones
		// get the count, so names run "sample", "sample1", "sample2", as Tag.toString writes them.
		// Each later call pops the previous item before probing.
		int lastIndex = (lastOffset == null) ? 0 : (Integer)lastOffset;
		if (lastIndex != 0) {
			elementName = String.format("%s%d", elementName, lastIndex);
			endElement();
		}
		String path = currentPath();
		if (path.length() == 0)
			path = elementName;
		else
			path += "_" + elementName;
		if (bundle.containsKey(path)) {
			startElement(elementName);
			lastIndex++;
			lastOffset = lastIndex;
		} else {
			// When the key is absent the previous item has already been popped, so the stack is
			// back at the enclosing element.
			lastOffset = null;
		}
		return lastOffset;
	}

	@Override
	public final void endElement() {
		stack.pop();
	}

	@Override
	public final boolean startElement(String elementName) {
		stack.push(elementName);
		return true;
	}

	@Override
	protected final String readValue(String name) {
		// Values are keyed path, "*" and name, as ParcelOutputArchive writes them. A missing key
		// yields "" instead of an exception.
		String result = bundle.getString(currentPath() + "*" + name);
		if (result == null)
			result = "";
		return result;
	}
	
	@Override
	protected final String readAttribute(String name) {
		// Returns null when the key is absent.
		return bundle.getString(currentPath() + "*" + name);
	}
	
}
