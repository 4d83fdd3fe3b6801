/*
 * Each index casts the receiver to a different type and passes a value taken from it to
 * k1.n.r.a.b1.b. Other indexes throw NullPointerException.
 */
package unnamed

class ValueProviderLambda(val index: Int, val `$receiver`: Any) :
    () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> k1.n.r.a.b1.b((this.`$receiver` as k1.n.r.a.o).h())
        1 -> k1.n.r.a.b1.b((this.`$receiver` as k1.n.r.a.q.a).a())
        2 -> {
            val it = (this.`$receiver` as k1.n.r.a.f0)
            k1.n.r.a.b1.b(it.b.e() as k1.n.r.a.e1.c.p0)
        }
        else -> throw NullPointerException()
    }
}
