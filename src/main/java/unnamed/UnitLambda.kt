/*
 * A no-argument callback returning Unit with two shared presets. Invoking it with any kind other
 * than 0 or 1 throws NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnitLambda(val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Both kinds do nothing
            0, 1 -> {}
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val KIND_ZERO = UnitLambda(0)

        @JvmField
        val KIND_ONE = UnitLambda(1)
    }
}
