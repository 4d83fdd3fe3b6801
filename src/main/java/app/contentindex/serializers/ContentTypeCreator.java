/*
 * Rebuilds a ContentType from an Android Parcel by reading two strings, left to right, as its
 * constructor arguments, so the parcel must hold them in that order; newArray supplies typed
 * arrays for Parcelable array reads.
 */
package app.contentindex.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.contentindex.ContentIndex.Index.ContentType;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeCreator implements Parcelable.Creator<ContentType> {
    @Override
    public ContentType createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ContentType(parcel.readString(), parcel.readString());
    }

    @Override
    public ContentType[] newArray(int size) {
        return new ContentType[size];
    }
}
