/*
 * Declares suspend Retrofit GET calls for series and VOD lists and details, subtitles, favourites
 * and the content index. Ids are typed Int or String depending on the method and are written into
 * the path as text. Favourites have two keyings: add/del by serial and MAC, and set/del/get by
 * subscription and profile ids, each with an app id.
 */
package app.api.service

import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.api.models.xcloudtv.SeriesDetailsLocal
import com.welvania.iptv.api.models.xcloudtv.SeriesListLocal
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * None of these methods returns a Response wrapper, so each call throws when the status is not
 * 2xx.
 */
interface XcloudApiService {

    //Series
    @GET("contents/details/3/{content_id}/{serial}/{mac}/{applicationType}")
    suspend fun getSeriesDetails(
        @Path("content_id") contentID: Int,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): SeriesDetailsLocal

    /**
     * The language id precedes the country id here. This is the reverse of the ObleRel list paths.
     */
    @GET("tvseries/list/{language_id}/{country_id}/{serial}/{mac}/{applicationType}")
    suspend fun getSeriesList(
        @Path("language_id") languageID: Int,
        @Path("country_id") countryID: Int,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): SeriesListLocal


    //Vod
    @GET("contents/details/2/{content_id}/{serial}/{mac}/{applicationType}")
    suspend fun getVodDetails(
        @Path("content_id") contentID: Int,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): VodDetailLocal

    /**
     * The language comes before the country, as in getSeriesList. Its details counterpart,
     * getVodDetails, differs from getSeriesDetails only by the fixed 2 instead of 3 segment.
     */
    @GET("vod/list/{language_id}/{country_id}/{serial}/{mac}/{applicationType}")
    suspend fun getVodList(
        @Path("language_id") languageID: Int,
        @Path("country_id") countryID: Int,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): VodListLocal


    /**
     * This is the only path here that starts with "/", so it resolves from the host root rather
     * than under the base URL's path. The value passed as condentID fills {content_id}.
     */
    @GET("/contents/subtitles/{content_type_id}/{content_id}/{stream_id}/{serial}/{mac}/{applicationType}")
    suspend fun getSubtitles(
        @Path("content_type_id") contentTypeID: Int,
        @Path("content_id") condentID: Int,
        @Path("stream_id") streamID: Int,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): SubTitleListLocal

    /**
     * The raw body is returned unparsed, and the caller must read it fully or close it.
     */
    @GET("settings/favourite/add/{content_id}/{serial}/{mac}/{appId}")
    suspend fun addFavourite(
        @Path("content_id") content_id: String,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("appId") appId: String
    ): ResponseBody

    /**
     * This shares the settings/favourite/del/ prefix and segment count with deleteFavourite, so
     * the path shape is the same and only the values tell the two keyings apart.
     */
    @GET("settings/favourite/del/{content_id}/{serial}/{mac}/{appId}")
    suspend fun deleteFavouriteItem(
        @Path("content_id") content_id: String,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("appId") appId: String
    ): ResponseBody

    /**
     * Favourites here are keyed by subscription and profile rather than by device serial and MAC.
     */
    @GET("settings/favourite/set/{contentId}/{subscriptionId}/{profileId}/{appId}")
    suspend fun setFavourite(
        @Path("contentId") contentId: String,
        @Path("subscriptionId") subscriptionId: String,
        @Path("profileId") profileId: String,
        @Path("appId") appId: String
    ): ResponseBody

    @GET("settings/favourite/del/{contentId}/{subscriptionId}/{profileId}/{appId}")
    suspend fun deleteFavourite(
        @Path("contentId") contentId: String,
        @Path("subscriptionId") subscriptionId: String,
        @Path("profileId") profileId: String,
        @Path("appId") appId: String
    ): ResponseBody

    /**
     * The path has the same shape as getFavouriteIdsSync, and the body must convert to a list of
     * id strings.
     */
    @GET("settings/favourite/get/{subscriptionId}/{profileId}/{appId}")
    suspend fun getFavouriteIds(
        @Path("subscriptionId") subscriptionId: String,
        @Path("profileId") profileId: String,
        @Path("appId") appId: String
    ): List<String>

    /**
     * Keyed by the device's serial and MAC. A suspend function like the others: Retrofit has no
     * adapter for a plain List return type.
     */
    @GET("settings/favourite/get/{serial}/{mac}/{appId}")
    suspend fun getFavouriteIdsSync(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("appId") appId: String
    ): List<String>

    /**
     * This returns the same IndexLocal model as MainApiService.getIndex, but from a path without
     * that method's two 0 segments.
     */
    @GET("contents/index/{serial}/{mac}/{applicationType}")
    suspend fun getIndex(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): IndexLocal


}
