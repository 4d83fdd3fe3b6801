package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Uses the message, or the throwable's description when it has none; the throwable goes with the error, with no data.
 */
internal suspend fun FlowCollector<Resource<ResponseBody?>>.setFavouriteError(
    throwable: Throwable
) {
    emit(Resource.Companion.error(throwable.message ?: throwable.toString(), null, throwable))
}
