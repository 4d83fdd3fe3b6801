/*
 * Wraps the JSON array under the vod key as a list of Vod entries, which is empty when the key is
 * absent. Two lists are equal only when they hold equal Vod entries in the same order.
 */
package com.welvania.iptv.api.models.oblerel

import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
public class VodList(
        public var vod: ArrayList<Vod> = ArrayList()
) {

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodList) return false
        
        if (vod != other.vod) return false
        return true
    }
    override public fun hashCode(): Int {
        return vod.hashCode()
    }
    override public fun toString(): String {
        return "VodList(vod=$vod)"
    }
}
