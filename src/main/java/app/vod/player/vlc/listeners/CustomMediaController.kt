package app.vod.player.vlc.listeners

import android.widget.MediaController
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal

/**
 * The controls of the plain video player (VodVlcPlayerFragment): play/pause of the player it
 * drives, close, and the favourite, download and share actions that the screen hands in. It also
 * keeps the movie or series the player shows. Without a player (the first commit has no video
 * view for this screen) play/pause does nothing.
 */
class CustomMediaController(private val player: MediaController.MediaPlayerControl? = null) {

    var vodDetail: VodDetailLocal.Detail? = null
        private set

    var seriesDetail: SeriesDetailsLocal? = null
        private set

    var onClose: (() -> Unit)? = null
    var onFavorite: (() -> Unit)? = null
    var onDownload: (() -> Unit)? = null
    var onShare: (() -> Unit)? = null

    fun setVodDetail(detail: VodDetailLocal.Detail?) {
        vodDetail = detail
    }

    fun setSeriesDetail(detail: SeriesDetailsLocal?) {
        seriesDetail = detail
    }

    fun onPlayClick() {
        val player = player ?: return
        if (player.isPlaying) player.pause() else player.start()
    }

    fun onCloseClick() {
        onClose?.invoke()
    }

    fun onFavoriteClick() {
        onFavorite?.invoke()
    }

    fun onDownloadClick() {
        onDownload?.invoke()
    }

    fun onShareClick() {
        onShare?.invoke()
    }
}
