/*
 * Rebuilds a SeriesDetailsLocal from a Parcel in a fixed order: a presence flag and optional
 * Detail, then an episode count and that many Episodes, each read by its type's CREATOR.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal;

import java.util.ArrayList;

public final class SeriesDetailsCreator implements Parcelable.Creator<SeriesDetailsLocal> {
   @Override
   public SeriesDetailsLocal createFromParcel(Parcel parcel) {
      SeriesDetailsLocal.Detail detail;
      // A zero flag means no Detail was written, so nothing more is read for it.
      if (parcel.readInt() == 0) {
         detail = null;
      } else {
         detail = (SeriesDetailsLocal.Detail)SeriesDetailsLocal.Detail.CREATOR.createFromParcel(parcel);
      }

      // A count of zero yields an empty list, while a negative count makes the ArrayList
      // constructor throw before the loop runs.
      int count = parcel.readInt();
      ArrayList<SeriesDetailsLocal.Episodes> episodes = new ArrayList<>(count);

      for(int i = 0; i != count; ++i) {
         episodes.add((SeriesDetailsLocal.Episodes)SeriesDetailsLocal.Episodes.CREATOR.createFromParcel(parcel));
      }

      return new SeriesDetailsLocal(detail, episodes);
   }

   @Override
   public SeriesDetailsLocal[] newArray(int size) {
      return new SeriesDetailsLocal[size];
   }
}
