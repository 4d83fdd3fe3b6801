package app.defaults

import com.welvania.iptv.api.models.xcloudtv.VodListLocal

/**
 * The xcloud movies and series loaded so far, kept in memory for the rows, the search and the
 * lists that filter them.
 */
object VodBuffer {
    @JvmField
    val instance: VodBuffer = this

    /**
     * The splash screen's preload and the xcloud screens' own loads both append here; an entry
     * (by type and content id) is kept once, whichever load brings it first.
     */
    @JvmField
    val vods: ArrayList<VodListLocal.Vod> = object : ArrayList<VodListLocal.Vod>() {
        override fun addAll(elements: Collection<VodListLocal.Vod>): Boolean =
            super.addAll(elements.filter { vod -> none { it.contentType == vod.contentType && it.contentId == vod.contentId } }
                .distinctBy { it.contentType to it.contentId })
    }
}
