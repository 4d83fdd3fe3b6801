package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

public final class IndexHomeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        k1.j.b.h.e(parcel, "parcel");
        return new IndexLocal.Index.Home(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new IndexLocal.Index.Home[size];
    }
}
