/*
 * Rebuilds an Index from a Parcel by reading four count-prefixed lists in a fixed order, genres,
 * languages, countries and players, with each entry delegated to that model's CREATOR. The read
 * order must match the order the parcel was written in, since only the counts mark where one list
 * ends. newArray only allocates an array of nulls of the requested size.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.oblerel.Countries;
import com.welvania.iptv.api.models.oblerel.Genres;
import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.Languages;
import com.welvania.iptv.api.models.oblerel.Players;

import java.util.ArrayList;

public final class IndexCreator implements Parcelable.Creator<Index> {
    @Override // android.os.Parcelable.Creator
    public Index createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A count of 0 yields an empty list; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        int genreCount = parcel.readInt();
        ArrayList genres = new ArrayList(genreCount);
        // i serves only as the counter of the players loop further down.
        int i = 0;
        for (int j = 0; j != genreCount; j++) {
            genres.add(Genres.CREATOR.createFromParcel(parcel));
        }
        int languageCount = parcel.readInt();
        ArrayList languages = new ArrayList(languageCount);
        for (int j = 0; j != languageCount; j++) {
            languages.add(Languages.CREATOR.createFromParcel(parcel));
        }
        int countryCount = parcel.readInt();
        ArrayList countries = new ArrayList(countryCount);
        for (int j = 0; j != countryCount; j++) {
            countries.add(Countries.CREATOR.createFromParcel(parcel));
        }
        int playerCount = parcel.readInt();
        ArrayList players = new ArrayList(playerCount);
        while (i != playerCount) {
            players.add(Players.CREATOR.createFromParcel(parcel));
            i++;
        }
        return new Index(genres, languages, countries, players);
    }

    @Override // android.os.Parcelable.Creator
    public Index[] newArray(int size) {
        return new Index[size];
    }
}
