/*
 * Declares, for Retrofit, the HTTP calls for access, activation, content, lock and device settings
 * and the movie and series catalogues. Fixed-path methods fill their {…} segments from the device
 * serial, MAC and application type, or from subscription, profile and app ids, and resolve against
 * the Retrofit instance's base URL. The catalogue methods instead take a URL from the caller and
 * send a form-encoded POST built from a caller-made header map and field map. Methods not
 * returning Response throw on a non-2xx status.
 */
package app.api.service

import com.welvania.iptv.api.models.access.AccessInfo
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import com.welvania.iptv.api.models.cineflix.series.CineflixSeries
import com.welvania.iptv.api.models.cineflix.series.Data
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse
import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo
import com.welvania.iptv.api.models.rauth.RAuth
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Every method is a suspend function, so each call must run inside a coroutine.
 */
interface MainApiService {

    /*Login Page*/
    @GET("start/access/{code}/{serial}/{mac}/{applicationType}")
    suspend fun getAccessInfo(
        @Path("code") code: String,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): AccessInfo


    /*Activation Page*/
    @GET("start/activation/{code}/{serial}/{mac}/{applicationType}")
    suspend fun getActivation(
        @Path("code") code: String,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): Activation


    /*Content List*/
    @GET("contents/list/0/0/{serial}/{mac}/{applicationType}")
    suspend fun getContentList(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): ContentList


    @GET()
    suspend fun getAuth(
        @Url url: String
    ): RAuth


    /*Movie Page*/
    //Details
    @FormUrlEncoded
    @POST
    suspend fun getMovies(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): MovieList

    //list
    @FormUrlEncoded
    @POST
    suspend fun getMovieData(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): MovieList.Data

    /**
     * As with the movie calls, the endpoint, headers and form fields all come from the caller, and
     * the response body must convert to a list of CineflixLanguage.
     */
    @FormUrlEncoded
    @POST
    suspend fun getLanguages(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): List<CineflixLanguage>

    /**
     * Lock settings are keyed by subscription, profile and app ids rather than by serial and MAC,
     * and the body must convert to an ArrayList of strings.
     */
    @GET("settings/lock/get/{subscriptionId}/{profileId}/{appId}")
    suspend fun getLockSettings(
        @Path("subscriptionId") subscriptionId: String,
        @Path("profileId") profileId: String,
        @Path("appId") appId: String
    ): ArrayList<String>

    /**
     * The request has the same shape as getLanguages, and only the expected body type differs.
     */
    @FormUrlEncoded
    @POST
    suspend fun getYears(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): List<CineflixYear>

    /**
     * The type argument is sent as an extra header named "type". Retrofit adds header values
     * rather than replacing them, so a "type" key in the map would produce a second header with
     * that name.
     */
    @FormUrlEncoded
    @POST
    suspend fun getGenres(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>,
        @Header("type") type: String
    ): List<CineflixGenreListItem>

    /**
     * The raw ResponseBody is returned unparsed, and the caller must read it fully or close it so
     * the connection is released.
     */
    @GET("settings/lock/set/{content_id}/{subscriptionId}/{profileId}/{appId}")
    suspend fun setLock(
        @Path("content_id") content_id: String,
        @Path("subscriptionId") subscriptionId: String,
        @Path("profileId") profileId: String,
        @Path("appId") appId: String
    ): ResponseBody

    /**
     * This uses the same segments as setLock and differs only in the set/del step of the path.
     */
    @GET("settings/lock/del/{content_id}/{subscriptionId}/{profileId}/{appId}")
    suspend fun deleteLock(
        @Path("content_id") content_id: String,
        @Path("subscriptionId") subscriptionId: String,
        @Path("profileId") profileId: String,
        @Path("appId") appId: String
    ): ResponseBody


    /*Series Page*/
    //Details
    @FormUrlEncoded
    @POST
    suspend fun getSeries(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): CineflixSeries

    //List
    @FormUrlEncoded
    @POST
    suspend fun getSeriesData(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fieldMap: Map<String, String>
    ): Data

    /*Settings Page*/
    @GET("settings/mobile/get/{serial}/{mac}/{applicationType}")
    suspend fun getMobileDeviceInfo(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): MobileDeviceInfo

    @GET("settings/mobile/del/{serial}/{mac}/{applicationType}")
    suspend fun deleteMobileDevice(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): DeleteMobileDeviceResponse


    /**
     * The subscription id comes before the device segments, and the body is returned raw, as with
     * setLock.
     */
    @GET("start/transfer/{subscriptionId}/{serial}/{mac}/{applicationType}")
    suspend fun transferSubscription(
        @Path("subscriptionId") subscriptionId: String,
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): ResponseBody

    /**
     * Unlike XcloudApiService.getIndex, this path carries the two fixed 0 segments also used by
     * getContentList.
     */
    @GET("contents/index/0/0/{serial}/{mac}/{applicationType}")
    suspend fun getIndex(
        @Path("serial") serial: String,
        @Path("mac") mac: String,
        @Path("applicationType") applicationType: Int
    ): IndexLocal

    /**
     * Because the result is wrapped in Response, a non-2xx status returns rather than throws.
     * Reading the body as a String needs a String converter.
     */
    @GET
    suspend fun fetchText(@Url url:String):Response<String>

    /**
     * Response<Void> has a null body, so only the status and headers tell the caller how the
     * request went.
     */
    @GET
    suspend fun fetchVoid(@Url url:String):Response<Void>

}
