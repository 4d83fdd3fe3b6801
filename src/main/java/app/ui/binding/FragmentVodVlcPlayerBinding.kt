package app.ui.binding

/** The binding of fragment_vod_vlc_player under the name VodVlcPlayerFragment uses. */
typealias FragmentVodVlcPlayerBinding = ContentFrameBinding
