/*
 * Rebuilds a SeriesListLocal from a Parcel by reading an int count, then that many Tvseries
 * entries through Tvseries.CREATOR, in parcel order.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.xcloudtv.SeriesListLocal;

import java.util.ArrayList;

public final class SeriesListLocalCreator implements Parcelable.Creator<SeriesListLocal> {
    @Override
    public SeriesListLocal createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int count = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException before
        // any entry is read. A count of zero gives an empty list.
        ArrayList series = new ArrayList(count);
        int i = 0;
        while (i != count) {
            series.add(SeriesListLocal.Tvseries.CREATOR.createFromParcel(parcel));
            i++;
        }
        return new SeriesListLocal(series);
    }

    @Override
    public SeriesListLocal[] newArray(int i) {
        return new SeriesListLocal[i];
    }
}
