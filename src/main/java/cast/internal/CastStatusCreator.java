/*
 * Rebuilds a zzaa from a safe-parcel: it reads the object's end position, then loops over field
 * headers until the parcel position reaches that end, storing each known field into a local by its
 * field number. Fields may arrive in any order, a repeated field keeps its last value, and a field
 * that never appears keeps its default of 0, false or null. The constructor arguments follow field
 * numbers 2 through 10 in order.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.zzaa;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CastStatusCreator 
        implements Parcelable.Creator {
    
    @Override
    public final Object[] newArray(int size) {
        return new zzaa[size];
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end =
                SafeParcelReader.i0(parcel);
        boolean flag1 = false;
        boolean flag2 = false;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        boolean flag3 = false;
        int number =
                0;
        // For example, a parcel holding only fields 2 and 6 yields number and text2 set, with
        // every other value at its default.
        while (parcel.dataPosition() < end) {
            int header =
                    SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 2:
                    number =
                            SafeParcelReader.Z(parcel, header);
                    continue;
                case 3:
                    flag1 =
                            SafeParcelReader.P(parcel, header);
                    continue;
                case 4:
                    flag2 =
                            SafeParcelReader.P(parcel, header);
                    continue;
                case 5:
                    text1 = 
                            SafeParcelReader.G(parcel, header);
                    continue;
                case 6:
                    text2 = 
                            SafeParcelReader.G(parcel, header);
                    continue;
                case 7:
                    text3 = 
                            SafeParcelReader.G(parcel, header);
                    continue;
                case 8:
                    text4 = 
                            SafeParcelReader.G(parcel, header);
                    continue;
                case 9:
                    text5 = 
                            SafeParcelReader.G(parcel, header);
                    continue;
                case 10:
                    flag3 =
                            SafeParcelReader.P(parcel, header);
                    continue;
                // Any unlisted field number, including 1, goes to h0 instead of a local.
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzaa(number, flag1, flag2, text1, text2, text3, text4, text5, flag3);
    }
    
}
