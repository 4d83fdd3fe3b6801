package com.welvania.iptv.di

/**
 * The Cineflix catalogue endpoints. Every Cineflix request URL is baseUrl + path, so baseUrl is
 * the one place that says where the catalogue lives.
 */
enum class CineflixUrlType(val path: String) {
    GENRE_LIST("genres"),
    LANGUAGE_LIST("languages"),
    MOVIE_LIST("movies"),
    APPSTORE_MOVIE_LIST("movies/appstore"),
    MOVIE_YEARS_LIST("movies/years"),
    SERIES_LIST("series"),
    // The app-store catalogue serves series from the same address as its movies.
    APPSTORE_SERIES_LIST("movies/appstore"),
    SERIES_YEARS_LIST("series/years");

    // Backend.url is applied on each use, so a back end chosen after start-up is followed.
    val url: String
        get() = app.defaults.Backend.url(baseUrl + path)

    companion object {
        @JvmField
        var baseUrl: String = "https://vod.service.example/api/v1/"
    }
}
