/*
 * Returns the owning VodLanguage4ObleRelFragment's default ViewModelProvider.Factory for kinds 0
 * and 1, and any other kind throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.welvania.iptv.ui.view.myfilmsvod.language.VodLanguage4ObleRelFragment
import kotlin.jvm.internal.Lambda

class VodLanguageViewModelFactory(
    val kind: Int,
    val owner: Any
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        when (kind) {
            0,
            1 -> {
                // Read lazily on invoke, so the fragment must be attached then, or
                // IllegalStateException is thrown.
                return (owner as VodLanguage4ObleRelFragment).defaultViewModelProviderFactory
            }
            else -> throw NullPointerException()
        }
    }
}
