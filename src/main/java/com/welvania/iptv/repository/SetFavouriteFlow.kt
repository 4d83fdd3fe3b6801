/*
 * Adds a favourite keyed by the session: emits loading, passes contentId with UserSession's
 * username and profile id to setFavourite, and emits the response body as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import app.session.UserSession
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal suspend fun FlowCollector<Resource<ResponseBody?>>.setFavouriteFlow(
    repository: IptvRepository,
    contentId: String
) {
    emit(Resource.Companion.loading(null))
    val username = UserSession.username
    val profiles = UserSession.profiles
    // UserSession is read when this function runs, and a null profile makes !! throw before the
    // request.
    val responseBody: ResponseBody = repository.api.setFavourite(
        contentId,
        username,
        profiles!!.id.toString(),
        "1"
    )
    emit(Resource.Companion.success(responseBody))
}
