/*
 * Builds device auth values in two ways: buildRAuth passes the MAC address, serial number and an
 * offset Unix time to native code, and getRAuth fetches an RAuth from the API as a Resource flow.
 * currentHostIndex is instance state, so a later getRAuth starts at whichever host the last retry
 * left.
 */
package com.welvania.iptv.repository

import app.api.service.MainApiService
import app.defaults.Backend
import app.device.DeviceInfo
import app.prefs.Timeouts
import app.data.resource.Resource
import com.welvania.iptv.api.models.rauth.RAuth
import com.welvania.iptv.sharedpref.model.RTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

class DeviceRepository(
        private val deviceInfo: DeviceInfo,
        private val api: MainApiService
) {
    /**
     * This runs in the class's static initializer, so the native library is loaded before any
     * generateRAuthJNI call.
     */
    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

    private val hosts = listOf(
            Backend.url("https://api-one.example/hello"),
            Backend.url("https://api-two.example/time"),
            Backend.url("https://time-three.example/"),
            Backend.url("https://api-four.example/hello"))

    external fun generateRAuthJNI(
            macAddress: String,
            serialNumber: String,
            time: String
    ): String?

    private var currentHostIndex = 0

    fun buildRAuth(rTime: RTime): String {
        // Current Unix time in seconds, shifted by the configured offsets
        val time =  System.currentTimeMillis() / 1000 - Timeouts.maxTimeout + Timeouts.defaultTimeout
        val rAuth = generateRAuthJNI(
                deviceInfo.macAddress,
                deviceInfo.serialNumber,
                time.toString()
        )
        return rAuth!!
    }

    fun getRAuth(): Flow<Resource<RAuth>> = flow<Resource<RAuth>> {
        emit(Resource.loading(null))
        val response = api.getAuth(hosts[currentHostIndex])
        emit(Resource.success(response))
    }.retryWhen { error, _ ->
        // Switch to the next host before retrying
        currentHostIndex++
        if (currentHostIndex == hosts.size)
            // The index wraps back to the first host, so four failures cycle through the whole
            // list.
            currentHostIndex = 0
        (error is Exception)
                .also {
                    // Every Exception retries after two seconds with no attempt limit; other
                    // Throwables stop retrying and reach catch.
                    if (it) delay(2000)
                }
    }.catch { error ->
        emit(Resource.error(error.message!!, null, null))
    }
}
