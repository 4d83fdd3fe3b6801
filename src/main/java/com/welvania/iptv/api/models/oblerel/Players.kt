/*
 * Holds a pair of nullable strings, an id and a title, that can be serialized and sent through a
 * Parcel.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.PlayersCreator
import kotlinx.serialization.Serializable

@Serializable
data class Players(
    var id : String? = null,
    var title : String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel fields carry no names, so this id-then-title order is the whole format.
        out.writeString(id)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Players> = PlayersCreator()
    }
}
