/*
 * Turns a failure in the playable URL flow into one error resource carrying the throwable's
 * message and the throwable.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class PlayableUrlErrorLambda : suspend (FlowCollector<Resource<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<String>>, error: Throwable) {
        collector.emit(Resource.error(error.message, null, error))
    }
}
