/*
 * Groups the lookup lists that come with a video catalogue index: genres, languages, countries and
 * players. Each list defaults to empty when its key is missing from the JSON.
 */
package com.welvania.iptv.api.models.oblerel

import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
public class VodIndex(
        public var genres: ArrayList<Genres> = ArrayList(),
        public var languages: ArrayList<Languages> = ArrayList(),
        public var countries: ArrayList<Countries> = ArrayList(),
        public var players: ArrayList<Players> = ArrayList(),
) {

    /**
     * List equality compares elements in order, so two indexes that hold the same entries in a
     * different order are not equal.
     */
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodIndex) return false
        
        if (genres != other.genres) return false
        if (languages != other.languages) return false
        if (countries != other.countries) return false
        if (players != other.players) return false
        return true
    }
    /**
     * The lists are never null, so their hash codes are used directly without a null fallback.
     */
    override public fun hashCode(): Int {
        var result = genres.hashCode()
        result = 31 * result + languages.hashCode()
        result = 31 * result + countries.hashCode()
        result = 31 * result + players.hashCode()
        return result
    }
    override public fun toString(): String {
        return "VodIndex(genres=$genres, languages=$languages, countries=$countries, players=$players)"
    }
}
