/*
 * Rebuilds a CineflixYear from an Android Parcel by reading one string, and creates arrays of the
 * requested size.
 */
package app.year.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.cineflix.year.CineflixYear;

public final class CineflixYearCreator implements Parcelable.Creator<CineflixYear> {
    @Override
    public final CineflixYear createFromParcel(Parcel parcel) {
        return new CineflixYear(parcel.readString());
    }

    @Override
    public final CineflixYear[] newArray(int size) {
        return new CineflixYear[size];
    }
}
