/*
 * Rebuilds an IndexLocal.Index from a Parcel by reading its nine fields strictly in sequence:
 * content types, groups, five counted lists, vod and home. Because a Parcel is read positionally,
 * the order and the presence flags here fix the layout the parcel must have been written in.
 * Nullable values are preceded by an int flag, where 0 means null, and the lists are preceded by
 * their element count.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import java.util.ArrayList;

public final class IndexCreator implements Parcelable.Creator<IndexLocal.Index> {
    public IndexCreator() {
    }

    @Override
    public IndexLocal.Index createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList contentTypes;
        // A flag of 0 means the whole list is null, and no count follows it.
        if (parcel.readInt() == 0) {
            contentTypes = null;
        } else {
            int contentTypeCount = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException; a
            // count of 0 gives an empty list and skips the loop.
            contentTypes = new ArrayList<>(contentTypeCount);

            for (int i = 0; i != contentTypeCount; i++) {
                // Each item has its own flag: the ints 1, 2, 0, 1 followed by one ContentType
                // yield the list [null, item].
                contentTypes.add(parcel.readInt() == 0 ? null
                        : ContentIndex.Index.ContentType.CREATOR.createFromParcel(parcel));
            }
        }

        // Groups is read only when its flag is non-zero; otherwise the next int is taken as the
        // genres count.
        IndexLocal.Index.Groups groups = (IndexLocal.Index.Groups) (parcel.readInt() == 0 ? null
                : IndexLocal.Index.Groups.CREATOR.createFromParcel(parcel));

        int genresCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Genres> genres = new ArrayList<>(genresCount);
        // Each pass reads one item from the parcel into the list.
        for (int i = 0; i != genresCount; i++) { genres.add(IndexLocal.Index.Genres.CREATOR.createFromParcel(parcel));
        }

        int languagesCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Languages> languages = new ArrayList<>(languagesCount);
        for (int i = 0; i != languagesCount; i++) { languages.add(IndexLocal.Index.Languages.CREATOR.createFromParcel(parcel));
        }

        int countriesCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Countries> countries = new ArrayList<>(countriesCount);
        for (int i = 0; i != countriesCount; i++) { countries.add(IndexLocal.Index.Countries.CREATOR.createFromParcel(parcel));
        }

        int departmentsCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Departments> departments = new ArrayList<>(departmentsCount);
        for (int i = 0; i != departmentsCount; i++) { departments.add(IndexLocal.Index.Departments.CREATOR.createFromParcel(parcel));
        }

        int playersCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Players> players = new ArrayList<>(playersCount);
        for (int i = 0; i != playersCount; i++) { players.add(IndexLocal.Index.Players.CREATOR.createFromParcel(parcel));
        }

        ContentIndex.Index.Vod vod = (ContentIndex.Index.Vod) (parcel.readInt() != 0
                ? ContentIndex.Index.Vod.CREATOR.createFromParcel(parcel) : null);
        // Home has no presence flag, so its CREATOR always consumes the next bytes.
        IndexLocal.Index.Home home = IndexLocal.Index.Home.CREATOR.createFromParcel(parcel);
        return new IndexLocal.Index(contentTypes, groups, genres, languages, countries, departments, players, vod, home);
    }

    @Override
    public IndexLocal.Index[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new IndexLocal.Index[size];
    }
}
