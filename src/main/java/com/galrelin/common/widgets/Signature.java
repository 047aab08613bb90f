/*
 * Holds a signature as a list of glyphs, each a SignatureList of SignaturePoints with x, y and
 * pressure, and maps it to an archive. serialize writes one glyph element per glyph with one
 * stroke element per point, and deserialize rebuilds glyphs in that same nesting. SignatureView
 * draws it, scaling x and y by the view's shorter side and pressure by its stroke baseline.
 */
package com.galrelin.common.widgets;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrelin.common.serialize.ArchiveException;
import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.OutputArchive;
import com.galrelin.common.serialize.Serializable;

import java.util.ArrayList;
import java.util.List;

public class Signature extends Serializable 
{		
	@SuppressWarnings("unchecked")
	private List glyphs;

	public Signature()
	{
		glyphs = new ArrayList<Object>();
	}
	
	/**
	 * This constructor does not create glyphs itself; deserialize creates the list when it is
	 * still null.
	 */
	public Signature(Parcel parcel) throws ArchiveException
	{
		super(parcel);
	}
	
	public final int glyphCount()
	{
		return glyphs.size();
	}

	/**
	 * Adds an empty glyph at the end and returns it.
	 */
	final SignatureList addGlyph()
	{
		SignatureList glyph = new SignatureList();
		glyphs.add(glyph);
		return glyph;
	}

	/**
	 * Throws IndexOutOfBoundsException outside 0 to glyphCount() - 1.
	 */
	public final SignatureList getGlyph(int index)
	{
		return ((SignatureList)glyphs.get(index));
	}
	
	@Override
	final public void serialize(OutputArchive ar)
	{
		for(SignatureList glyph :  ((List<SignatureList>) glyphs))
		{
			ar.startElement("glyph");
			for(SignaturePoint point : glyph)
			{
				ar.startElement("stroke");
				ar.writeFloat("x",point.point.x);
				ar.writeFloat("y",point.point.y);
				ar.writeFloat("w",point.pressure);
				ar.endElement();
			}
			ar.endElement();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	final public boolean deserialize(InputArchive ar)
	{
		Holder holder = new Holder();
		Object glyphNode = null;
		
		if(glyphs == null)
		{
			glyphs = new ArrayList<Object>();
		}
		else
		{
			// Clearing first makes deserialize replace existing glyphs rather than append to them.
			glyphs.clear();
		}
		
		for(glyphNode = ar.nextIndex(null, "glyph"); glyphNode != null; glyphNode = ar.nextIndex(glyphNode, "glyph"))
		{
			SignatureList glyph = new SignatureList();
			glyphs.add(glyph);

			Object strokeNode = null;
			for(strokeNode = ar.nextIndex(null, "stroke"); strokeNode != null; strokeNode = ar.nextIndex(strokeNode, "stroke"))
			{
				SignaturePoint point = new SignaturePoint();
				// One holder serves all three reads, so each value is unboxed before the next
				// read.
				ar.readFloatAttribute("x", holder);
				point.point.x = ((Float)holder.value).floatValue();
				ar.readFloatAttribute("y", holder);
				point.point.y = ((Float)holder.value).floatValue();
				ar.readFloatAttribute("w", holder);
				point.pressure = ((Float)holder.value).floatValue();
				glyph.add(point);
			}
		}
		
		return true;
	}

	/**
	 * Android looks up this static CREATOR field when recreating a Signature from a Parcel.
	 */
	final public static Parcelable.Creator CREATOR = new SignatureCreator();
}
