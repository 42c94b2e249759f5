/*
 * Rebuilds a zzbs from a safe-parcel holding a single int under field id 2; all other field ids
 * are skipped.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzbs;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults to 0, so a parcel without field 2 yields a zzbs built from 0. If field 2
        // appears twice, the later value wins.
        int id = 0;
        while ( parcel.dataPosition() < i)
        {
            int fi = SafeParcelReader.readHeader(parcel);
            switch( SafeParcelReader.getFieldId(fi) )
            {
                case 2:
                    id = SafeParcelReader.readInt(parcel, fi);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fi);
                    break;
            }
        }
        // Throws unless the read position lands exactly on the object end recorded by the header.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new zzbs( id );
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new zzbs[size];
    }
}
