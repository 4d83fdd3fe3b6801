/*
 * Describes a genre with an optional id, title and four optional Int settings, decoded from JSON
 * and passed through Android Parcels. writeToParcel writes id as a flag and value, then title,
 * then sort, home, list and search the same way. CREATOR reads them back in exactly that order.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Genres(
    var id: Int? = null,
    var title: String? = null,
    var sort: Int? = null,
    var home: Int? = null,
    var list: Int? = null,
    var search: Int? = null,
) :Parcelable {
    /** The form the Java callbacks use: the fields, then a mask that is not used. */
    constructor(id: Int?, title: String?, sort: Int?, home: Int?, list: Int?, search: Int?, mask: Int) :
        this(id, title, sort, home, list, search)

    override fun describeContents(): Int = 0

    /** Each nullable Int goes as a 0/1 presence flag, then the value. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // id is written on its own because title sits between it and the other Ints in the parcel.
        for (value in listOf(id)) {
            if (value == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(value) }
        }
        out.writeString(title)
        for (value in listOf(sort, home, list, search)) {
            if (value == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(value) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genres> = object : Parcelable.Creator<Genres> {
            private fun readInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            override fun createFromParcel(parcel: Parcel): Genres {
                val id = readInt(parcel)
                val title = parcel.readString()
                // Arguments evaluate left to right, so the four readInt calls fill sort, home,
                // list and search in the order they were written.
                return Genres(id, title, readInt(parcel), readInt(parcel), readInt(parcel), readInt(parcel))
            }

            override fun newArray(size: Int): Array<Genres?> = arrayOfNulls(size)
        }
    }
}
