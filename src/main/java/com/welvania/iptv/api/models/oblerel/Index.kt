/*
 * Holds four lists of lookup entries: genres, languages, countries and players. IndexSerializer
 * reads and writes it, and Android parcels carry it between components. Equality and hashing work
 * on the contents of the four lists. writeToParcel writes each list as a count followed by its
 * elements, and the CREATOR's IndexCreator has to read back that exact order.
 */
package com.welvania.iptv.api.models.oblerel

import android.os.Parcel
import android.os.Parcelable
import app.api.oblerel.serializers.IndexCreator
import app.api.oblerel.serializers.IndexSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = IndexSerializer::class)
class Index(
    var genres: ArrayList<Genres> = ArrayList(),
    var languages: ArrayList<Languages> = ArrayList(),
    var countries: ArrayList<Countries> = ArrayList(),
    var players: ArrayList<Players> = ArrayList()
) : Parcelable {

    /**
     * Used by IndexSerializer: bit n of seen1 is set when element n was read; a list that was not
     * read keeps its empty default.
     */
    constructor(
        seen1: Int,
        genres: ArrayList<Genres>?,
        languages: ArrayList<Languages>?,
        countries: ArrayList<Countries>?,
        players: ArrayList<Players>?
    ) : this(
        if (seen1 and 1 == 0 || genres == null) ArrayList() else genres,
        if (seen1 and 2 == 0 || languages == null) ArrayList() else languages,
        if (seen1 and 4 == 0 || countries == null) ArrayList() else countries,
        if (seen1 and 8 == 0 || players == null) ArrayList() else players
    )

    /**
     * Returns 0 because none of the written content contains file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is Index) return false
        
        // ArrayList equality compares elements in order, so the same entries in a different order
        // make two indexes unequal.
        if (genres != other.genres) return false
        if (languages != other.languages) return false
        if (countries != other.countries) return false
        if (players != other.players) return false
        
        return true
    }

    override fun hashCode(): Int {
        // With all four lists empty, each list hashes to 1, giving 1, then 32, 993 and 30784. The
        // lists are mutable, so changing one after storing the Index in a hash set changes this
        // value.
        var result = genres.hashCode()
        result = 31 * result + languages.hashCode()
        result = 31 * result + countries.hashCode()
        result = 31 * result + players.hashCode()
        return result
    }

    override fun toString() = "Index(genres=$genres, languages=$languages, countries=$countries, players=$players)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size comes first so a reader knows how many element records to consume before the
        // next list starts.
        out.writeInt(this.genres.size)
        for (value in this.genres)
            value.writeToParcel(out, flags)
            
        out.writeInt(this.languages.size)
        for (value in this.languages)
            value.writeToParcel(out, flags)
            
        out.writeInt(this.countries.size)
        for (value in this.countries)
            value.writeToParcel(out, flags)
            
        out.writeInt(this.players.size)
        for (value in this.players)
            value.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Index> = IndexCreator()
    }
}
