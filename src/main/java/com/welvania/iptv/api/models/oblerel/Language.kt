/*
 * Represents one language entry with a required code, id, sort and title, read by
 * LanguageSerializer and parcelled in declaration order. Languages uses nullable strings for its
 * fields. Here every field must be present, and the serializer constructor fails when one is
 * missing.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.LanguageCreator
import app.api.oblerel.serializers.LanguageSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LanguageSerializer::class)
class Language(
    val code: String,
    val id: Int,
    val sort: Int,
    val title: String
) : Parcelable {

    /**
     * Used by LanguageSerializer: all four fields are required, so a mask other than 15 throws
     * MissingFieldException naming the missing keys.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, code: String?, id: Int, sort: Int, title: String?) : this(
        code.also { if (seen1 and 15 != 15) throwMissingFieldException(seen1, 15, LanguageSerializer.descriptor) }!!,
        id,
        sort,
        title!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is Language) return false
        
        // All four fields take part, so entries with the same code but different ids are unequal.
        if (code != other.code) return false
        if (id != other.id) return false
        if (sort != other.sort) return false
        if (title != other.title) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // An Int's hash is its own value, so id and sort are added directly. Two entries that
        // differ only by sort 1 versus 2 get hashes 31 apart, because the title step multiplies by
        // 31 once more.
        result = 31 * result + id
        result = 31 * result + sort
        result = 31 * result + title.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "Language(code=$code, id=$id, sort=$sort, title=$title)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order is code, id, sort, title, and LanguageCreator has to read the same order.
        out.writeString(this.code)
        out.writeInt(this.id)
        out.writeInt(this.sort)
        out.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = LanguageCreator()
    }
}
