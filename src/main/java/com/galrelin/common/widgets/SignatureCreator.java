package com.galrelin.common.widgets;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrelin.common.serialize.ArchiveException;

/**
 * Rebuilds Signature objects from parcels. A parcel that fails to read produces an empty Signature
 * instead of an exception.
 */
final class SignatureCreator implements Parcelable.Creator
{
	@Override
	public Signature createFromParcel(Parcel in) 
	{
	    return readSignature(in);
	}
	
	@Override
	public Signature[] newArray(int size) 
	{
	    return new Signature[size];
	}
	
	/**
	 * Builds a signature from a parcel
	 * @param src - A parcel from which to build the signature
	 * @return - A Signature built from the parcel, or an empty Signature if reading failed.
	 */
	private static Signature readSignature(Parcel src)
	{
		Signature sig = null;
		try
		{
			sig = new Signature(src);
		}
		catch (ArchiveException ex)
		{
			ex.printStackTrace();
			sig = new Signature();
		}
		return sig;
	}
}
