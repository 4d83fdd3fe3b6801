@file:JvmName("MediaSources")

package com.welvania.iptv.ui.view.common.player

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * The media source for a stream URL, chosen from its text: an "m3u8" URL is HLS, anything else is
 * read as a progressive file (the xcloud movie, series and trailer players).
 */
fun String.toMediaSource(mediaItem: MediaItem, dataSourceFactory: DataSource.Factory): MediaSource =
    if (contains("m3u8")) HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    else ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
