package ads.helper;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ParcelableCreator
        implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        String text = null;
        int code = 0;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char field = (char) header;
            if (field != '\u0001')
            {
                if (field != '\u0002')
                {
                    ParcelReader.skip(parcel, header);
                    continue;
                }
                code = ParcelReader.readInt(parcel, header);
                continue;
            }
            text = ParcelReader.readString(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CodedParcelable(text, code);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new CodedParcelable[size];
    }
}
