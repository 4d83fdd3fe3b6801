/*
 * Hands out the year fragment's default ViewModelProvider.Factory for index 0 or 1. Any other
 * index throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.welvania.iptv.ui.view.vod.year.VodYearFragment

class VodYearFactoryLambda(val index: Int, val `$receiver`: VodYearFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (index) {
        0 -> `$receiver`.defaultViewModelProviderFactory
        1 -> `$receiver`.defaultViewModelProviderFactory
        else -> throw NullPointerException()
    }
}
