package com.galrelin.common.serialize;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

/**
 * A class that provides basic functionality for serializing and 
 * deserializing data to/from binary (also can be used to pass data 
 * between Intents).
 */
public class Serializable implements Parcelable {

	public Serializable() {
		super();
	}
	
	public void serialize(OutputArchive archive) {
		// Override this method in descendants
	}
	
	public boolean deserialize(InputArchive archive) {
		// Override this method in descendants
		return true;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Serializes into a ParcelOutputArchive, closes any elements left open, then writes the
	 * bundle. An IOException fails the write, since a parcel without the bundle would be read back
	 * as a corrupted object.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelOutputArchive poa = new ParcelOutputArchive(dest);
		try {
			serialize(poa);
			try {
				poa.endOpenedElements();
			} catch (ArchiveException e) {
				IOException ioe = new IOException("Could not close out all open end elements");
				ioe.initCause(e);
				throw ioe;
			}
			poa.attachTree();
		} catch (IOException e) {
			throw new BadParcelableException(e);
		}
	}	

	/**
	 * Reads the bundle written by writeToParcel. The result of deserialize is ignored.
	 */
	public Serializable(Parcel parcel) {
		BundleInputArchive bia = new BundleInputArchive(parcel);
		deserialize(bia);
	}	

}
