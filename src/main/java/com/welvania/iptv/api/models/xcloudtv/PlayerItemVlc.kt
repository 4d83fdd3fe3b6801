package com.welvania.iptv.api.models.xcloudtv

import android.os.Parcel
import android.os.Parcelable
import app.iptv.serialization.PlayerItemVlcCreator
import kotlinx.serialization.Serializable

/**
 * What the player gets: a movie detail or a series with its episodes, and the item number.
 */
@Serializable
data class PlayerItemVlc(
    @JvmField var number: Int? = null,
    @JvmField var detail: VodDetailLocal.Detail? = null,
    @JvmField var seriesDetailsLocal: SeriesDetailsLocal? = null
) : Parcelable {
    // Names under which the VLC player reads the same fields: type 2 is a movie, 3 a series.
    val type: Int? get() = number
    val movieDetail: VodDetailLocal.Detail? get() = detail
    val seriesDetail: SeriesDetailsLocal? get() = seriesDetailsLocal

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        number.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(v) } }
        detail.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); v.writeToParcel(out, flags) } }
        seriesDetailsLocal.let { v -> if (v == null) out.writeInt(0) else { out.writeInt(1); v.writeToParcel(out, flags) } }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerItemVlc> = PlayerItemVlcCreator()
    }
}
