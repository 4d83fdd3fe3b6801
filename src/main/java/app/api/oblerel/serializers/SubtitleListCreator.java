/*
 * Rebuilds a SubtitleList from a Parcel. An int count comes first, followed by that many Subtitle
 * records, each read in turn through Subtitle.CREATOR. The filled ArrayList then goes to the
 * SubtitleList constructor.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.oblerel.Subtitle;
import com.welvania.iptv.api.models.oblerel.SubtitleList;

import java.util.ArrayList;

public final class SubtitleListCreator implements Parcelable.Creator<SubtitleList> {
    @Override
    public SubtitleList createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        // The count is also the initial capacity. A count of zero yields an empty list, and a
        // negative count makes the ArrayList constructor throw an IllegalArgumentException before
        // the loop runs.
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        while (i != readInt) {
            // reads one subtitle into the list and returns the next position
            arrayList.add(Subtitle.CREATOR.createFromParcel(parcel));
            i++;
        }
        return new SubtitleList(arrayList);
    }

    @Override
    public SubtitleList[] newArray(int i) {
        return new SubtitleList[i];
    }
}
