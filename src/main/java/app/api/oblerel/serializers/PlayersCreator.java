/*
 * Rebuilds a Players from a Parcel by reading two strings; Java evaluates arguments left to right,
 * so the first string read becomes the first constructor argument.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.oblerel.Players;

public final class PlayersCreator implements Parcelable.Creator<Players> {
    @Override
    public Players createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Players(parcel.readString(), parcel.readString());
    }

    @Override
    public Players[] newArray(int size) {
        return new Players[size];
    }
}
