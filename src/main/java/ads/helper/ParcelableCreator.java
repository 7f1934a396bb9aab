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
        String s = null;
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
            s = ParcelReader.readString(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CodedParcelable(s, code);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new CodedParcelable[i];
    }
}
