/*
 * Rebuilds an IndexList from a Parcel in which an int flag comes before the optional Index.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.IndexList;

public final class IndexListCreator implements Parcelable.Creator<IndexList> {
    @Override // android.os.Parcelable.Creator
    public IndexList createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A flag of 0 means no Index follows and the IndexList holds null; any other value reads
        // the Index from the bytes that follow.
        return new IndexList((Index) (parcel.readInt() == 0 ? null : Index.CREATOR.createFromParcel(parcel)));
    }

    @Override // android.os.Parcelable.Creator
    public IndexList[] newArray(int size) {
        return new IndexList[size];
    }
}
