/*
 * Rebuilds a CredentialsData from a safe-parcel. Field 1 is read as the credentials type, field 2
 * as the credentials, and any other field id is skipped, so a parcel with extra fields still
 * reads.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialsDataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Both strings stay null when their field is absent. If a field appears twice, the last
        // value read wins.
        String credentialsType = null;
        String credentials = null;

        final int dispose = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < dispose)
        {
            final int fi = SafeParcelReader.readHeader(parcel);
            switch( SafeParcelReader.getFieldId(fi) )
            {
                case 1:
                    credentialsType = SafeParcelReader.createString(parcel, fi);
                    break;
                case 2:
                    credentials = SafeParcelReader.createString(parcel, fi);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fi);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the object end given by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, dispose);
        return new CredentialsData(credentialsType, credentials);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new CredentialsData[size];
    }
}
