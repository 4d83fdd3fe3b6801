/*
 * Passes a Java Class to k1.n.r.a.e1.c.y1.b.c.b and returns its result, and kinds 0 and 1 act
 * identically.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class JavaClassMapper(val kind: Int) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(clazz: Any): Any {
        return when (kind) {
            0,
            1 -> k1.n.r.a.e1.c.y1.b.c.b(clazz as Class<*>)
            else -> throw NullPointerException()
        }
    }

    /**
     * The mapper holds only kind, so these preset instances can be shared freely.
     */
    companion object {
        @JvmField
        val KIND_ZERO = JavaClassMapper(0)

        @JvmField
        val KIND_ONE = JavaClassMapper(1)
    }
}
