/*
 * Calls h1.a.q.a.h with the owner and a flag: kind 0 passes a k1.n.r.a.n0 with true, and kind 1
 * passes a k1.n.r.a.o0 with false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SubstitutedTypeGetter(
    val kind: Int,
    val owner: Any
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A wrong owner type for the chosen kind throws ClassCastException before h is
                // reached.
                return h1.a.q.a.h(owner as k1.n.r.a.n0, true)
            }
            1 -> {
                return h1.a.q.a.h(owner as k1.n.r.a.o0, false)
            }
            else -> throw NullPointerException()
        }
    }
}
