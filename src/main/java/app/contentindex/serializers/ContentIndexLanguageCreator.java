/*
 * Rebuilds a content-index language entry from a Parcel by reading four strings in constructor
 * order; Parcel reads are positional, so that order must match how they were written.
 */
package app.contentindex.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import kotlin.jvm.internal.Intrinsics;

public final class ContentIndexLanguageCreator implements Parcelable.Creator<ContentIndex.Index.Language> {
    @Override
    public ContentIndex.Index.Language createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ContentIndex.Index.Language(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public ContentIndex.Index.Language[] newArray(int size) {
        return new ContentIndex.Index.Language[size];
    }
}
