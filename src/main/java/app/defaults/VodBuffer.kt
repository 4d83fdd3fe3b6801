package app.defaults

import com.welvania.iptv.api.models.xcloudtv.VodListLocal

/**
 * The xcloud movies and series loaded so far, kept in memory for the rows, the search and the
 * lists that filter them.
 */
object VodBuffer {
    @JvmField
    val instance: VodBuffer = this

    @JvmField
    val vods: ArrayList<VodListLocal.Vod> = ArrayList()
}
