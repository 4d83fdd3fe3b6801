/*
 * Rebuilds a PlayerItemVlc from a Parcel by reading three optional values in a fixed order: an
 * Integer, a VodDetailLocal.Detail and a SeriesDetailsLocal. The read order must match the order
 * in which they were written to the parcel, otherwise later values are misread.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.xcloudtv.PlayerItemVlc;
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerItemVlcCreator implements Parcelable.Creator<PlayerItemVlc> {
    @Override
    public PlayerItemVlc createFromParcel(Parcel parcel) {
        VodDetailLocal.Detail detail;
        SeriesDetailsLocal seriesDetailsLocal;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each nullable value is preceded by a flag telling whether it is present.
        Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        if (parcel.readInt() == 0) {
            detail = null;
        } else {
            detail = (VodDetailLocal.Detail) VodDetailLocal.Detail.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() != 0) {
            seriesDetailsLocal = (SeriesDetailsLocal) SeriesDetailsLocal.CREATOR.createFromParcel(parcel);
        } else {
            seriesDetailsLocal = null;
        }
        return new PlayerItemVlc(number, detail, seriesDetailsLocal);
    }

    @Override
    public PlayerItemVlc[] newArray(int size) {
        return new PlayerItemVlc[size];
    }
}
