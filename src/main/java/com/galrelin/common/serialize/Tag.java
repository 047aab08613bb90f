/*
 * One node of the element tree: it links to its parent, joins the parent's children, and toString
 * joins ancestor names with "_" into a Bundle key.
 */
package com.galrelin.common.serialize;

import java.util.ArrayList;
import java.util.List;

/**
 * Used by ParcelOutputArchive to create element hierarhy
 */
final class Tag {
	
	public String name;
	public Tag parent;
	public List children;
	public int index;
	final ParcelOutputArchive owner;
	
	public Tag(ParcelOutputArchive owner, String name, Tag parent) {
		this(owner, name);
		// tag "index" in the hierarchical level (there can be many items with the same) 
		int i = 0;
		// The index counts earlier siblings with the same name, so a parent's first "item" gets 0
		// and its second gets 1.
		for (int j = 0; j < parent.children.size(); j++) {
			Tag child = (Tag)parent.children.get(j);
			if (child.name.equals(name))
				i++;
		}
		index = i;
		this.parent = parent;
		parent.children.add(this);
	}

	public Tag(ParcelOutputArchive owner) {
		super();
		this.owner = owner;
		name = "";
		parent = null;
		children = new ArrayList();
		index = 0;
	}
	
	private Tag(ParcelOutputArchive owner, String name) {
		this(owner);
		this.name = name;
	}
	
	@Override
	public final String toString() {
		// uid of the current tag
		String parentPath = (parent == null) ? "" : parent.toString();
		String result = parentPath;
		// Example: "item" with index 1 under path "list" gives "list_item1", and index 0 gives
		// "list_item"; the unnamed root gives "".
		if (name.length() != 0) {
			if (parentPath.length() == 0) {
				if (index == 0) {
					result = name;
				} else {
					result = String.format("%s%d", name, index);
				}
			} else {
				if (index == 0) {
					result = String.format("%s_%s", parentPath, name);
				} else {
					result = String.format("%s_%s%d", parentPath, name, index);
				}
			}
		}
		return result;
	}

}
