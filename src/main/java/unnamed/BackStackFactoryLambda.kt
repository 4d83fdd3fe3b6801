/*
 * Lazily supplies a ViewModelProvider.Factory: for case indices 0 to 57, a non-null factory from
 * the optional provider wins, otherwise the back stack entry's default factory is used; other
 * indices throw.
 */
package unnamed

import e1.r.ViewModelProvider.Factory
import e1.t.NavBackStackEntry
import kotlin.jvm.internal.Lambda

class BackStackFactoryLambda(val caseIndex: Int, val factoryProvider: Any?, val backStackEntryLazy: Any?, val extraArg: Any?) : Lambda<Factory>(0), (() -> Factory) {

    override operator fun invoke(): Factory {
        when (caseIndex) {
            in 0..57 -> {
                // A provided factory wins; otherwise fall back to the back stack entry's default one
                (factoryProvider as (() -> Factory?)?)?.invoke()?.let { factory ->
                    return factory
                }
                // The lazy entry is only resolved when no provided factory exists.
                return ((backStackEntryLazy as Lazy<*>).value as NavBackStackEntry).defaultViewModelProviderFactory
            }
            else -> throw NullPointerException();
        }
    }

}
