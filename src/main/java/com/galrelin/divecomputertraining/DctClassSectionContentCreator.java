/*
 * Implements Parcelable.Creator, so Android can rebuild DctClassSectionContent objects from a
 * Parcel and allocate typed arrays of them.
 */
package com.galrelin.divecomputertraining;

import android.os.Parcel;
import android.os.Parcelable;

final class DctClassSectionContentCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel source)
    {
        return new DctClassSectionContent(source);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new DctClassSectionContent[size];
    }
}
