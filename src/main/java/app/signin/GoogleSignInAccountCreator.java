/*
 * Rebuilds a GoogleSignInAccount from a parcel in the header-per-field format that ParcelReader
 * reads. readHeader gives the end position of the object. The loop reads one int header per field
 * and uses its low 16 bits to pick one of twelve field ids, storing the value in a matching local.
 * checkEnd then verifies the final position, and the locals are passed to the constructor.
 */
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator
{
    public Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        Uri uri = null;
        String s5 = null;
        String s6 = null;
        ArrayList<Scope> list = null;
        String s7 = null;
        String s8 = null;
        long l = 0L;
        int n = 0;
        // Fields may arrive in any order, and absent ones keep their defaults: null for objects, 0
        // for the int and long. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id. For example, a header of
            // 0x00080003 gives id 3, so the string goes to s2.
            switch ((char)header) {
                case 12: {
                    s8 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 11: {
                    s7 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 10: {
                    list = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                }
                case 9: {
                    s6 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 8: {
                    l = ParcelReader.readLong(parcel, header);
                    break;
                }
                case 7: {
                    s5 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 6: {
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 5: {
                    s4 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 4: {
                    s3 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    s2 = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2: {
                    s = ParcelReader.readString(parcel, header);
                    break;
                }
                case 1: {
                    n = ParcelReader.readInt(parcel, header);
                    break;
                }
                // Unrecognized ids are skipped using the header, which leaves the parcel
                // positioned at the next field.
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The argument order is not the id order. Id 1 (the int) comes first, and id 8 (the long)
        // is placed before id 9.
        return new GoogleSignInAccount(n, s, s2, s3, s4, uri, s5, l, s6, list, s7, s8);
    }
    
    /**
     * Returns an array of n nulls typed as GoogleSignInAccount.
     */
    public Object[] newArray(final int n) {
        return new GoogleSignInAccount[n];
    }
}
