/*
 * Sends the code to doActivation and suspends while the returned flow is collected by a
 * FilteredFlowCollector wrapping an ActivationResultCollector; both receive the code, and the
 * inner one also gets the fragment and intent.
 */
package com.welvania.iptv.ui.view.settings

import android.content.Intent
import app.settings.listeners.ActivationResultCollector
import app.settings.listeners.FilteredFlowCollector

suspend fun submitUserCode(
    code: String,
    userCodeVM: Lazy<SettingsUserCodeVM>,
    fragment: UserSettingsFragment,
    intent: Intent
) {
    userCodeVM.value.redIptvRepository.doActivation(code)
        .collect(
            FilteredFlowCollector(
                ActivationResultCollector(
                    fragment,
                    intent,
                    code
                ),
                code
            )
        )
}
