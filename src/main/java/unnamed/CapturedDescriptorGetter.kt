/*
 * For kinds 0 and 1 it hands back the captured owner cast to k1.n.r.a.e1.c.v0, and otherwise
 * throws NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CapturedDescriptorGetter(
    val kind: Int,
    val owner: Any
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0, 1 -> owner as k1.n.r.a.e1.c.v0
            else -> throw NullPointerException()
        }
    }
}
