/*
 * Concatenates the collections returned by e() on two of the receiver's members, chosen by index.
 * For example, index 3 yields h's elements followed by i's. Any other index throws
 * NullPointerException.
 */
package unnamed

import k1.n.r.a.q.a

class CombinedListLambda(val index: Int, val `$receiver`: a) :
    () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (this.`$receiver`.l.e() as Collection<Any?>) +
            (this.`$receiver`.m.e() as Collection<Any?>)
        1 -> (this.`$receiver`.h.e() as Collection<Any?>) +
            (this.`$receiver`.j_2.e() as Collection<Any?>)
        2 -> (this.`$receiver`.i.e() as Collection<Any?>) +
            (this.`$receiver`.k.e() as Collection<Any?>)
        3 -> (this.`$receiver`.h.e() as Collection<Any?>) +
            (this.`$receiver`.i.e() as Collection<Any?>)
        else -> throw NullPointerException()
    }
}
