/*
 * Describes a country with an optional id, name and code, decoded from JSON and passed through
 * Android Parcels. writeToParcel writes a presence flag before id, then the two strings, and
 * CREATOR reads them back in that order.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Countries(
    var id: Int? = null,
    var name: String? = null,
    var code: String? = null
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copies the property into a local so the smart cast to Int holds after the null check.
        val id = id
        if (id == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(id) }
        out.writeString(name)
        out.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Countries> = object : Parcelable.Creator<Countries> {
            override fun createFromParcel(parcel: Parcel): Countries = Countries(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Countries?> = arrayOfNulls(size)
        }
    }
}
