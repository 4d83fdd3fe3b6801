package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.OutlineSupport;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import java.util.ArrayList;

public final class IndexGroupsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        k1.j.b.h.e(parcel, "parcel");
        int liveSize = parcel.readInt();
        ArrayList liveList = new ArrayList(liveSize);
        int tvSeriesRead = 0;
        int liveRead = 0;
        while (liveRead != liveSize) {
            liveRead = OutlineSupport.addFromParcel(IndexLocal.Index.Live.CREATOR, parcel, liveList, liveRead, 1);
        }
        ArrayList tvSeriesList = null;
        ArrayList moviesList;
        if (parcel.readInt() == 0) {
            moviesList = null;
        } else {
            int moviesSize = parcel.readInt();
            moviesList = new ArrayList(moviesSize);
            int moviesRead = 0;
            while (moviesRead != moviesSize) {
                moviesRead = OutlineSupport.addFromParcel(IndexLocal.Index.Movies.CREATOR, parcel, moviesList, moviesRead, 1);
            }
        }
        if (parcel.readInt() != 0) {
            int tvSeriesSize = parcel.readInt();
            tvSeriesList = new ArrayList(tvSeriesSize);
            while (tvSeriesRead != tvSeriesSize) {
                tvSeriesRead = OutlineSupport.addFromParcel(IndexLocal.Index.Movies.CREATOR, parcel, tvSeriesList, tvSeriesRead, 1);
            }
        }
        return new IndexLocal.Index.Groups(liveList, moviesList, tvSeriesList);
    }

    @Override
    public Object[] newArray(int size) {
        return new IndexLocal.Index.Groups[size];
    }
}
