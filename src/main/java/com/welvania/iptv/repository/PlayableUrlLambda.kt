/*
 * Emits loading, requests the URL through service.api.fetchVoid, then emits success carrying the
 * raw response's "location" header, or null when that header is absent.
 */
package com.welvania.iptv.repository

import app.core.repository.ScalarApiHolder
import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class PlayableUrlLambda(val service: ScalarApiHolder, val url: String)
    : suspend (FlowCollector<Resource<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<String>>) {
        collector.emit(Resource.loading(null))
        var xpp = service.api.fetchVoid(url)
        collector.emit(Resource.success(xpp.raw().headers["location"]))
    }
}
