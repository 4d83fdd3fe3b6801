/*
 * Returns a ViewModelProvider.Factory chosen by kind. Kind 0 casts the owner to e1.n.b.t and
 * returns its n(). Kind 1 returns a ComponentActivity's default factory.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactory(
    val kind: Int,
    val owner: Any
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner of the wrong type throws ClassCastException, and any kind other than 0 or 1
        // throws NullPointerException.
        when (kind) {
            0 -> {
                return (owner as e1.n.b.t).n()
            }
            1 -> {
                return (owner as ComponentActivity).defaultViewModelProviderFactory
            }
            else -> throw NullPointerException()
        }
    }
}
