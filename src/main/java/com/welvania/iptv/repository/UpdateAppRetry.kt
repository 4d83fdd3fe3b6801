/*
 * Decides retries: any Exception waits 30 seconds and retries with no attempt limit, while other
 * throwables end retrying.
 */
package com.welvania.iptv.repository

import kotlinx.coroutines.delay

internal suspend fun shouldRetryUpdate(cause: Throwable, attempt: Long): Boolean {
    return if (cause is Exception) {
        delay(30_000)
        true
    } else {
        false
    }
}
