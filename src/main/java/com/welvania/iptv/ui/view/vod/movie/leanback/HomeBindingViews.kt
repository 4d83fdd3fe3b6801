package com.welvania.iptv.ui.view.vod.movie.leanback

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.HomeBaseBinding
import com.google.android.exoplayer2.ui.StyledPlayerView

// The views of fragment_xcloudtv_vod under the names the movie and series rows use.
val HomeBaseBinding.containerExoPlayer: StyledPlayerView get() = playerView
val HomeBaseBinding.ivHomeBackdrop: ImageView get() = backdropImage
/** tv_home_genre: the focused item's row (category). */
val HomeBaseBinding.categoryText: TextView get() = genreText
/** tv_home_desc: the focused item's running time, when known. */
val HomeBaseBinding.durationText: TextView get() = descriptionText
