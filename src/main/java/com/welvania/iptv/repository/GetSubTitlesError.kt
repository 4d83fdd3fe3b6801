package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Uses the throwable's string form when it has no message; the throwable goes with the error and the data stays null.
 */
internal suspend fun FlowCollector<Resource<SubTitleListLocal?>>.getSubTitlesError(
    throwable: Throwable
) {
    emit(Resource.Companion.error(throwable.message ?: throwable.toString(), null, throwable))
}
