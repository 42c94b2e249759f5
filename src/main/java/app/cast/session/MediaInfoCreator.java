/*
 * Rebuilds a MediaInfo from a safe-parcel with field ids 2 to 18, and unknown ids are skipped.
 * Strings, ints and longs are read directly. Fields 5, 8 and 13 are nested objects read by the
 * MediaMetadata, TextTrackStyle and VastAdsRequest creators, and fields 7, 10 and 11 are typed
 * lists of MediaTrack, AdBreakInfo and AdBreakClipInfo. The values reach the MediaInfo constructor
 * in field-id order.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each local starts as null or 0, and that default is what the constructor receives for
        // any field the parcel lacks. The three lists therefore stay null rather than empty.
        String contentType =null;
        String contentId = null;
        int streamType = 0;

        ArrayList<AdBreakInfo> breaks = null;
        ArrayList<MediaTrack> tracks = null;
        ArrayList<AdBreakClipInfo> clips = null;

        // duration and timeIn default to 0L, so a missing field cannot be told apart from an
        // explicit zero.
        long duration = 0L;
        MediaMetadata metadata = null;
        VastAdsRequest entity = null;
        TextTrackStyle textTrackStyle = null;
        String customData = null;
        long timeIn = 0L;

        String slot = null;
        String title = null;
        String profile = null;
        String team = null;
        String tag = null;

        final int dispose = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < dispose)
        {
            final int fi = SafeParcelReader.readHeader(parcel);
            switch( SafeParcelReader.getFieldId(fi) )
            {
                case 2:
                    // Field 2 goes to contentId and field 4 to contentType, the reverse of their
                    // declaration order above.
                    contentId = SafeParcelReader.createString(parcel, fi);
                    break;
                case 3:
                    streamType = SafeParcelReader.readInt(parcel, fi);
                    break;
                case 4:
                    contentType = SafeParcelReader.createString(parcel, fi);
                    break;
                case 5:
                    metadata = SafeParcelReader.createParcelable(parcel, fi, MediaMetadata.CREATOR);
                    break;
                case 6:
                    duration = SafeParcelReader.readLong(parcel, fi);
                    break;
                case 7:
                    // Each list element is read with the given CREATOR, and a list field written
                    // as null leaves the local null.
                    tracks = SafeParcelReader.createTypedList(parcel, fi,MediaTrack.CREATOR);
                    break;
                case 8:
                    textTrackStyle = SafeParcelReader.createParcelable(parcel, fi, TextTrackStyle.CREATOR);
                    break;
                case 9:
                    // Custom data stays a raw string here and is passed to the constructor
                    // unparsed, unlike in MediaErrorCreator.
                    customData = SafeParcelReader.createString(parcel, fi);
                    break;
                case 10:
                    breaks = SafeParcelReader.createTypedList(parcel, fi,AdBreakInfo.CREATOR);
                    break;
                case 11:
                    clips = SafeParcelReader.createTypedList(parcel, fi,AdBreakClipInfo.CREATOR);
                    break;
                case 12:
                    slot = SafeParcelReader.createString(parcel, fi);
                    break;
                case 13:
                    // Field 13 is a VastAdsRequest held in entity; it reaches the constructor
                    // right after slot (field 12).
                    entity = SafeParcelReader.createParcelable(parcel, fi, VastAdsRequest.CREATOR);
                    break;
                case 14:
                    timeIn = SafeParcelReader.readLong(parcel, fi);
                    break;
                case 15:
                    title = SafeParcelReader.createString(parcel, fi);
                    break;
                case 16:
                    profile = SafeParcelReader.createString(parcel, fi);
                    break;
                case 17:
                    team = SafeParcelReader.createString(parcel, fi);
                    break;
                case 18:
                    tag = SafeParcelReader.createString(parcel, fi);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fi);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, dispose);
        // The 17 constructor arguments line up with field ids 2 through 18. Adding a field means
        // adding a case, a local and an argument at the matching position.
        return new MediaInfo(contentId, streamType, contentType, metadata, duration, tracks, textTrackStyle, customData, breaks, clips, slot, entity, timeIn, title, profile, team, tag);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new MediaInfo[size];
    }
}
