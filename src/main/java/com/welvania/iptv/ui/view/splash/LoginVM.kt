/*
 * Backs the login step of the splash screen by fetching access info for a code from the
 * repository. accessInfo is a LiveData holder that callers can post results into.
 */
package com.welvania.iptv.ui.view.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.core.repository.RedIptvRepository
import com.welvania.iptv.api.models.access.AccessInfo
import com.welvania.iptv.base.BaseVM
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class LoginVM @Inject constructor(
    @ApplicationContext context: Context,
    val redIptvRepository: RedIptvRepository
) : BaseVM() {

    val accessInfo = MutableLiveData<Resource<AccessInfo>>()
    /**
     * flowOn moves only the upstream repository work onto IO, while collection stays in the
     * caller's context.
     */
    fun getAccessInfo(code: String) = redIptvRepository.getAccessInfo(code)
        .flowOn(Dispatchers.IO)
}
