/*
 * Rebuilds ImageHints from a safe-parcel stream. It walks the field headers up to the end offset
 * and keeps fields 2, 3 and 4 as type, width and height.
 */
package cast.media.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImageHintsCreator implements Parcelable.Creator<ImageHints> {
    @Override
    public final ImageHints createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Fields missing from the parcel stay 0. For example, a parcel holding only field 3 with
        // 200 yields ImageHints(0, 200, 0).
        int width = 0;
        int type = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // Any other field id goes to h0 instead, so unknown fields leave the three values
            // unchanged. A repeated id overwrites the earlier value.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.h0(parcel, header);
                    } else {
                        height = SafeParcelReader.Z(parcel, header);
                    }
                } else {
                    width = SafeParcelReader.Z(parcel, header);
                }
            } else {
                type = SafeParcelReader.Z(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new ImageHints(type, width, height);
    }

    @Override
    public final ImageHints[] newArray(int size) {
        return new ImageHints[size];
    }
}
