/*
 * Rebuilds an IndexLocal from a Parcel. A leading int of zero means no Index was written, so the
 * index stays null; any other value means one follows, and Index.CREATOR reads it.
 */
package app.iptv.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

public final class IndexLocalCreator implements Parcelable.Creator<IndexLocal> {
   @Override
   public IndexLocal createFromParcel(Parcel parcel) {
      IndexLocal.Index index;
      if (parcel.readInt() == 0) {
         index = null;
      } else {
         index = (IndexLocal.Index)IndexLocal.Index.CREATOR.createFromParcel(parcel);
      }

      return new IndexLocal(index);
   }

   @Override
   public IndexLocal[] newArray(int size) {
      return new IndexLocal[size];
   }
}
