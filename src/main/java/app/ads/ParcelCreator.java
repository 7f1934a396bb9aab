/*
 * Rebuilds ParcelData objects from a Parcel and creates typed arrays for them, as Android's
 * Parcelable.Creator contract requires.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelData(in);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed ParcelData[] and its slots start null.
        return new ParcelData[size];
    }
}
