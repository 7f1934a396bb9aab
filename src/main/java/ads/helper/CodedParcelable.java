/*
 * Parcelable pair of a text and an integer code, written as one object with two fields: field 1
 * holds the text and field 2 the code. ParcelableCreator reads the same field ids back and skips
 * any others.
 */
package ads.helper;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import serialization.ParcelWriter;

public final class CodedParcelable extends ParcelableBase
{

    public static final Parcelable.Creator<CodedParcelable> CREATOR = new ParcelableCreator();
    public final String text;
    public final int code;

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, text, false);
        // header of field 2 with a length of 4 bytes
        parcel.writeInt(0x40002);
        parcel.writeInt(code);
        ParcelWriter.finishObject(parcel, start);
    }

    public CodedParcelable(String text, int code)
    {
        // A null text is stored as an empty string, so writeToParcel never writes a null text.
        this.text = text == null ? "" : text;
        this.code = code;
    }
}
