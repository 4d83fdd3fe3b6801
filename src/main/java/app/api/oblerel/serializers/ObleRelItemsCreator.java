/*
 * Turns a parcel back into an ObleRelItems for the platform's Parcelable machinery.
 * createFromParcel reads fifteen values strictly in sequence and hands them to the constructor in
 * the same order. newArray only makes the typed array that array unparceling fills. The reads must
 * mirror the writer exactly, or every later field shifts.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.oblerel.ObleRelItems;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds an ObleRelItems from a parcel in the order ObleRelItems.writeToParcel writes it: type,
 * backdrop, contentId, countryId, description, genreId, imdbId, imdbScore, languageId,
 * originalTitle, poster, sort, tmdbId, year, isFav. Each nullable int is preceded by a 0/1 flag.
 */
public final class ObleRelItemsCreator implements Parcelable.Creator<ObleRelItems> {
    @Override
    public ObleRelItems createFromParcel(Parcel parcel) {
        // Throws at once on a null parcel, before any read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A zero flag means null and no value int follows, so the value is read only after a
        // nonzero flag; flag 1 then 7 gives type 7.
        Integer type = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String backdrop = parcel.readString();
        Integer contentId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer countryId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String description = parcel.readString();
        String genreId = parcel.readString();
        String imdbId = parcel.readString();
        String imdbScore = parcel.readString();
        Integer languageId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String originalTitle = parcel.readString();
        String poster = parcel.readString();
        Integer sort = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String tmdbId = parcel.readString();
        Integer year = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // Any nonzero int reads as true.
        boolean isFav = parcel.readInt() != 0;
        return new ObleRelItems(type, backdrop, contentId, countryId, description, genreId, imdbId,
                imdbScore, languageId, originalTitle, poster, sort, tmdbId, year, isFav);
    }

    @Override
    public ObleRelItems[] newArray(int size) {
        // The slots start as null and the caller fills them.
        return new ObleRelItems[size];
    }
}
