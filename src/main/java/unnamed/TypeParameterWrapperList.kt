/*
 * Builds one k1.n.r.a.r0 per element of a list read from the owner, keeping that list's order.
 * Kind 0 pairs each with the owner itself, and kind 1 pairs each with the owner's outer this$0. An
 * empty source list gives an empty result.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypeParameterWrapperList(
    val kind: Int,
    val owner: Any
) : Lambda<List<k1.n.r.a.r0>>(0), Function0<List<k1.n.r.a.r0>> {
    override fun invoke(): List<k1.n.r.a.r0> {
        when (kind) {
            0 -> {
                return (owner as k1.n.r.a.o).h().p().map { k1.n.r.a.r0(owner, it) }
            }
            1 -> {
                return (owner as k1.n.r.a.q.a).a().o().map { k1.n.r.a.r0(owner.`this$0`, it) }
            }
            else -> throw NullPointerException()
        }
    }
}
