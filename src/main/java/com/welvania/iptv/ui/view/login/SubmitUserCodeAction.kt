/*
 * Runs one activation for a user code. run, called from a coroutine, collects the repository's
 * doActivation flow for the code through FilteredFlowCollector, which wraps an
 * ActivationFlowCollector and receives the same code. It suspends until the flow completes.
 */
package com.welvania.iptv.ui.view.login

import android.content.Intent
import app.login.ActivationFlowCollector
import app.settings.listeners.FilteredFlowCollector
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM

class SubmitUserCodeAction(
    private val code: String,
    private val userCodeViewModel: Lazy<SettingsUserCodeVM>,
    private val fragment: LoginFragment,
    private val intent: Intent
) {
    suspend fun run() {
        val retry = LoginFragment.DEFAULT_CODE
        // The lazy settings view model is first resolved at this access.
        userCodeViewModel.value.redIptvRepository.doActivation(code)
            .collect(
                FilteredFlowCollector(
                    ActivationFlowCollector(fragment, intent, code),
                    code
                )
            )
    }
}
