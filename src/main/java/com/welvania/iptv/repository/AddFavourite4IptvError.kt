package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Uses the throwable's description when it has no message; the throwable is passed along, with no data.
 */
internal suspend fun FlowCollector<Resource<ResponseBody?>>.addFavourite4IptvError(throwable: Throwable) {
    emit(Resource.Companion.error(throwable.message ?: throwable.toString(), null, throwable))
}
