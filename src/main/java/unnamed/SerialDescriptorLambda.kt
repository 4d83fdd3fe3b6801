/*
 * Fills a named serial descriptor, chosen by index. Index 0 passes the elements "type" and "value"
 * to l1.b.i.a.a, where "value" gets a descriptor named after the receiver. Index 1 passes "first",
 * "second" and "third" with a() from the receiver's b, c and d. Other indexes throw
 * NullPointerException.
 */
package unnamed

import l1.b.k.i1_2
import l1.b.k.j1_2

class SerialDescriptorLambda(val index: Int, val `$receiver`: Any) :
    (l1.b.i.a) -> Unit {
    override fun invoke(buildNamedSerialDescriptor: l1.b.i.a): Unit = when (index) {
        0 -> {
            k1.n.r.a.e1.m.s1.a.u1(k1.j.b.m.a)
            l1.b.i.a.a(buildNamedSerialDescriptor, "type", i1_2.a, null, false, 12)
            // If b.c() returns "Foo", the descriptor name becomes
            // "kotlinx.serialization.Polymorphic<Foo>".
            l1.b.i.a.a(buildNamedSerialDescriptor, "value",
                k1.n.r.a.e1.m.s1.a.B("kotlinx.serialization.Polymorphic<" + (this.`$receiver` as l1.b.d<*>).b.c() + ">",
                    l1.b.i.t.a, arrayOf(), null, 8), null, false, 12)
        }
        1 -> {
            l1.b.i.a.a(buildNamedSerialDescriptor, "first", (this.`$receiver` as j1_2<*, *, *>).b.a(), null, false, 12)
            l1.b.i.a.a(buildNamedSerialDescriptor, "second", (this.`$receiver` as j1_2<*, *, *>).c.a(), null, false, 12)
            l1.b.i.a.a(buildNamedSerialDescriptor, "third", (this.`$receiver` as j1_2<*, *, *>).d.a(), null, false, 12)
        }
        else -> throw NullPointerException()
    }
}
