package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.update.UpdateApp
import kotlinx.coroutines.flow.FlowCollector
import r1.a.b

suspend inline fun FlowCollector<Resource<UpdateApp>>.emitUpdateError(e: Throwable) {
    emit(Resource.error(e.message.toString(), null, e))
    b.a(e)
}
