/*
 * Wraps one optional Index so that IndexListSerializer can serialize it and a Parcel can carry it.
 * In the parcel, a presence flag keeps a null index distinct from an empty one.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.IndexListCreator
import app.api.oblerel.serializers.IndexListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = IndexListSerializer::class)
class IndexList(
    var index: Index? = Index()
) : Parcelable{

    /** Used by IndexListSerializer: when bit 0 of seen1 is clear, index keeps its default. */
    constructor(seen1: Int, index: Index?) : this(if (seen1 and 1 == 0) Index() else index)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is IndexList) return false
        
        if (index != other.index) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so a wrapper without an index
        // hashes to 0.
        return index.hashCode()
    }
    
    override fun toString(): String {
        return "IndexList(index=$index)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The property is a var, so it is copied to a local before the null check to let the
        // compiler smart-cast it.
        val index = index
        if (index == null) out.writeInt(0)
        else {
            out.writeInt(1)
            index.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndexList> = IndexListCreator()
    }
}
