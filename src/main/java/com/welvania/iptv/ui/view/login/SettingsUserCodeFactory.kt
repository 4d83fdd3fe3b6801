/*
 * Wraps a login fragment as a function that returns its default view model factory, the shape view
 * model delegates take as a factory producer.
 */
package com.welvania.iptv.ui.view.login

import androidx.lifecycle.ViewModelProvider

class SettingsUserCodeFactory(
    private val fragment: LoginFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
