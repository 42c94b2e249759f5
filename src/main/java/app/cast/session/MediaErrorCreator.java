/*
 * Rebuilds a MediaError from a safe-parcel. Fields 2 to 6 hold a detailed error code string, a
 * long type, an optional Integer error code, a reason string and custom data kept as a JSON
 * string; other ids are skipped. The custom data string goes through JsonUtil.parse only after the
 * whole object has been read.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import media.JsonUtil;

public final class MediaErrorCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {

        String detailedErrorCode = null;
        long type = 0L;
        // Kept as Integer rather than int, so an absent field 4 stays null instead of becoming 0.
        // readIntegerObject also yields null for a field written as null.
        Integer errorCode = null;
        String customData = null;
        String reason = null;

        final int dispose = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < dispose)
        {
            final int fi = SafeParcelReader.readHeader(parcel);
            switch( SafeParcelReader.getFieldId(fi) )
            {
                case 2:
                    detailedErrorCode = SafeParcelReader.createString(parcel, fi);
                    break;
                case 3:
                    type = SafeParcelReader.readLong(parcel, fi);
                    break;
                case 4:
                    errorCode = SafeParcelReader.readIntegerObject(parcel, fi);
                    break;
                case 5:
                    reason = SafeParcelReader.createString(parcel, fi);
                    break;
                case 6:
                    customData = SafeParcelReader.createString(parcel, fi);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fi);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, dispose);
        // The constructor takes reason (field 5) before the parsed custom data (field 6).
        // Arguments therefore follow field-id order even though the locals are declared in a
        // different order.
        return new MediaError(detailedErrorCode, type, errorCode, reason, JsonUtil.parse(customData));
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new MediaError[size];
    }

}
