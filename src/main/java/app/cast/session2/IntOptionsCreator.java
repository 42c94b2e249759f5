/*
 * Reads a single int at field id 2 from a safe-parcel Parcel and wraps it in a zzl, in the same
 * way FlagOptionsCreator reads its boolean.
 */
package app.cast.session2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Stays 0 when id 2 is absent; if id 2 is repeated, the last value is kept.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 2) {
                SafeParcelReader.h0(parcel, header);
            } else {
                i = SafeParcelReader.Z(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzl(i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzl[size];
    }
}
