package app.tmdb.api

import com.melvetia.tmdb.IMDBId
import com.melvetia.tmdb.MovieContent
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The two TMDB v3 calls the movie detail makes (the API key is added by [MovieApiClient]). */
interface MovieApi {
    /** TMDB's find: the TMDB movies matching an external id, here an IMDb id. */
    @GET("find/{id}")
    suspend fun getMovieByImdb(@Path("id") id: String, @Query("external_source") externalSource: String): IMDBId

    /** One TMDB movie, with the parts named in appendToResponse (the detail asks for "credits"). */
    @GET("movie/{id}")
    suspend fun getMovie(
        @Path("id") id: String,
        @Query("append_to_response") appendToResponse: String,
        @Query("language") language: String
    ): MovieContent
}
