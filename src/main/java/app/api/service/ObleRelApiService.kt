/*
 * Declares suspend Retrofit GET calls for the index, movie and series lists, streams and
 * subtitles, each keyed by sn, MAC and an app id string. Every path starts with "/", so it
 * resolves from the host root and drops any path the base URL has.
 */
package app.api.service

import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.api.models.oblerel.ContentStream
import com.welvania.iptv.api.models.oblerel.IndexList
import com.welvania.iptv.api.models.oblerel.SubtitleList
import retrofit2.http.GET
import retrofit2.http.Path

interface ObleRelApiService {

    @GET("/contents/index/{sn}/{mac}/{appId}")
    suspend fun getIndex(
        @Path("sn") sn: String,
        @Path("mac") mac: String,
        @Path("appId") appId: String
    ): IndexList

    //movie list
    @GET("/vod/list/{countryId}/{languageId}/{sn}/{mac}/{appId}")
    suspend fun getVodList(
        @Path("countryId") countryId: String,
        @Path("languageId") languageId: String,
        @Path("sn") sn: String,
        @Path("mac") mac: String,
        @Path("appId") appId: String
    ): ContentList

    //series list
    @GET("/tvseries/list/{countryId}/{languageId}/{sn}/{mac}/{appId}")
    suspend fun getSeriesList(
        @Path("countryId") countryId: String,
        @Path("languageId") languageId: String,
        @Path("sn") sn: String,
        @Path("mac") mac: String,
        @Path("appId") appId: String
    ): ContentList

    /**
     * The value passed as countryId fills the {content_id} segment.
     */
    @GET("/contents/streams/{content_id}/{sn}/{mac}/{appId}")
    suspend fun getStreams(
        @Path("content_id") countryId: String,
        @Path("sn") sn: String,
        @Path("mac") mac: String,
        @Path("appId") appId: String
    ): ContentStream

    /**
     * Unlike XcloudApiService.getSubtitles, this path has no content type segment before the
     * content id.
     */
    @GET("/contents/subtitles/{contentId}/{streamId}/{sn}/{mac}/{appId}")
    suspend fun getSubtitles(
        @Path("contentId") contentId: String,
        @Path("streamId") streamId: String,
        @Path("sn") sn: String,
        @Path("mac") mac: String,
        @Path("appId") appId: String
    ): SubtitleList

}
