package app.tmdb.api

import app.defaults.Backend
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the TMDB client. The base URL goes through [Backend.url] like the app's other back ends;
 * the API key is the system property "tmdb.key" (the product's key is not in the repository), sent
 * as TMDB's api_key query parameter on every call.
 */
object MovieApiClient {
    const val BASE_URL = "https://api.themoviedb.org/3/"
    const val KEY_PROPERTY = "tmdb.key"

    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

    @JvmStatic
    fun createHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder()
                .addQueryParameter("api_key", System.getProperty(KEY_PROPERTY, "")).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        .build()

    @JvmStatic
    fun buildRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(Backend.url(BASE_URL))
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
}
