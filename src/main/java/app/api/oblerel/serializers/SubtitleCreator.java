/*
 * Rebuilds a Subtitle from an Android Parcel by reading two strings, and allocates Subtitle arrays
 * of the size the Parcelable framework requests.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.oblerel.Subtitle;

public final class SubtitleCreator implements Parcelable.Creator<Subtitle> {
    @Override
    public Subtitle createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel reads are positional, so the first readString becomes the first constructor
        // argument. This order must match the order in which the two strings were written.
        return new Subtitle(parcel.readString(), parcel.readString());
    }

    @Override
    public Subtitle[] newArray(int i) {
        return new Subtitle[i];
    }
}
