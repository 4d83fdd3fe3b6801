package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Uses the throwable's string form when it has no message; the throwable goes with the error, with no data.
 */
internal suspend fun FlowCollector<Resource<ResponseBody?>>.delFavourite4IptvError(
    throwable: Throwable
) {
    emit(Resource.Companion.error(throwable.message ?: throwable.toString(), null, throwable))
}
