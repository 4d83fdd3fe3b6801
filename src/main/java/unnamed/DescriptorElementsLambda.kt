/*
 * Adds named elements to the builder passed to invoke, with the layout picked by caseIndex: one
 * element per entry of a structure, or a fixed key/value or first/second pair. The two references
 * are fixed at construction and read only inside invoke.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DescriptorElementsLambda(
    @JvmField val caseIndex: Int,
    @JvmField val sourceRef: Any?,
    @JvmField val valueRef: Any?
) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(arg: Any): Any {
        // The argument must be this builder type, or invoke fails before any case runs.
        val builder = arg as l1.b.i.a
        when (caseIndex) {
            // One object element per enum constant, named "<prefix>.<constant>".
            0 -> {
                // For case 0, sourceRef must be this structure. A null valueRef prefix yields
                // names starting with "null.".
                val structure = sourceRef as l1.b.k.r<*>
                for (element in structure.b) {
                    // 8 and 12 are the default-argument masks of the called helpers.
                    val childDescriptor = k1.n.r.a.e1.m.s1.a.B(
                        "${valueRef as String?}.${element.name}",
                        l1.b.i.z.a,
                        arrayOf<l1.b.i.p>(),
                        null,
                        8
                    )
                    l1.b.i.a.a(builder, element.name, childDescriptor, null, false, 12)
                }
            }
            1 -> {
                // The call order sets the element order, so key comes before value.
                l1.b.i.a.a(builder, "key", (sourceRef as l1.b.b<*>).a(), null, false, 12)
                l1.b.i.a.a(builder, "value", (valueRef as l1.b.b<*>).a(), null, false, 12)
            }
            2 -> {
                l1.b.i.a.a(builder, "first", (sourceRef as l1.b.b<*>).a(), null, false, 12)
                l1.b.i.a.a(builder, "second", (valueRef as l1.b.b<*>).a(), null, false, 12)
            }
            else -> throw NullPointerException()
        }
        // Each handled case returns Unit, since its only effect is on the builder.
        return Unit
    }
}
