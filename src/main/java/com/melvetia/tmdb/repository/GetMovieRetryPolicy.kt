package com.melvetia.tmdb.repository

import kotlinx.coroutines.delay

// Retries after a 10 second pause for every Exception; other throwables stop the flow.
internal suspend fun getMovieRetryPolicy(it: Throwable): Boolean {
    // Logs every throwable, including the ones that end the retries.
    it.printStackTrace()
    if (it !is Exception) {
        return false
    }
    delay(10000)
    return true
}
