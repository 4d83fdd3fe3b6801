/*
 * Supplies the series info fragment's default ViewModelProvider.Factory. Both index 0 and index 1
 * return it, and any other index throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.welvania.iptv.ui.view.myfilmsvod.series.ObleRelSeriesInfoFragment

class ObleRelSeriesFactoryLambda(
    val index: Int,
    val `$receiver`: ObleRelSeriesInfoFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (index) {
        0 -> `$receiver`.defaultViewModelProviderFactory
        1 -> `$receiver`.defaultViewModelProviderFactory
        else -> throw NullPointerException()
    }
}
