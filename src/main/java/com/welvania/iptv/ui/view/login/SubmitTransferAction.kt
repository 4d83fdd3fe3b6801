/*
 * Runs one transfer request. run, called from a coroutine, gets the repository's doTransfer flow
 * for the subscription id and collects it with TransferFlowCollector, suspending until the flow
 * completes.
 */
package com.welvania.iptv.ui.view.login

import android.content.Intent
import app.login.TransferFlowCollector

class SubmitTransferAction(
    private val subscriptionId: String,
    private val transferViewModel: Lazy<TransferVM>,
    private val fragment: TransferDialogFragment,
    private val intent: Intent
) {

    suspend fun run() {
        val retryCount = TransferDialogFragment.DEFAULT_INDEX
        // Reading value resolves the lazy view model here, on first use.
        val flow = transferViewModel.value.redIptvRepository.doTransfer(subscriptionId)
        flow.collect(TransferFlowCollector(fragment, intent, subscriptionId))
    }
}
