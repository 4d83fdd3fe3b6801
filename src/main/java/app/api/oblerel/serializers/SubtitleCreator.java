package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.oblerel.Subtitle;

public final class SubtitleCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        k1.j.b.h.e(parcel, "parcel");
        // Both strings are read in write order, and readString may return null for either.
        return new Subtitle(parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int i) {
        return new Subtitle[i];
    }
}
