package app.api.oblerel.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.oblerel.Index;
import com.welvania.iptv.api.models.oblerel.IndexList;

public final class IndexListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        k1.j.b.h.e(parcel, "parcel");
        // An int flag precedes the Index. A flag of 0 gives a null index; any other value means an
        // Index follows in the parcel.
        return new IndexList((Index) (parcel.readInt() == 0 ? null : Index.CREATOR.createFromParcel(parcel)));
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new IndexList[size];
    }
}
