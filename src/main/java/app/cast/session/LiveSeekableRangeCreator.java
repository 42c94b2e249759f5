/*
 * Rebuilds a MediaLiveSeekableRange from a safe-parcel. Fields 2 and 3 are longs for the start and
 * end times, fields 4 and 5 are booleans for whether the start and end are moving, and other ids
 * are skipped.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LiveSeekableRangeCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Missing fields default to 0 and false. A parcel with no known fields therefore yields a
        // range from 0 to 0 with neither end moving.
        long startTime = 0;
        long endTime = 0;

        boolean isMovingStart = false;
        boolean isMovingEnd = false;
        final int dispose = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < dispose)
        {
            final int fi = SafeParcelReader.readHeader(parcel);
            switch( SafeParcelReader.getFieldId(fi) )
            {
                case 2:
                    startTime = SafeParcelReader.readLong(parcel, fi);
                    break;
                case 3:
                    endTime = SafeParcelReader.readLong(parcel, fi);
                    break;
                case 4:
                    isMovingStart = SafeParcelReader.readBoolean(parcel, fi);
                    break;
                case 5:
                    isMovingEnd = SafeParcelReader.readBoolean(parcel, fi);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fi);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, dispose);
        // Arguments go in the order start, end, moving start, moving end, matching field ids 2 to
        // 5. Values are passed as read, with no check of start against end.
        return new MediaLiveSeekableRange(startTime, endTime, isMovingStart, isMovingEnd);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new MediaLiveSeekableRange[size];
    }
}
