package com.welvania.iptv.ui.view.settings

/**
 * Has no fields, and awaiting run() never suspends the caller.
 */
class SettingsLeftMenuCoroutine {

    // Empty suspending block; it completes at once.
    suspend fun run() {
    }
}
