package app.ui.vod.detail.favorite

import com.welvania.iptv.ui.view.vod.movie_detail.xcloudtv_detail.MovieDetailXcloudFragment
import kotlinx.coroutines.flow.FlowCollector

/** The device-keyed removal (demo flavour) ends like the profile-keyed one: the add button again. */
class XcloudFavRemoveCollector(fragment: MovieDetailXcloudFragment) :
    FlowCollector<Any?> by XcloudFavUnsetCollector(fragment)
