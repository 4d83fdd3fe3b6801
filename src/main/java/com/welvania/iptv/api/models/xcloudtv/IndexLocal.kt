package com.welvania.iptv.api.models.xcloudtv

import android.os.Parcelable
import com.welvania.iptv.api.models.contentindex.ContentIndex
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that omits a field still decodes. The same class also
 * travels in Android bundles as a Parcelable.
 */
@Parcelize
@Serializable
data class IndexLocal(
    var index: Index? = Index()
) : Parcelable {
    @Parcelize
    @Serializable
    data class Index(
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

        /**
         * live defaults to an empty list and is never null. vod and tvSeries may be null, so
         * callers must check them.
         */
        @Parcelize
        @Serializable
        data class Groups(
            var live: ArrayList<Live> = ArrayList(),
            var vod: ArrayList<Movies>? = ArrayList(),
            var tvSeries: ArrayList<Movies>? = ArrayList()
        ) : Parcelable

        @Parcelize
        @Serializable
        data class Live(
            var id: Int? = null,
            var itemId: Int? = null,
            var itemType: Int? = null,
            var sort: Int? = null
        ) : Parcelable

        @Parcelize
        @Serializable
        data class Movies(
            var itemId: Int? = null,
            var itemType: Int? = null,
            var sort: Int? = null
        ) : Parcelable

        @Parcelize
        @Serializable
        data class TvSeries(
            var itemId: Int? = null,
            var itemType: Int? = null,
            var sort: Int? = null
        ) : Parcelable

        @Parcelize
        @Serializable
        data class Genres(
            var id: Int? = null,
            var title: String? = null,
            var sort: String? = null
        ) : Parcelable

        @Parcelize
        @Serializable
        data class Languages(
            var id: Int? = null,
            var title: String? = null,
            var name: String? = null,
            var code: String? = null,
            var sort: Int? = null,
            var sumadSort: Int? = null,
            var nasiyeSort: Int? = null,
            var redflixSort: Int? = null
        ) : Parcelable {
            /**
             * When title is null, the name is copied into it, so readers can rely on title alone.
             * A title that is present, even an empty one, is kept. This runs on every
             * construction, including JSON decoding and unparcelling.
             */
            init {
                if (title == null) {
                    title = name
                }
            }
        }

        @Parcelize
        @Serializable
        data class Countries(
            var id: Int? = null,
            var title: String? = null,
            var name: String? = null,
            var code: String? = null
        ) : Parcelable {
            /**
             * Same fallback as in Languages: a null title takes the value of name.
             */
            init {
                if (title == null) {
                    title = name
                }
            }
        }

        @Parcelize
        @Serializable
        data class Departments(
            var id: Int? = null,
            var title: String? = null,
            var name: String? = null,
            var sort: String? = null
        ) : Parcelable {
            /**
             * Same fallback as in Languages: a null title takes the value of name.
             */
            init {
                if (title == null) {
                    title = name
                }
            }
        }

        @Parcelize
        @Serializable
        data class Players(
            var id: Int? = null,
            var title: String? = null
        ) : Parcelable

        @Parcelize
        @Serializable
        data class Home(
            var url: String? = null
        ) : Parcelable
    }

    /**
     * Missing fields default to empty strings, not null.
     */
    @Parcelize
    @Serializable
    data class CountryAndLanguage(
        val name: String? = "",
        val id: String? = "",
        val itemType: String? = "",
        val sort: String? = ""
    ) : Parcelable
}
