/*
 * Removes a favourite keyed by the session's username and profile id, both read from UserSession:
 * emits loading, calls deleteFavourite, and emits the response body as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import app.session.UserSession
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal suspend fun FlowCollector<Resource<ResponseBody?>>.delFavouriteFlow(
    repository: IptvRepository,
    contentId: String
) {
    emit(Resource.Companion.loading(null))
    val username = UserSession.username
    val profiles = UserSession.profiles
    // If profiles is null, !! throws NullPointerException after loading was emitted and before any
    // request is made.
    val responseBody: ResponseBody = repository.api.deleteFavourite(
        contentId,
        username,
        profiles!!.id.toString(),
        "1"
    )
    emit(Resource.Companion.success(responseBody))
}
