package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import app.common.outline.helpers.Outlines;

import java.util.ArrayList;

public final class IndexCreator implements Parcelable.Creator {
    public IndexCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        k1.j.b.h.e(parcel, "parcel");
        // The read order defines the parcel layout and must match the code that writes it. Reading
        // one field out of order shifts every later field.
        ArrayList contentTypes;
        // A zero int means the whole list was null. Otherwise a count follows, and each entry
        // carries its own zero-for-null flag, so the list may hold null items.
        if (parcel.readInt() == 0) {
            contentTypes = null;
        } else {
            int contentTypeCount = parcel.readInt();
            contentTypes = new ArrayList<>(contentTypeCount);

            for (int i = 0; i != contentTypeCount; i++) {
                contentTypes.add(parcel.readInt() == 0 ? null
                        : ContentIndex.Index.ContentType.CREATOR.createFromParcel(parcel));
            }
        }

        // Groups and vod carry a presence flag. Home has none and is always created.
        IndexLocal.Index.Groups groups = (IndexLocal.Index.Groups) (parcel.readInt() == 0 ? null
                : IndexLocal.Index.Groups.CREATOR.createFromParcel(parcel));

        // The five lists below carry no null flag and are never null. A negative count throws
        // IllegalArgumentException from the ArrayList constructor.
        int genresCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Genres> genres = new ArrayList<>(genresCount);
        // The loop body is empty; i advances only through the value Outlines.addFromParcel
        // returns.
        for (int i = 0; i != genresCount; i = Outlines.addFromParcel(IndexLocal.Index.Genres.CREATOR, parcel, genres, i, 1)) {
        }

        int languagesCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Languages> languages = new ArrayList<>(languagesCount);
        for (int i = 0; i != languagesCount; i = Outlines.addFromParcel(IndexLocal.Index.Languages.CREATOR, parcel, languages, i, 1)) {
        }

        int countriesCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Countries> countries = new ArrayList<>(countriesCount);
        for (int i = 0; i != countriesCount; i = Outlines.addFromParcel(IndexLocal.Index.Countries.CREATOR, parcel, countries, i, 1)) {
        }

        int departmentsCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Departments> departments = new ArrayList<>(departmentsCount);
        for (int i = 0; i != departmentsCount; i = Outlines.addFromParcel(IndexLocal.Index.Departments.CREATOR, parcel, departments, i, 1)) {
        }

        int playersCount = parcel.readInt();
        ArrayList<IndexLocal.Index.Players> players = new ArrayList<>(playersCount);
        for (int i = 0; i != playersCount; i = Outlines.addFromParcel(IndexLocal.Index.Players.CREATOR, parcel, players, i, 1)) {
        }

        ContentIndex.Index.Vod vod = (ContentIndex.Index.Vod) (parcel.readInt() != 0
                ? ContentIndex.Index.Vod.CREATOR.createFromParcel(parcel) : null);
        IndexLocal.Index.Home home = IndexLocal.Index.Home.CREATOR.createFromParcel(parcel);
        return new IndexLocal.Index(contentTypes, groups, genres, languages, countries, departments, players, vod, home);
    }

    @Override
    public Object[] newArray(int size) {
        return new IndexLocal.Index[size];
    }
}
