/*
 * Rebuilds a CastOptions object from a Parcel laid out as safe-parcel fields. A loop reads one
 * header at a time until the parcel position reaches end. The id taken from each header picks
 * which local to fill. After the loop, every local is passed to the CastOptions constructor in
 * field-id order. Nested values are read through their own CREATOR objects: LaunchOptions,
 * CastMediaOptions, zzj and zzl.
 */
package app.cast.session2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CastOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local starts at its Java default (null, false, 0 or 0.0), and a field absent from
        // the parcel keeps that default in the result.
        String s = null;
        boolean flag4 = false;
        zzj flagOptions = null;
        zzl intOptions = null;
        boolean flag6 = false;
        CastMediaOptions castMediaOptions = null;
        ArrayList<String> arrayList = null;
        ArrayList<String> arrayList1 = null;
        LaunchOptions launchOptions = null;
        boolean flag8 = false;
        boolean flag10 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        boolean flag14 = false;
        boolean flag16 = false;
        boolean flag19 = false;
        boolean flag20 = false;
        int i = 0;
        double d = 0.0d;
        // end comes from i0 and bounds the loop below; the same value is later handed to N.
        int end = SafeParcelReader.i0(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // The id from O(header) picks the target local; if an id appears twice, the later
            // assignment overwrites the earlier one.
            switch (SafeParcelReader.O(header)) {
                case 2:
                    s = SafeParcelReader.G(parcel, header);
                    break;
                case 3:
                    arrayList = SafeParcelReader.I(parcel, header);
                    break;
                case 4:
                    flag4 = SafeParcelReader.P(parcel, header);
                    break;
                case 5:
                    launchOptions = SafeParcelReader.C(parcel, header, LaunchOptions.CREATOR);
                    break;
                case 6:
                    flag6 = SafeParcelReader.P(parcel, header);
                    break;
                case 7:
                    castMediaOptions = SafeParcelReader.C(parcel, header, CastMediaOptions.CREATOR);
                    break;
                case 8:
                    flag8 = SafeParcelReader.P(parcel, header);
                    break;
                case 9:
                    d = SafeParcelReader.T(parcel, header);
                    break;
                case 10:
                    flag10 = SafeParcelReader.P(parcel, header);
                    break;
                case 11:
                    flag11 = SafeParcelReader.P(parcel, header);
                    break;
                case 12:
                    flag12 = SafeParcelReader.P(parcel, header);
                    break;
                case 13:
                    arrayList1 = SafeParcelReader.I(parcel, header);
                    break;
                case 14:
                    flag14 = SafeParcelReader.P(parcel, header);
                    break;
                case 15:
                    i = SafeParcelReader.Z(parcel, header);
                    break;
                case 16:
                    flag16 = SafeParcelReader.P(parcel, header);
                    break;
                case 17:
                    flagOptions = SafeParcelReader.C(parcel, header, zzj.CREATOR);
                    break;
                case 18:
                    intOptions = SafeParcelReader.C(parcel, header, zzl.CREATOR);
                    break;
                case 19:
                    flag19 = SafeParcelReader.P(parcel, header);
                    break;
                case 20:
                    flag20 = SafeParcelReader.P(parcel, header);
                    break;
                // Ids without a case here, such as 1 or anything above 20, go to h0 and their
                // values are not kept.
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // Arguments follow ascending id order from 2 to 20: s for id 2, arrayList for 3, flag4 for
        // 4, and so on up to flag20 for 20, so each value's position matches its id.
        return new CastOptions(s, arrayList, flag4, launchOptions, flag6, castMediaOptions, flag8, d, flag10, flag11, flag12, arrayList1, flag14, i, flag16, flagOptions, intOptions, flag19, flag20);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the new array is null until filled.
        return new CastOptions[size];
    }
}
