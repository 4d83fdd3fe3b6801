/*
 * For kinds 0 and 1 it supplies the default ViewModelProvider.Factory of the owning
 * VodYear4MyListFragment, and other kinds throw NullPointerException.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.welvania.iptv.ui.view.myfilmsvod.year.VodYear4MyListFragment
import kotlin.jvm.internal.Lambda

class VodYearViewModelFactory(
    val kind: Int,
    val owner: Any
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        when (kind) {
            0,
            1 -> {
                // The factory comes from the fragment at call time and throws
                // IllegalStateException if the fragment is not attached.
                return (owner as VodYear4MyListFragment).defaultViewModelProviderFactory
            }
            else -> throw NullPointerException()
        }
    }
}
