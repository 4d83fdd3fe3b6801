/*
 * Rebuilds a SubTitleListLocal.Subtitles from a Parcel by reading two strings, which become the
 * first and second constructor arguments in that order, and makes typed arrays for newArray.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal;

public final class SubtitlesCreator implements Parcelable.Creator<SubTitleListLocal.Subtitles> {
    @Override
    public SubTitleListLocal.Subtitles createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SubTitleListLocal.Subtitles(parcel.readString(), parcel.readString());
    }

    @Override
    public SubTitleListLocal.Subtitles[] newArray(int size) {
        return new SubTitleListLocal.Subtitles[size];
    }
}
