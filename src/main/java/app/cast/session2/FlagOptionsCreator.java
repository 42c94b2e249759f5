/*
 * Reads a single boolean at field id 2 from a safe-parcel Parcel and wraps it in a zzj.
 */
package app.cast.session2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays false when id 2 is absent; if id 2 appears twice, the last value wins.
        boolean bool = false;
        int end = SafeParcelReader.i0(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // Every other id goes to h0 and its value is not stored.
            if (SafeParcelReader.O(header) != 2) {
                SafeParcelReader.h0(parcel, header);
            } else {
                bool = SafeParcelReader.P(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzj(bool);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
