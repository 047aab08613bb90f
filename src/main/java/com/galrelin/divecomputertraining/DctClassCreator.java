/*
 * Rebuilds DctClass objects from a Parcel by delegating to the DctClass(Parcel) constructor, and
 * allocates typed arrays.
 */
package com.galrelin.divecomputertraining;

import android.os.Parcel;
import android.os.Parcelable;

final class DctClassCreator implements Parcelable.Creator
{
	@Override
	public DctClass createFromParcel(Parcel in) 
	{
	    return new DctClass(in);
	}
	
	@Override
	public DctClass[] newArray(int size) 
	{
	    return new DctClass[size];
	}
}
