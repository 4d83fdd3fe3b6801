/*
 * Wraps a transfer dialog fragment as a function that returns its default view model factory, for
 * view model delegates that take a factory producer.
 */
package com.welvania.iptv.ui.view.login

import androidx.lifecycle.ViewModelProvider

class TransferViewModelFactory(
    private val fragment: TransferDialogFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
