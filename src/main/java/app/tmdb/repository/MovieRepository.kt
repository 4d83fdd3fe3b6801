package app.tmdb.repository

import app.tmdb.api.MovieApi

/** The TMDB calls of the movie detail, over one [MovieApi]. */
class MovieRepository(@JvmField val api: MovieApi)
