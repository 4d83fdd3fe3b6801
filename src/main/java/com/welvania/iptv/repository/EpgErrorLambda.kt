/*
 * Emits one error resource for an EPG flow failure, holding the throwable's message, no data, and
 * the throwable itself.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.epg.Tv
import kotlinx.coroutines.flow.FlowCollector

class EpgErrorLambda : suspend (FlowCollector<Resource<Tv>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Tv>>, error: Throwable) {
        collector.emit(Resource.error(error.message, null, error))
    }
}
