/*
 * Rebuilds a Live entry from a Parcel by reading four strings in constructor order; since Parcel
 * reads are positional, that order must match how they were written.
 */
package app.contentlist.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.contentlist.Live;

import kotlin.jvm.internal.Intrinsics;

public final class LiveCreator implements Parcelable.Creator<Live> {
    @Override
    public Live createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Live(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Live[] newArray(int size) {
        return new Live[size];
    }
}
