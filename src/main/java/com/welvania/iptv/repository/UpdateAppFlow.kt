/*
 * Fetches the update description, decrypts it with the repository's hex key and emits the parsed
 * UpdateApp as a Resource. Each run of the flow emits loading first, then success. An unsuccessful
 * response or any Exception restarts the whole flow through shouldRetryUpdate, so loading is
 * emitted again after each 30-second wait. Only throwables that are not Exceptions get past
 * retryWhen to emitUpdateError.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.update.UpdateApp
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.serialization.decodeFromString
import org.apache.commons.codec.binary.Hex

internal fun getUpdateApp(
    request: UpdateRepository
): Flow<Resource<UpdateApp>> = flow<Resource<UpdateApp>> {
    emit(Resource.loading(null))

    val response = request.api.fetchText(request.baseUrl)
    if (response.isSuccessful) {
        val body = response.body()

        // The body is AES encrypted with the repository's hex-encoded key
        val decodedApiKey = if (body != null) {
            val hexKey = request.apiKey
            // NoPadding leaves any trailing fill bytes of the last block in the output; the trim
            // below strips them when they are characters at or below space.
            val cipher = Cipher.getInstance("AES/ECB/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Hex.decodeHex(hexKey), "AES"))
            val result = cipher.update(Hex.decodeHex(body))
            val bytes = Hex.decodeHex(String(Hex.encodeHex(result)))
            String(bytes, Charsets.UTF_8).trim { it <= ' ' }
        } else {
            null
        }

        // A null body leaves decodedApiKey null, so this !! throws, and that also leads to a
        // retry.
        val updateApp : UpdateApp = request.json.decodeFromString<UpdateApp>(decodedApiKey!!)

        emit(Resource.success(updateApp))
    } else {
        throw IllegalStateException("Update request was not successful")
    }
}.retryWhen { cause, attempt ->
    shouldRetryUpdate(cause, attempt)
}.catch { e ->
    emitUpdateError(e)
}
