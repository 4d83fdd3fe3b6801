/*
 * Rebuilds a Languages from a Parcel by reading four strings in sequence and passing them to its
 * constructor in that order, so the writing side must write them in the same order.
 */
package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.oblerel.Languages;

/**
 * Creator для создания экземпляров объекта Languages из Parcel
 *
 * @see Languages
 */
@SuppressWarnings("ALL")

public final class LanguagesCreator implements Parcelable.Creator<Languages> {

    @Override
    public Languages createFromParcel(Parcel parcel) {
        return new Languages(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Languages[] newArray(int i) {
        return new Languages[i];
    }
}
