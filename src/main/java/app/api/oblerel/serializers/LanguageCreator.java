/*
 * Rebuilds a Language from a Parcel by reading a string, two ints and another string in that
 * order, so whatever writes the parcel must use the same order.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.oblerel.Language;

/**
 * Creator для объекта Language, восстанавливающий его из Parcel
 */
@SuppressWarnings("ALL")

public final class LanguageCreator implements Parcelable.Creator<Language> {

    @Override
    public Language createFromParcel(Parcel parcel) {
        return new Language(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
    }

    @Override
    public Language[] newArray(int i) {
        return new Language[i];
    }
}
