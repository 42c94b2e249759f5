/*
 * Rebuilds LaunchOptions from a safe-parcel. Field 2 is a boolean read into connect, 3 is a
 * language string, 4 is a boolean read into mute, and 5 is a nested CredentialsData read with its
 * own CREATOR; unknown ids are skipped. The switch lists its cases in a different order from the
 * constructor's (connect, language, mute, credentials), so what matters is which id feeds which
 * variable, not where the case sits.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LaunchOptionsCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        boolean connect = false;
        boolean mute = false;
        // Absent fields keep these defaults: false for both flags, null for the language and null
        // for the credentials.
        CredentialsData credentialsData = null;
        String language = null;

        final int dispose = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < dispose)
        {
            final int fi = SafeParcelReader.readHeader(parcel);
            switch( SafeParcelReader.getFieldId(fi) )
            {
                case 2:
                    connect = SafeParcelReader.readBoolean(parcel, fi);
                    break;
                case 3:
                    language = SafeParcelReader.createString(parcel, fi);
                    break;
                case 5:
                    // A field written as null leaves credentialsData null.
                    credentialsData = SafeParcelReader.createParcelable(parcel, fi, CredentialsData.CREATOR);
                    break;
                case 4:
                    mute = SafeParcelReader.readBoolean(parcel, fi);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fi);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, dispose);
        return new LaunchOptions(connect, language, mute, credentialsData);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new LaunchOptions[size];
    }
}
