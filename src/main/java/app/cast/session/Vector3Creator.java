/*
 * Rebuilds a zzar from a safe-parcel of three floats: field 2 goes into frequency, 3 into qFactor
 * and 4 into gain. Other ids are skipped.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzar;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Vector3Creator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcelable)
    {
        // Missing floats stay 0.0F. The locals are declared in reverse field order, but the
        // constructor receives frequency, qFactor and gain, matching ids 2, 3 and 4.
        float gain = 0.0F;
        float qFactor = 0.0F;
        float frequency = 0.0F;

        // The end offset from the header bounds the loop, so fields that come after this object in
        // the parcel are not read as part of it.
        final int dispose = SafeParcelReader.validateObjectHeader(parcelable);
        while(parcelable.dataPosition() < dispose)
        {
            final int fi = SafeParcelReader.readHeader(parcelable);
            switch( SafeParcelReader.getFieldId(fi) )
            {
                case 2:
                    frequency = SafeParcelReader.readFloat(parcelable, fi);
                    break;
                case 3:
                    qFactor = SafeParcelReader.readFloat(parcelable, fi);
                    break;
                case 4:
                    gain = SafeParcelReader.readFloat(parcelable, fi);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcelable, fi);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcelable, dispose);
        return new zzar(frequency, qFactor, gain);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new zzar[size];
    }
}
