/*
 * Defines index data that can be decoded from JSON with kotlinx.serialization, where SerialName
 * maps JSON keys to properties, and passed between Android components as a Parcel. IndexLocal
 * wraps an optional Index. Index holds the content types, groups, the lookup lists, vod and home
 * data. Each writeToParcel writes its fields in a fixed order that the matching CREATOR must read
 * back in the same order. A nullable object or Int is preceded by a 0/1 presence flag, and a list
 * is preceded by its size. The helpers in Index's companion apply this flag convention for all
 * nested types, and the imported creator classes must follow it too.
 */
package com.welvania.iptv.api.models.xcloudtv

import android.os.Parcel
import android.os.Parcelable
import app.iptv.serialization.CountryAndLanguageCreator
import app.iptv.serialization.IndexCreator
import app.iptv.serialization.IndexGroupsCreator
import app.iptv.serialization.IndexHomeCreator
import app.iptv.serialization.IndexLocalCreator
import app.iptv.serialization.PlayersCreator
import com.welvania.iptv.api.models.contentindex.ContentIndex
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wraps one nullable Index, which defaults to an empty Index rather than null.
 */
@Serializable
data class IndexLocal(
    var index: Index? = Index()
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no file descriptors; every describeContents
     * here does the same.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val value = index
        // A null index is written as a single 0. Otherwise 1 is written, followed by the Index
        // fields, so IndexLocalCreator can check the flag before reading an Index.
        if (value == null) out.writeInt(0) else { out.writeInt(1); value.writeToParcel(out, flags) }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires;
         * every CREATOR here is annotated the same way.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IndexLocal> = IndexLocalCreator()
    }

    /**
     * Holds the whole index. Its list properties default to empty lists and its nullable objects
     * default to empty instances, so a JSON object with missing keys still yields usable values.
     */
    @Serializable
    data class Index(
        @SerialName("content_types")
        val contentTypes: List<ContentIndex.Index.ContentType?>? = listOf(),
        var groups: Groups? = Groups(),
        var genres: ArrayList<Genres> = ArrayList(),
        var languages: ArrayList<Languages> = ArrayList(),
        var countries: ArrayList<Countries> = ArrayList(),
        var departments: ArrayList<Departments> = ArrayList(),
        var players: ArrayList<Players> = ArrayList(),
        val vod: ContentIndex.Index.Vod? = ContentIndex.Index.Vod(),
        var home: Home = Home()
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /** Same order as IndexCreator reads: nullable values are preceded by a 0/1 flag. */
        override fun writeToParcel(out: Parcel, flags: Int) {
            val types = contentTypes
            // Two flag levels are needed because the list and each element may be null. For
            // example, [a, null] is written as 1, 2, then 1 and a's fields, then 0.
            if (types == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(types.size)
                for (type in types) {
                    if (type == null) out.writeInt(0) else { out.writeInt(1); type.writeToParcel(out, flags) }
                }
            }
            val groupsValue = groups
            if (groupsValue == null) out.writeInt(0) else { out.writeInt(1); groupsValue.writeToParcel(out, flags) }
            // These five lists are non-nullable, so only their size and items are written, with no
            // presence flag.
            writeList(out, genres, flags)
            writeList(out, languages, flags)
            writeList(out, countries, flags)
            writeList(out, departments, flags)
            writeList(out, players, flags)
            val vodValue = vod
            if (vodValue == null) out.writeInt(0) else { out.writeInt(1); vodValue.writeToParcel(out, flags) }
            // home cannot be null, so no flag precedes it and only its url string is written.
            home.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Index> = IndexCreator()

            /** Writes the count, then each item. */
            fun writeList(out: Parcel, list: List<Parcelable>, flags: Int) {
                // The count comes first so the reader knows how many items to read. Items are
                // written without per-item flags, so no element may be null.
                out.writeInt(list.size)
                for (item in list) item.writeToParcel(out, flags)
            }

            /** Writes 0 for null, else 1 and the list as [writeList] does. */
            fun writeNullableList(out: Parcel, list: List<Parcelable>?, flags: Int) {
                if (list == null) out.writeInt(0) else { out.writeInt(1); writeList(out, list, flags) }
            }

            /**
             * Writes the presence flag followed by the value when one exists. null becomes 0, and
             * 5 becomes 1 then 5, so a set value takes two Int slots.
             */
            fun writeNullableInt(out: Parcel, value: Int?) {
                if (value == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(value) }
            }

            /**
             * Reads the flag and only reads a second Int when the flag is non-zero, mirroring
             * writeNullableInt. Any other pairing would shift every field after it.
             */
            fun readNullableInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        }

        /**
         * The JSON keys "movies" and "tvseries" map to vod and tvSeries, and both hold Movies
         * items.
         */
        @Serializable
        data class Groups(
            var live: ArrayList<Live> = ArrayList(),
            @SerialName("movies")
            var vod: ArrayList<Movies>? = ArrayList(),
            @SerialName("tvseries")
            var tvSeries: ArrayList<Movies>? = ArrayList()
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // live is non-nullable and is written without a flag, while vod and tvSeries each
                // get a 0/1 flag through writeNullableList.
                writeList(out, live, flags)
                writeNullableList(out, vod, flags)
                writeNullableList(out, tvSeries, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Groups> = IndexGroupsCreator()
            }
        }

        /**
         * A live entry with four optional Ints, each written as a flag plus its value.
         */
        @Serializable
        data class Live(
            var id: Int? = null,
            @SerialName("item_id")
            var itemId: Int? = null,
            @SerialName("item_type")
            var itemType: Int? = null,
            var sort: Int? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                writeNullableInt(out, id)
                writeNullableInt(out, itemId)
                writeNullableInt(out, itemType)
                writeNullableInt(out, sort)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Live> = object : Parcelable.Creator<Live> {
                    // Kotlin evaluates arguments left to right, so the four reads fill id, itemId,
                    // itemType and sort in the order writeToParcel wrote them.
                    override fun createFromParcel(parcel: Parcel): Live =
                        Live(readNullableInt(parcel), readNullableInt(parcel), readNullableInt(parcel), readNullableInt(parcel))

                    override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Entry type stored in both Groups.vod and Groups.tvSeries, written as three flagged Ints.
         */
        @Serializable
        data class Movies(
            @SerialName("item_id")
            var itemId: Int? = null,
            @SerialName("item_type")
            var itemType: Int? = null,
            var sort: Int? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                writeNullableInt(out, itemId)
                writeNullableInt(out, itemType)
                writeNullableInt(out, sort)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Movies> = object : Parcelable.Creator<Movies> {
                    override fun createFromParcel(parcel: Parcel): Movies =
                        Movies(readNullableInt(parcel), readNullableInt(parcel), readNullableInt(parcel))

                    override fun newArray(size: Int): Array<Movies?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Uses the same three-Int layout as Movies but has its own CREATOR.
         */
        @Serializable
        data class TvSeries(
            @SerialName("item_id")
            var itemId: Int? = null,
            @SerialName("item_type")
            var itemType: Int? = null,
            var sort: Int? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                writeNullableInt(out, itemId)
                writeNullableInt(out, itemType)
                writeNullableInt(out, sort)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TvSeries> = object : Parcelable.Creator<TvSeries> {
                    override fun createFromParcel(parcel: Parcel): TvSeries =
                        TvSeries(readNullableInt(parcel), readNullableInt(parcel), readNullableInt(parcel))

                    override fun newArray(size: Int): Array<TvSeries?> = arrayOfNulls(size)
                }
            }
        }

        @Serializable
        data class Genres(
            var id: Int? = null,
            var title: String? = null,
            var sort: String? = null,
            // name and image are set on the local "ALL" entry (InitFragment); the server sends title.
            var name: String? = null,
            var image: String? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                writeNullableInt(out, id)
                // Parcel.writeString accepts null and readString returns it back as null, so
                // strings need no separate presence flag.
                out.writeString(title)
                out.writeString(sort)
                out.writeString(name)
                out.writeString(image)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Genres> = object : Parcelable.Creator<Genres> {
                    // Reads the flagged id first, then the four strings in the order title, sort,
                    // name, image, matching writeToParcel.
                    override fun createFromParcel(parcel: Parcel): Genres =
                        Genres(readNullableInt(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

                    override fun newArray(size: Int): Array<Genres?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * The three *_sort values are optional Ints stored next to sort. Each one is parceled with
         * its own flag.
         */
        @Serializable
        data class Languages(
            var id: Int? = null,
            var title: String? = null,
            var name: String? = null,
            var code: String? = null,
            var sort: Int? = null,
            @SerialName("sumad_sort")
            var sumadSort: Int? = null,
            @SerialName("nasiye_sort")
            var nasiyeSort: Int? = null,
            @SerialName("redflix_sort")
            var redflixSort: Int? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                writeNullableInt(out, id)
                out.writeString(title)
                out.writeString(name)
                out.writeString(code)
                writeNullableInt(out, sort)
                writeNullableInt(out, sumadSort)
                writeNullableInt(out, nasiyeSort)
                writeNullableInt(out, redflixSort)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Languages> = object : Parcelable.Creator<Languages> {
                    // The order must stay id, the strings title, name and code, then sort and the
                    // three *_sort Ints, which is exactly the write order.
                    override fun createFromParcel(parcel: Parcel): Languages = Languages(
                        readNullableInt(parcel), parcel.readString(), parcel.readString(), parcel.readString(),
                        readNullableInt(parcel), readNullableInt(parcel), readNullableInt(parcel), readNullableInt(parcel)
                    )

                    override fun newArray(size: Int): Array<Languages?> = arrayOfNulls(size)
                }
            }

            /**
             * init runs on every construction, including createFromParcel, so a null title falls
             * back to name. For example, a null title with name "English" gives title "English",
             * and if both are null the title stays null.
             */
            init {
                if (title == null) {
                    title = name
                }
            }
        }

        @Serializable
        data class Countries(
            var id: Int? = null,
            var title: String? = null,
            var name: String? = null,
            var code: String? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            /**
             * id is flagged, while title, name and code rely on writeString's own null handling.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                writeNullableInt(out, id)
                out.writeString(title)
                out.writeString(name)
                out.writeString(code)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Countries> = object : Parcelable.Creator<Countries> {
                    override fun createFromParcel(parcel: Parcel): Countries =
                        Countries(readNullableInt(parcel), parcel.readString(), parcel.readString(), parcel.readString())

                    override fun newArray(size: Int): Array<Countries?> = arrayOfNulls(size)
                }
            }

            /**
             * Applies the same title-from-name fallback as Languages for country entries.
             */
            init {
                if (title == null) {
                    title = name
                }
            }
        }

        @Serializable
        data class Departments(
            var id: Int? = null,
            var title: String? = null,
            var name: String? = null,
            var sort: String? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Note that sort is a String here, not an Int as in Languages, so it is written with
             * writeString.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                writeNullableInt(out, id)
                out.writeString(title)
                out.writeString(name)
                out.writeString(sort)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Departments> = object : Parcelable.Creator<Departments> {
                    override fun createFromParcel(parcel: Parcel): Departments =
                        Departments(readNullableInt(parcel), parcel.readString(), parcel.readString(), parcel.readString())

                    override fun newArray(size: Int): Array<Departments?> = arrayOfNulls(size)
                }
            }

            /**
             * Same fallback again: a department without a title takes its name.
             */
            init {
                if (title == null) {
                    title = name
                }
            }
        }

        /**
         * PlayersCreator has to read a flagged Int and then one string to match this write order.
         */
        @Serializable
        data class Players(
            var id: Int? = null,
            var title: String? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                writeNullableInt(out, id)
                out.writeString(title)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Players> = PlayersCreator()
            }
        }

        /**
         * Holds a single optional url. A null url round-trips as null through writeString and
         * readString.
         */
        @Serializable
        data class Home(
            var url: String? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(url)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Home> = IndexHomeCreator()
            }
        }
    }

    /**
     * Every field defaults to an empty string rather than null. This type is not referenced by
     * Index, so it is parceled on its own. JvmField exposes name, id and itemType to Java as plain
     * fields, while sort keeps a getter.
     */
    @Serializable
    data class CountryAndLanguage(
        @JvmField
        val name: String? = "",
        @JvmField
        val id: String? = "",
        @JvmField
        val itemType: String? = "",
        val sort: String? = ""
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes four strings in declaration order, which CountryAndLanguageCreator must read in
         * the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(id)
            out.writeString(itemType)
            out.writeString(sort)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CountryAndLanguage> = CountryAndLanguageCreator()
        }
    }
}
