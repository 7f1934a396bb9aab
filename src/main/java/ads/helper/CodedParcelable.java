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
    public final void writeToParcel(Parcel parcel, int i)
    {
        // Field 1 is the text, field 2 the code; the creator reads them by the same ids.
        i = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, text, false);
        int j = code;
        // header of field 2 with a length of 4 bytes
        parcel.writeInt(0x40002);
        parcel.writeInt(j);
        ParcelWriter.finishObject(parcel, i);
    }

    public CodedParcelable(String s, int i)
    {
        // Null text is stored as an empty string, so text is never null.
        text = s == null ? "" : s;
        code = i;
    }
}
