package com.welvania.iptv.api.models.cineflix.series

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One episode and its stream sources.
 */
@Serializable
data class Episode(
    @JvmField var id: Int? = null,
    @JvmField var name: String? = null,
    @JvmField var urls: List<Url>? = emptyList()
) : Parcelable {
    /** Handed to the player in a Bundle: written as its JSON. */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeJson(serializer(), this)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = JsonParcelCreator(serializer()) { arrayOfNulls(it) }
    }
}
