package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Expects a non-null message; the throwable goes with the error, with no data.
 */
internal suspend fun FlowCollector<Resource<ResponseBody?>>.setFavouriteError(
    throwable: Throwable
) {
    emit(Resource.Companion.error(throwable.message!!, null, throwable))
}
