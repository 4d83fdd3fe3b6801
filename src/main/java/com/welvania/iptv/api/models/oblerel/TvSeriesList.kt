/*
 * Groups the new episodes and the series lists; each defaults to an empty list when its key is
 * missing.
 */
package com.welvania.iptv.api.models.oblerel

import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
data class TvSeriesList (
    var newEpisodes: ArrayList<NewEpisodes> = arrayListOf(),
    var tvseries: ArrayList<TvSeries> = arrayListOf()
)
