/*
 * Emits an error Resource with no data for a failed series-list load, using the message or, when
 * null, toString.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.oblerel.ContentList
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<ContentList>>.getAllTvSeriesCatch(e:Throwable) {
    emit(Resource.error(e.message ?: e.toString(), null, e))
}
