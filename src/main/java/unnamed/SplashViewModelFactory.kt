/*
 * Produces the owning SplashFragment's default ViewModelProvider.Factory for any kind from 0 to 3,
 * and other kinds throw NullPointerException.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.welvania.iptv.ui.view.splash.SplashFragment
import kotlin.jvm.internal.Lambda

class SplashViewModelFactory(
    val kind: Int,
    val owner: Any
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        when (kind) {
            0,
            1,
            2,
            3 -> {
                // This is evaluated on each invoke, and throws IllegalStateException if the
                // fragment is detached at that moment.
                return (owner as SplashFragment).defaultViewModelProviderFactory
            }
            else -> throw NullPointerException()
        }
    }
}
