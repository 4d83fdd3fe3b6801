package com.welvania.iptv.ui.view.vod.player.vlc

import app.core.repository.IptvRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import kotlinx.coroutines.flow.Flow

/**
 * The subtitles of one stream as the VLC player collects them (type 2 movie, 3 series): the
 * xcloud repository's getSubTitles under the name the player calls, as plain Resources.
 */
fun IptvRepository.getSubtitles(type: Int, id: Int, ext: Int): Flow<Resource<SubTitleListLocal?>> =
    getSubTitles(type, id, ext)
