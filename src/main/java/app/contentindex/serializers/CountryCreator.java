/*
 * Rebuilds a Country from an Android Parcel by reading three strings, left to right, as its
 * constructor arguments, so the parcel must hold them in that order; newArray supplies typed
 * arrays.
 */
package app.contentindex.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Country;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCreator implements Parcelable.Creator<Country> {
    @Override
    public Country createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Country(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Country[] newArray(int size) {
        return new Country[size];
    }
}
