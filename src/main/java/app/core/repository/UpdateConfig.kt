package app.core.repository

import app.api.service.MainApiService
import app.data.resource.Resource
import com.welvania.iptv.api.models.update.UpdateApp
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * Where and how to read the update manifest; the view models also know it as
 * com.welvania.iptv.repository.UpdateRepository. The manifest at baseUrl is hex text of
 * AES/ECB-encrypted JSON (an UpdateApp), apiKey the hex AES key.
 */
class UpdateConfig(val api: MainApiService) {

    /** The update manifest's address: the one place it is written. */
    var baseUrl: String = app.defaults.Backend.url(DEFAULT_URL)

    /**
     * Hex AES key of the manifest. The product's key is not part of these sources; this default
     * (16 zero bytes) is the one the local stub back end encrypts with.
     */
    var apiKey: String = DEFAULT_KEY

    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /** Loading, then the decrypted manifest; failures are retried every 30 s. */
    fun getUpdateApp(): Flow<Resource<UpdateApp>> = com.welvania.iptv.repository.getUpdateApp(this)

    companion object {
        const val DEFAULT_URL = "https://updates.example/app/update"
        const val DEFAULT_KEY = "00000000000000000000000000000000"
    }
}
