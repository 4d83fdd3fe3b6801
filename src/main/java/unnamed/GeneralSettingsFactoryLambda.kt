/*
 * Supplies the settings fragment's default ViewModelProvider.Factory. Indexes 0 and 1 give the
 * same factory, and every other index throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment

class GeneralSettingsFactoryLambda(val index: Int, val `$receiver`: GeneralSettingsFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (index) {
        0 -> `$receiver`.defaultViewModelProviderFactory
        1 -> `$receiver`.defaultViewModelProviderFactory
        else -> throw NullPointerException()
    }
}
