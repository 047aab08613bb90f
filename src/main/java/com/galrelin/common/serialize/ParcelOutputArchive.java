/*
 * Records elements as a tree of Tag objects and stores each value in a Bundle under its tag's
 * path, "*" and the value name. attachTree then stores each tag's path with its index and writes
 * the Bundle into the Parcel.
 */
package com.galrelin.common.serialize;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

/**
 * Used for serializing data to Parcel 
 *
 */
public final class ParcelOutputArchive  extends OutputArchive {

	Tag root;
	Tag current;
	Parcel parcel;
	Bundle bundle;
	
	public ParcelOutputArchive(Parcel parcel) {
		super();
		root = new Tag(this);
		current = root;
		this.parcel = parcel;
		bundle = new Bundle();
	}
	
	/**
	 * Walks back up to the root so a serialize that left elements open still yields a complete
	 * tree.
	 */
	final void endOpenedElements() throws ArchiveException {
	    while (current!= null && current != root)
	    	endElement();
	}	
	
	final void attachTree() {
		writeTag(root);
		if (bundle != null) {
			parcel.writeBundle(bundle);
			// A null bundle marks the archive closed, so later writeString calls throw
			// ArchiveException.
			bundle = null;
		}
	}
	
	// ---- OutputArchive methods implementation------------------------

	@Override
	public final void endElement() {
		if (current != null)
			current = current.parent;
	}	
	
	final void writeTag(Tag tag) {
	    if (tag.toString().length() > 0) {
	    	bundle.putInt(tag.toString(), tag.index);
	    }
	    for (Tag child : (List<Tag>)tag.children) {
	    	writeTag(child);
	    }
	}

	@Override
	public final boolean startElement(String elementName) {
		if (current == null) {
			current = new Tag(this, elementName, root);
		} else {
			current = new Tag(this, elementName, current);
		}
		return true;
	}

	@Override
	public final boolean writeString(String name, String value) throws ArchiveException {
		if (bundle == null)
			throw new ArchiveException("ParcelOutputArchive is already closed");
		if (current == null) {
			bundle.putString(name, value);
		} else {
			bundle.putString(current.toString() + "*" + name, value);
		}
		return true;
	}

}
