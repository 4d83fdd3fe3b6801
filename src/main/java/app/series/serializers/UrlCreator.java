/*
 * Rebuilds a series Url from an Android Parcel by reading, in fixed order, an optional status, an
 * optional subtitle list, a url string and a video type, then passing them to the Url constructor.
 * Any code that writes such a parcel must use the same order and presence flags.
 */
package app.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.cineflix.series.Subtitle;
import com.welvania.iptv.api.models.cineflix.series.Url;

import java.util.ArrayList;
import java.util.List;

public final class UrlCreator implements Parcelable.Creator<Url> {
    @Override
    public final Url createFromParcel(Parcel parcel) {
        // An int of 0 means the status is absent; any other value means the next int is the
        // status.
        Integer status = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Object subtitles = null;
        // A nonzero flag means a size and that many subtitle entries follow; each entry has its
        // own flag, and a zero flag adds null to the list.
        if(parcel.readInt() != 0) {
            int size = parcel.readInt();
            ArrayList list = new ArrayList(size);
            int i;
            for(i = 0; i != size; ++i) {
                list.add((parcel.readInt() == 0 ? null : Subtitle.CREATOR.createFromParcel(parcel)));
            }
            subtitles = list;
        }
        // This string and int follow the subtitle block directly, so they are read only after
        // every subtitle entry has been consumed.
        String url = parcel.readString();
        int videoType = parcel.readInt();
        return new Url(status, ((List)subtitles), url, videoType);
    }

    @Override
    public final Url[] newArray(int size) {
        // Returns an array of size slots, all null.
        return new Url[size];
    }
}
