/*
 * Rebuilds a PlayerItem from an Android Parcel by reading its values in one fixed order. The order
 * is an optional Integer contentId, the originalTitle string, optional Integers type, nextSeason
 * and nextEpisode, an optional Long currentTime, an optional list of Stream values, and an
 * optional map from string keys to Stream lists. Each Stream is read by Stream.CREATOR from the
 * same parcel, so the whole read is one sequential pass that must mirror the order the values were
 * written in.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.oblerel.PlayerItem;
import com.welvania.iptv.api.models.oblerel.Stream;

import java.util.ArrayList;
import java.util.TreeMap;

public final class PlayerItemCreator implements Parcelable.Creator<PlayerItem> {
    @Override
    public PlayerItem createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int hasContentId = parcel.readInt();
        TreeMap map = null;
        // each nullable value is preceded by a flag, 0 meaning null
        Integer contentId = hasContentId == 0 ? null : Integer.valueOf(parcel.readInt());
        String originalTitle = parcel.readString();
        Integer type = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer nextSeason = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer nextEpisode = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // currentTime is read as a long, not an int; a writer using another width would shift
        // every later value.
        Long currentTime = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        ArrayList<Stream> list;
        // A flag of 0 gives a null list, while a set flag followed by size 0 gives an empty list,
        // so the two cases stay distinct.
        if (parcel.readInt() == 0) {
            list = null;
        } else {
            int size = parcel.readInt();
            list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) { list.add(Stream.CREATOR.createFromParcel(parcel)); }
        }
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            // A TreeMap keeps keys in sorted order whatever order they were written in; a key read
            // twice replaces its earlier list.
            map = new TreeMap<>();
            for (int i = 0; i != size; i++) {
                String key = parcel.readString();
                int streamCount = parcel.readInt();
                ArrayList streams = new ArrayList<>(streamCount);
                for (int j = 0; j != streamCount; j++) { streams.add(Stream.CREATOR.createFromParcel(parcel)); }
                map.put(key, streams);
            }
        }
        return new PlayerItem(contentId, originalTitle, type, nextSeason, nextEpisode, currentTime, list, map);
    }

    @Override
    public PlayerItem[] newArray(int size) {
        return new PlayerItem[size];
    }
}
