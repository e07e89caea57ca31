/*
 * A Parcelable with no fields: writeToParcel writes nothing and describeContents reports no file
 * descriptors, so reading one back needs no data.
 */
package com.mivorio.dev565496.app534641;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio item with no state of its own: it writes nothing to a parcel.
 */
public final class AudioItem implements Parcelable {

    /**
     * Parcelable requires this field for unparcelling; it is built from AudioItemCreator.
     */
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    private AudioItem() {

    }

    /**
     * Package-level route to the private constructor; the byte value is ignored.
     */
    AudioItem(byte unused) {
        this();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
