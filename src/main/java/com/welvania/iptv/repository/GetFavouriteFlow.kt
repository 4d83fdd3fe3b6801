/*
 * Loads favourite ids keyed by the session: emits loading, passes UserSession's username and
 * profile id to getFavouriteIds, and emits the list as success.
 */
package com.welvania.iptv.repository

import app.core.repository.IptvRepository
import app.data.resource.Resource
import app.session.UserSession
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<String>?>>.getFavouriteFlow(
    repository: IptvRepository
) {
    emit(Resource.Companion.loading(null))
    val username = UserSession.username
    val profiles = UserSession.profiles
    // A null profile makes !! throw here, after loading was emitted and before the request.
    val list: List<String> = repository.api.getFavouriteIds(
        username,
        profiles!!.id.toString(),
        "1"
    )
    emit(Resource.Companion.success(list))
}
