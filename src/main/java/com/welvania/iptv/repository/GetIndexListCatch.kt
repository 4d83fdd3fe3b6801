/*
 * Emits an error Resource with no data for a failed index load, using the message or, when null,
 * toString.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.oblerel.IndexList
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<IndexList>>.getIndexListCatch(e:Throwable) {
    emit(Resource.error(e.message ?: e.toString(), null, e))
}
