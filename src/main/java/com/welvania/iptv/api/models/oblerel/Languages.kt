/*
 * Represents a language entry whose four fields are all optional strings; this is the form Index
 * keeps in its languages list. LanguagesSerializer fills it through the mask constructor.
 * Parcelling writes the strings in the order id, title, code, sort, which is not the field order
 * Language uses.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.LanguagesCreator
import app.api.oblerel.serializers.LanguagesSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = LanguagesSerializer::class)
class Languages(
    var id: String? = null,
    var title: String? = null,
    var code: String? = null,
    var sort: String? = null
) : Parcelable{

    /** Used by LanguagesSerializer: fields whose bit in seen1 is clear stay null (their default). */
    constructor(seen1: Int, id: String?, title: String?, code: String?, sort: String?) : this(
        if (seen1 and 1 == 0) null else id,
        if (seen1 and 2 == 0) null else title,
        if (seen1 and 4 == 0) null else code,
        if (seen1 and 8 == 0) null else sort
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is Languages) return false
        
        if (id != other.id) return false
        if (title != other.title) return false
        if (code != other.code) return false
        if (sort != other.sort) return false
        
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an all-null entry hashes to 0 and still equals any other
        // all-null entry.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "Languages(id=$id, title=$title, code=$code, sort=$sort)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so absent fields go through the parcel without a
        // separate presence flag, unlike the nullable ints in ObleRelItems.
        out.writeString(this.id)
        out.writeString(this.title)
        out.writeString(this.code)
        out.writeString(this.sort)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Languages> = LanguagesCreator()
    }
}
