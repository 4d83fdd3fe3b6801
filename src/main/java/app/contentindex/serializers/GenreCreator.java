/*
 * Rebuilds a Genre from an Android Parcel by reading three strings, left to right, as its
 * constructor arguments, so the parcel must hold them in that order; newArray supplies typed
 * arrays.
 */
package app.contentindex.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Genre;

import kotlin.jvm.internal.Intrinsics;

public final class GenreCreator implements Parcelable.Creator<Genre> {
    @Override
    public Genre createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Genre(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Genre[] newArray(int size) {
        return new Genre[size];
    }
}
