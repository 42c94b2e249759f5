/*
 * Rebuilds a zzac from a safe-parcel by reading its end position and looping over field headers
 * until the parcel position reaches it, storing each known field by number. Two fields are nested
 * parcelables decoded through their own CREATORs, field 5 as ApplicationMetadata and field 7 as
 * zzat, and both stay null when absent. The constructor arguments follow field numbers 2 through 8
 * in order, so the two doubles land first and last.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VolumeStatusCreator 
        implements Parcelable.Creator {
    
    @Override
    public final Object[] newArray(int size) {
        return new zzac[size];
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end =
                SafeParcelReader.i0(parcel);
        // Defaults apply to any field the parcel omits: 0.0 for both doubles, 0 for both ints,
        // false for the flag and null for the two objects.
        double level1 = 0.0;
        double level2 = 0.0;
        ApplicationMetadata metadata = null;
        int number1 = 0;
        boolean flag = false;
        int number2 = 0;
        zzat extraInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 2:
                    level1 = SafeParcelReader.T(
                            parcel, 
                            header);
                    continue;
                case 3:
                    flag = SafeParcelReader.P(
                            parcel, 
                            header);
                    continue;
                case 4:
                    number1 = SafeParcelReader.Z(
                            parcel, 
                            header);
                    continue;
                case 5:
                    metadata = SafeParcelReader.C(
                            parcel, 
                            header, 
                            ApplicationMetadata.CREATOR);
                    continue;
                case 6:
                    number2 = SafeParcelReader.Z(
                            parcel, 
                            header);
                    continue;
                case 7:
                    extraInfo = SafeParcelReader.C(
                            parcel, 
                            header, 
                            zzat.CREATOR);
                    continue;
                // Field 8 is a second double, read like field 2 but passed last to the
                // constructor.
                case 8:
                    level2 = SafeParcelReader.T(
                            parcel, 
                            header);
                    continue;
                // Unlisted numbers, including field 1, go to h0 rather than to a local, so an
                // unknown field never overwrites a stored value.
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }
        SafeParcelReader.N(
                parcel, 
                end);
        return new zzac(
                level1, 
                flag, 
                number1, 
                metadata, 
                number2, 
                extraInfo, 
                level2);
    }
    
}
