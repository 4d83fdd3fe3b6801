/*
 * Rebuilds an IndexLocal.Index.Home from a Parcel by reading one string as its only constructor
 * argument, and makes typed arrays for newArray.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

public final class IndexHomeCreator implements Parcelable.Creator<IndexLocal.Index.Home> {
    @Override
    public IndexLocal.Index.Home createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readString may return null, and that null is passed straight to the constructor.
        return new IndexLocal.Index.Home(parcel.readString());
    }

    @Override
    public IndexLocal.Index.Home[] newArray(int size) {
        return new IndexLocal.Index.Home[size];
    }
}
