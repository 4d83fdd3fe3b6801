/*
 * Wraps each remote call in a cold flow of Resource states, so callers can show progress and
 * errors without handling exceptions themselves. Every method emits a loading state, calls the API
 * service, then emits success with the response. The catch operator turns an exception from those
 * steps into an error state carrying the message and the throwable. Most calls identify the device
 * by serial number, MAC address and application type from DeviceInfo. The lock calls instead read
 * the user name and profile from the shared UserSession object. Nothing runs until a flow is
 * collected, and each collection repeats the request.
 */
package app.core.repository

import app.api.service.MainApiService
import app.data.resource.Resource
import app.device.DeviceInfo
import app.session.UserSession
import com.welvania.iptv.api.models.access.AccessInfo
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse
import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * Each call returns a flow that emits a loading state, then the API result or the error.
 */
class RedIptvRepository(
    private val deviceInfo: DeviceInfo,
    private val api: MainApiService
) {

    /**
     * Sends the token with the device identifiers; if the request throws, the collector sees
     * loading followed by error and no success.
     */
    fun doActivation(token: String) = flow<Resource<Activation>> {
        emit(Resource.loading(null))
        val data = api.getActivation(token, deviceInfo.serialNumber, deviceInfo.macAddress, deviceInfo.applicationType)
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

    fun getAccessInfo(token: String) = flow<Resource<AccessInfo>> {
        emit(Resource.loading(null))
        val data = api.getAccessInfo(token, deviceInfo.serialNumber, deviceInfo.macAddress, deviceInfo.applicationType)
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

    fun getContentIndex() = flow<Resource<IndexLocal>> {
        emit(Resource.loading(null))
        val data = api.getIndex(deviceInfo.serialNumber, deviceInfo.macAddress, deviceInfo.applicationType)
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

    fun getContentList() = flow<Resource<ContentList>> {
        emit(Resource.loading(null))
        val data = api.getContentList(deviceInfo.serialNumber, deviceInfo.macAddress, deviceInfo.applicationType)
        emit(Resource.success(data))
    }.catch {
        // Unlike the other methods, this one also prints the stack trace before emitting the error
        // state.
        it.printStackTrace()
        emit(Resource.error(it.message, null, it))
    }

    fun getMobileDeviceInfo() = flow<Resource<MobileDeviceInfo>> {
        emit(Resource.loading(null))
        val data = api.getMobileDeviceInfo(deviceInfo.serialNumber, deviceInfo.macAddress, deviceInfo.applicationType)
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

    fun deleteMobileDevice() = flow<Resource<DeleteMobileDeviceResponse>> {
        emit(Resource.loading(null))
        val data = api.deleteMobileDevice(deviceInfo.serialNumber, deviceInfo.macAddress, deviceInfo.applicationType)
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

    /**
     * The result is the raw ResponseBody, which the caller must read itself.
     */
    fun doTransfer(token: String) = flow<Resource<ResponseBody>> {
        emit(Resource.loading(null))
        val data = api.transferSubscription(token, deviceInfo.serialNumber, deviceInfo.macAddress, deviceInfo.applicationType)
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

    /**
     * UserSession is read when the flow is collected, not when it is created, so a profile change
     * in between is picked up.
     */
    fun getLocksXCloud() = flow<Resource<ArrayList<String>>> {
        emit(Resource.loading(null))
        // If UserSession.profiles is null, the safe call yields null and toString() sends the text
        // "null" as the profile id.
        val data = api.getLockSettings(
            UserSession.username,
            UserSession.profiles?.profileId.toString(),
            deviceInfo.applicationType.toString()
        )
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

    fun addLockXCloud(channelId: String) = flow<Resource<ResponseBody>> {
        emit(Resource.loading(null))
        // Uses the same session-derived arguments as the lock settings call, with the channel id
        // passed first.
        val data = api.setLock(
            channelId,
            UserSession.username,
            UserSession.profiles?.profileId.toString(),
            deviceInfo.applicationType.toString()
        )
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

    fun delLockXCloud(channelId: String) = flow<Resource<ResponseBody>> {
        emit(Resource.loading(null))
        // Mirrors addLockXCloud with the same argument order, but calls deleteLock.
        val data = api.deleteLock(
            channelId,
            UserSession.username,
            UserSession.profiles?.profileId.toString(),
            deviceInfo.applicationType.toString()
        )
        emit(Resource.success(data))
    }.catch {
        emit(Resource.error(it.message, null, it))
    }

}
