/*
 * Parcelable creator that builds an x_2 from a Parcel and makes x_2 arrays of the requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFactory implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new x_2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new x_2[size];
    }
}
