/*
 * Calls the repository's deleteMobileDevice flow through the fragment's view model and passes each
 * emitted value to a MobileConnectionStateCollector for that fragment.
 */
package com.welvania.iptv.ui.view.settings

import app.settings.listeners.MobileConnectionStateCollector

class MobileDeleteTask(private val fragment: MobileFragment) {
    suspend fun run() {
        fragment.mobileDeviceVM.redIptvRepository.deleteMobileDevice()
            .collect(MobileConnectionStateCollector(fragment))
    }
}
