/*
 * Wraps the index object at the top of a catalogue-index JSON reply. index is null when the key is
 * absent, and hashing treats a null index as 0.
 */
package com.welvania.iptv.api.models.oblerel

import kotlinx.serialization.Serializable

@Serializable
public class VodIndexResponse(
        public var index: VodIndex? = null
) {

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodIndexResponse) return false
        
        if (index != other.index) return false
        return true
    }
    override public fun hashCode(): Int {
        return index?.hashCode() ?: 0
    }
    override public fun toString(): String {
        return "VodIndexResponse(index=$index)"
    }
}
