/*
 * Rebuilds an IndexLocal.CountryAndLanguage from a Parcel by reading four strings in order, and
 * allocates typed arrays for the Android Parcelable machinery.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

public final class CountryAndLanguageCreator implements Parcelable.Creator<IndexLocal.CountryAndLanguage> {
   @Override
   public IndexLocal.CountryAndLanguage createFromParcel(Parcel parcel) {
      // The read order must match the order in which the strings were written.
      return new IndexLocal.CountryAndLanguage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   public IndexLocal.CountryAndLanguage[] newArray(int size) {
      return new IndexLocal.CountryAndLanguage[size];
   }
}
