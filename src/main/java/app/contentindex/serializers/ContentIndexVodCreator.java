/*
 * Rebuilds a content-index VOD entry from a Parcel by reading two strings in constructor order;
 * Parcel reads are positional, so they must come back in the order they were written.
 */
package app.contentindex.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import kotlin.jvm.internal.Intrinsics;

public final class ContentIndexVodCreator implements Parcelable.Creator<ContentIndex.Index.Vod> {
    @Override
    public ContentIndex.Index.Vod createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ContentIndex.Index.Vod(parcel.readString(), parcel.readString());
    }

    @Override
    public ContentIndex.Index.Vod[] newArray(int size) {
        return new ContentIndex.Index.Vod[size];
    }
}
