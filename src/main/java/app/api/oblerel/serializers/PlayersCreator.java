package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.oblerel.Players;

public final class PlayersCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        k1.j.b.h.e(parcel, "parcel");
        // Arguments are evaluated left to right, so the first string read becomes the first
        // constructor argument.
        return new Players(parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new Players[size];
    }
}
