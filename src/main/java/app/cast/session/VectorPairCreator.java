/*
 * Rebuilds a zzat from a safe-parcel holding two nested zzar objects: field 2 goes into lowShelf
 * and field 3 into highShelf, each read through zzar.CREATOR. Other ids are skipped.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzar;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VectorPairCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcelable)
    {
        // Either part stays null when its field is missing or written as null, and the zzat
        // constructor then receives null for it.
        zzar lowShelf = null;
        zzar highShelf = null;

        final int dispose = SafeParcelReader.validateObjectHeader(parcelable);
        while(parcelable.dataPosition() < dispose)
        {
            final int fi = SafeParcelReader.readHeader(parcelable);
            switch( SafeParcelReader.getFieldId(fi) )
            {
                case 2:
                    // createParcelable moves the parcel past the whole nested object, so the outer
                    // loop resumes at the next field header.
                    lowShelf = SafeParcelReader.createParcelable(parcelable, fi, zzar.CREATOR);
                    break;
                case 3:
                    highShelf = SafeParcelReader.createParcelable(parcelable, fi, zzar.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcelable, fi);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcelable, dispose);
        return new zzat(lowShelf, highShelf);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new zzat[size];
    }
}
