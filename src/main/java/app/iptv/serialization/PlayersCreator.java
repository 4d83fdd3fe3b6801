/*
 * Rebuilds a players index entry from a Parcel by reading an int flag, then an int id only when
 * the flag is nonzero, then the title string; whatever writes the parcel must use the same order.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

/** Parcelable creator for {@code IndexLocal.Index.Players}. */
public final class PlayersCreator implements Parcelable.Creator<IndexLocal.Index.Players> {
    @Override
    public IndexLocal.Index.Players createFromParcel(Parcel parcel) {
        // a leading 0 marks a null id
        return new IndexLocal.Index.Players(
                parcel.readInt() != 0 ? parcel.readInt() : null, parcel.readString());
    }

    @Override
    public IndexLocal.Index.Players[] newArray(int size) {
        return new IndexLocal.Index.Players[size];
    }
}
