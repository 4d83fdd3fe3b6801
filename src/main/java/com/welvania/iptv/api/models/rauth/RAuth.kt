/*
 * Holds a three-field reply made of a plain string, a time string and a unix integer. No property
 * has a default, so kotlinx.serialization treats all three keys as required, though each may be
 * JSON null. The properties are read-only after construction.
 */
package com.welvania.iptv.api.models.rauth

import kotlinx.serialization.Serializable

@Serializable
class RAuth(
        val plain: String?,
        val time: String?,
        val unix: Int?
        
) {

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RAuth) return false
        
        if (plain != other.plain) return false
        if (time != other.time) return false
        if (unix != other.unix) return false
        return true
    }
    override public fun hashCode(): Int {
        var result = plain?.hashCode() ?: 0
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (unix?.hashCode() ?: 0)
        return result
    }
    override public fun toString(): String {
        return "RAuth(plain=$plain, time=$time, unix=$unix)"
    }
}
