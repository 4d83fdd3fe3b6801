package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;

public final class SubtitlesCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        k1.j.b.h.e(parcel, "parcel");
        return new SubTitleListLocal.Subtitles(parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new SubTitleListLocal.Subtitles[size];
    }
}
