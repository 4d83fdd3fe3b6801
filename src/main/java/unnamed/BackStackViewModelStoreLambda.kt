package unnamed

import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class BackStackViewModelStoreLambda(
    @JvmField val caseIndex: Int,
    @JvmField val backStackEntryHolder: Any?,
    @JvmField val extraArg: Any?
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            // Every variant yields the view model store of the lazily resolved back stack entry.
            in 0..57 -> {
                // Reading the Lazy resolves the back stack entry on first use; a holder of another
                // type throws ClassCastException.
                val backStackEntry = (backStackEntryHolder as Lazy<*>).value as NavBackStackEntry
                return backStackEntry.viewModelStore
            }
            else -> throw NullPointerException()
        }
    }
}
