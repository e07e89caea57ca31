/*
 * Rebuilds AudioItem objects from a Parcel. createFromParcel reads nothing from the source, and
 * newArray returns an array whose elements are all null.
 */
package com.mivorio.dev565496.app534641;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for AudioItem.
 */
final class AudioItemCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
