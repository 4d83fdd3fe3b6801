/*
 * Rebuilds a Stream from a Parcel by reading values in a fixed order: two ints, two strings, a
 * flag-prefixed season and episode, and a flag-prefixed subtitle list whose items come from
 * Subtitle.CREATOR. The read order must match the order the values were written, or every later
 * value is misread.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.oblerel.Stream;
import com.welvania.iptv.api.models.oblerel.Subtitle;

import java.util.ArrayList;


public final class StreamCreator implements Parcelable.Creator<Stream> {
    @Override
    public Stream createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int streamId = parcel.readInt();
        int languageId = parcel.readInt();
        String streamTitle = parcel.readString();
        String streamUrl = parcel.readString();
        Integer episode = null;
        // Each nullable Integer is preceded by an int flag. A flag of 0 means null and no value
        // follows; any other flag means the next int is the value. Season is read before episode.
        Integer season = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        if (parcel.readInt() != 0) {
            episode = Integer.valueOf(parcel.readInt());
        }
        ArrayList subtitleList = null;
        // The list follows the same flag rule. A nonzero flag is followed by the item count, so
        // flag 1 and size 2 reads two Subtitles. A zero flag leaves the list null, not empty.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            subtitleList = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                subtitleList.add(Subtitle.CREATOR.createFromParcel(parcel));
            }
        }
        // The constructor takes season before episode, which differs from the order the locals are
        // declared in.
        return new Stream(streamId, languageId, streamTitle, streamUrl, season, episode, subtitleList);
    }

    @Override
    public Stream[] newArray(int i) {
        return new Stream[i];
    }
}
