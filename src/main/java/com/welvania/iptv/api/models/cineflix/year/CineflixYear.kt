/*
 * Holds one year of the Cineflix year filter, read from JSON and passed in a Parcel as its one
 * string.
 */
package com.welvania.iptv.api.models.cineflix.year

import android.os.Parcel
import android.os.Parcelable
import app.year.serializers.CineflixYearCreator
import kotlinx.serialization.Serializable

/**
 * One year of the Cineflix year filter.
 */
@Serializable
data class CineflixYear(
    @JvmField var year: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the year string goes into the parcel, and it may be null.
        out.writeString(year)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CineflixYear> = CineflixYearCreator()
    }
}
