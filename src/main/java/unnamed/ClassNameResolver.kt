/*
 * Gives a name string for the Java class u held by the owner's outer instance this$0, and returns
 * null whenever that class is anonymous. Kind 0 returns s().b().b() unless the class id's c_3 flag
 * is set, which gives null. Kind 1 returns s().j().b(), or derives a name from the Java simpleName
 * when c_3 is set.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ClassNameResolver(
    val kind: Int,
    val owner: Any
) : Lambda<kotlin.String?>(0), Function0<kotlin.String?> {
    override fun invoke(): kotlin.String? {
        when (kind) {
            0 -> {
                if ((owner as k1.n.r.a.q.a).`this$0`.u.isAnonymousClass) return null

                val classId = owner.`this$0`.s()

                if (!classId.c_3) {
                    return classId.b().b()
                }

                return null
            }
            1 -> {
                if ((owner as k1.n.r.a.q.a).`this$0`.u.isAnonymousClass) return null
                val outer = owner.`this$0`

                val classId = outer.s()

                if (!classId.c_3) {
                    return classId.j().b()
                }

                // Local classes: strip the enclosing method or constructor prefix from the simple name
                val jClass = outer.u
                val simpleName = jClass.simpleName
                // Trace: simpleName "foo$Local" inside method foo gives "Local". With no enclosing
                // method or constructor, "A$B" gives "B". A name without '$' comes back whole,
                // because substringAfter returns the full string when the delimiter is missing.
                return jClass.enclosingMethod?.run {
                    simpleName.substringAfter(name + '$')
                } ?: jClass.enclosingConstructor?.run {
                    simpleName.substringAfter(name + '$')
                } ?: simpleName.substringAfter('$')
            }
            else -> throw NullPointerException()
        }
    }
}
