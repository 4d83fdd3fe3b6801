package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Expects a non-null message; the original throwable goes with the error and the data stays null.
 */
internal suspend fun FlowCollector<Resource<ResponseBody?>>.delFavouriteError(throwable: Throwable) {
    emit(Resource.Companion.error(throwable.message!!, null, throwable))
}
