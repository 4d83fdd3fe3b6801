/*
 * Rebuilds an IndexLocal.Index.Groups from a Parcel: a live list with no presence flag, then movie
 * and tv series lists that may each be null. The values are read in that fixed order because a
 * Parcel is read sequentially, and newArray supplies typed arrays of the requested size.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import java.util.ArrayList;

public final class IndexGroupsCreator implements Parcelable.Creator<IndexLocal.Index.Groups> {
    @Override
    public IndexLocal.Index.Groups createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int liveSize = parcel.readInt();
        ArrayList liveList = new ArrayList(liveSize);
        int tvSeriesRead = 0;
        int liveRead = 0;
        while (liveRead != liveSize) {
            liveList.add(IndexLocal.Index.Live.CREATOR.createFromParcel(parcel));
            liveRead++;
        }
        ArrayList tvSeriesList = null;
        ArrayList moviesList;
        // A zero flag leaves movies null rather than empty; otherwise a count and that many
        // entries follow.
        if (parcel.readInt() == 0) {
            moviesList = null;
        } else {
            int moviesSize = parcel.readInt();
            moviesList = new ArrayList(moviesSize);
            int moviesRead = 0;
            while (moviesRead != moviesSize) {
                moviesList.add(IndexLocal.Index.Movies.CREATOR.createFromParcel(parcel));
                moviesRead++;
            }
        }
        // Example: after the live block, the ints 0, 1, 3 give a null movie list and a tv series
        // list of three entries, each built by the Movies creator.
        if (parcel.readInt() != 0) {
            int tvSeriesSize = parcel.readInt();
            tvSeriesList = new ArrayList(tvSeriesSize);
            while (tvSeriesRead != tvSeriesSize) {
                tvSeriesList.add(IndexLocal.Index.Movies.CREATOR.createFromParcel(parcel));
                tvSeriesRead++;
            }
        }
        return new IndexLocal.Index.Groups(liveList, moviesList, tvSeriesList);
    }

    @Override
    public IndexLocal.Index.Groups[] newArray(int size) {
        return new IndexLocal.Index.Groups[size];
    }
}
