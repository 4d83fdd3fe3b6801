/*
 * Sets up a kotlinx.serialization JsonBuilder that arrives typed as Any. JSON decoded with those
 * settings skips keys the target class lacks and accepts relaxed syntax such as unquoted strings.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

/**
 * All four kinds set the same two flags, ignoreUnknownKeys and isLenient, to true on a JsonBuilder. The assignment
 * order in kind 3 does not change the result.
 */
class JsonConfigurer(val kind: Int) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * A kind outside 0 to 3 throws NullPointerException before the argument is cast. A
     * non-JsonBuilder argument throws ClassCastException.
     */
    override fun invoke(builder: Any) {
        when (kind) {
            0 -> {
                (builder as JsonBuilder).apply {
                    ignoreUnknownKeys = true
                    isLenient = true
                }
            }
            1 -> {
                (builder as JsonBuilder).apply {
                    ignoreUnknownKeys = true
                    isLenient = true
                }
            }
            2 -> {
                (builder as JsonBuilder).apply {
                    ignoreUnknownKeys = true
                    isLenient = true
                }
            }
            3 -> {
                (builder as JsonBuilder).apply {
                    isLenient = true
                    ignoreUnknownKeys = true
                }
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * There is one preset per kind, and since kind is the only state these can be shared by every
     * caller.
     */
    companion object {
        @JvmField
        val KIND_ZERO = JsonConfigurer(0)

        @JvmField
        val KIND_ONE = JsonConfigurer(1)

        @JvmField
        val KIND_TWO = JsonConfigurer(2)

        @JvmField
        val KIND_THREE = JsonConfigurer(3)
    }
}
