/*
 * Fronts the xcloud catalogue calls for one device. Every method wraps a helper from
 * com.welvania.iptv.repository in a flow builder, passing this repository and its arguments, and
 * attaches the matching error helper through catch. The helpers do the request and emit the
 * Resource values. Nothing runs until the flow is collected, and each collection repeats the call.
 * No flowOn is applied here, so the work runs in the collector's context.
 */
package app.core.repository

import app.api.service.XcloudApiService
import app.data.resource.Resource
import app.device.DeviceInfo
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal
import com.welvania.iptv.api.models.xcloudtv.SeriesListLocal
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import com.welvania.iptv.repository.addFavourite4IptvError
import com.welvania.iptv.repository.addFavourite4IptvFlow
import com.welvania.iptv.repository.delFavourite4IptvError
import com.welvania.iptv.repository.delFavourite4IptvFlow
import com.welvania.iptv.repository.delFavouriteError
import com.welvania.iptv.repository.delFavouriteFlow
import com.welvania.iptv.repository.getContentIndexError
import com.welvania.iptv.repository.getContentIndexFlow
import com.welvania.iptv.repository.getFavourite4IptvError
import com.welvania.iptv.repository.getFavourite4IptvFlow
import com.welvania.iptv.repository.getFavouriteError
import com.welvania.iptv.repository.getFavouriteFlow
import com.welvania.iptv.repository.getSeriesDetailsError
import com.welvania.iptv.repository.getSeriesDetailsFlow
import com.welvania.iptv.repository.getSeriesListLocalError
import com.welvania.iptv.repository.getSeriesListLocalFlow
import com.welvania.iptv.repository.getSubTitlesError
import com.welvania.iptv.repository.getSubTitlesFlow
import com.welvania.iptv.repository.getVodDetailsError
import com.welvania.iptv.repository.getVodDetailsFlow
import com.welvania.iptv.repository.getVodListLocalError
import com.welvania.iptv.repository.getVodListLocalFlow
import com.welvania.iptv.repository.setFavouriteError
import com.welvania.iptv.repository.setFavouriteFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * The xcloud catalogue (XcloudApiService) for this device; also known to the view models as
 * com.welvania.iptv.repository.XCloudTvRepository. Each method returns a cold flow: loading, then
 * success with the reply, or an error carrying the failure.
 */
class IptvRepository(
    val deviceInfo: DeviceInfo,
    val api: XcloudApiService
) {

    /** Index of countries, languages and genres (contents/index/...). */
    fun getIndex(): Flow<Resource<IndexLocal?>> =
        flow { getContentIndexFlow(this@IptvRepository) }.catch { getContentIndexError(it) }

    /** Movie list page (vod/list/...); the screens always ask for 0, 0 (everything). */
    fun getVodListLocal(page: Int, pageSize: Int): Flow<Resource<VodListLocal?>> =
        flow { getVodListLocalFlow(this@IptvRepository, page, pageSize) }.catch { getVodListLocalError(it) }

    /**
     * Details of one movie; vodId goes unchanged to getVodDetailsFlow. As with every method here,
     * catch only handles exceptions thrown upstream, not ones thrown by the collector.
     */
    fun getVodDetails(vodId: Int): Flow<Resource<VodDetailLocal?>> =
        flow { getVodDetailsFlow(this@IptvRepository, vodId) }.catch { getVodDetailsError(it) }

    /**
     * Series list page; page and pageSize are forwarded as getVodListLocal forwards them.
     */
    fun getSeriesListLocal(page: Int, pageSize: Int): Flow<Resource<SeriesListLocal?>> =
        flow { getSeriesListLocalFlow(this@IptvRepository, page, pageSize) }.catch { getSeriesListLocalError(it) }

    /**
     * Details of one series, looked up by seriesId.
     */
    fun getSeriesDetails(seriesId: Int): Flow<Resource<SeriesDetailsLocal?>> =
        flow { getSeriesDetailsFlow(this@IptvRepository, seriesId) }.catch { getSeriesDetailsError(it) }

    /**
     * Subtitle list for one episode, given by stream, season and episode ids and forwarded in that
     * order.
     */
    fun getSubTitles(streamId: Int, seasonId: Int, episodeId: Int): Flow<Resource<SubTitleListLocal?>> =
        flow { getSubTitlesFlow(this@IptvRepository, streamId, seasonId, episodeId) }.catch { getSubTitlesError(it) }

    /** Favourite ids of the signed-in subscription and profile (UserSession). */
    fun getFavourites(): Flow<Resource<List<String>?>> =
        flow { getFavouriteFlow(this@IptvRepository) }.catch { getFavouriteError(it) }

    /** Favourite ids kept for this device (serial and MAC). */
    fun getIptvFavourites(): Flow<Resource<List<String>?>> =
        flow { getFavourite4IptvFlow(this@IptvRepository) }.catch { getFavourite4IptvError(it) }

    /**
     * Sends contentId to setFavouriteFlow. On success it carries the raw ResponseBody, not a
     * parsed model.
     */
    fun setFavourite(contentId: String): Flow<Resource<ResponseBody?>> =
        flow { setFavouriteFlow(this@IptvRepository, contentId) }.catch { setFavouriteError(it) }

    /**
     * Counterpart of setFavourite that goes through the del helpers, with the same raw-body
     * result.
     */
    fun delFavourite(contentId: String): Flow<Resource<ResponseBody?>> =
        flow { delFavouriteFlow(this@IptvRepository, contentId) }.catch { delFavouriteError(it) }

    /**
     * Goes through the 4Iptv helpers, as getIptvFavourites does, not the ones setFavourite uses.
     */
    fun addFavourite4Iptv(contentId: String): Flow<Resource<ResponseBody?>> =
        flow { addFavourite4IptvFlow(this@IptvRepository, contentId) }.catch { addFavourite4IptvError(it) }

    /**
     * Removal through the 4Iptv helpers, with the result shaped as in addFavourite4Iptv.
     */
    fun delFavourite4Iptv(contentId: String): Flow<Resource<ResponseBody?>> =
        flow { delFavourite4IptvFlow(this@IptvRepository, contentId) }.catch { delFavourite4IptvError(it) }
}
