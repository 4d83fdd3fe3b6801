/*
 * Emits a failed Resource carrying the throwable's message and the throwable itself, then logs it
 * with Timber.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.update.UpdateApp
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend inline fun FlowCollector<Resource<UpdateApp>>.emitUpdateError(e: Throwable) {
    emit(Resource.error(e.message.toString(), null, e))
    Timber.e(e)
}
