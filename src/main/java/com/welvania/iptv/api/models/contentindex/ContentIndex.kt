/*
 * Describes a content index payload decoded with kotlinx.serialization: a wrapper holding an Index
 * that groups lookup lists, VOD connection settings and a home video URL. Every field has a
 * default, so a missing JSON key yields an empty string, an empty list or a default object. An
 * explicit JSON null is kept as null on the nullable fields. Several nested classes also implement
 * Parcelable, writing their strings in declaration order for separate Creator classes to read
 * back, so both sides must keep the same order.
 */
package com.welvania.iptv.api.models.contentindex

import android.os.Parcel
import android.os.Parcelable
import app.contentindex.serializers.ContentIndexLanguageCreator
import app.contentindex.serializers.ContentIndexVodCreator
import app.contentindex.serializers.ContentTypeCreator
import app.contentindex.serializers.CountryCreator
import app.contentindex.serializers.GenreCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the JSON has no "index" key, this falls back to an Index whose lists are all empty.
 */
@Serializable
data class ContentIndex (
    val index: Index? = Index(),
) {

    /**
     * Unlike its siblings, home is non-nullable, so a JSON null for "home" fails decoding instead
     * of producing null.
     */
    @Serializable
    data class Index (
        @SerialName("content_types")
        val contentTypes: List<ContentType>? = emptyList(),
        val countries: List<Country>? = emptyList(),
        val genres: List<Genre>? = emptyList(),
        val groups: List<Group>? = emptyList(),
        val languages: List<Language>? = emptyList(),
        val departments: List<Department>? = emptyList(),
        val vod: Vod? = Vod(),
        @SerialName("home")
        val home: homevideo= homevideo(),
    ) {
        @Serializable
        data class ContentType (
            val id: String? = "",
            val title: String? = "",
        ) : Parcelable {
            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int = 0

            /**
             * Writes id and then title; ContentTypeCreator must read them back in that same order.
             * Parcel.writeString accepts null, so null fields survive the round trip.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                out.writeString(title)
            }

            companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which is where Android looks for a
                 * Parcelable's creator.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ContentType> = ContentTypeCreator()
            }
        }

        @Serializable
        data class Country (
            val code: String? = "",
            val id: String? = "",
            val name: String? = "",
        ):Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Order is code, id, name; CountryCreator must read in this order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(code)
                out.writeString(id)
                out.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Country> = CountryCreator()
            }
        }

        @Serializable
        data class Genre (
            val id: String? = "",
            val sort: String? = "",
            val title: String? = "",
        ):Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Order is id, sort, title, matching GenreCreator's reads.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                out.writeString(sort)
                out.writeString(title)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Genre> = GenreCreator()
            }
        }

        /**
         * Not Parcelable, so Group is only decoded from JSON; item_id and item_type map to
         * camelCase properties.
         */
        @Serializable
        data class Group (
            val id: String? = "",
            @SerialName("item_id")
            val itemId: String? = "",
            @SerialName("item_type")
            val itemType: String? = "",
            val sort: String? = "",
        )

        @Serializable
        data class Language (
            val code: String? = "",
            val id: String? = "",
            val sort: String? = "",
            val title: String? = "",
        ):Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Writes four strings in order code, id, sort, title for ContentIndexLanguageCreator.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(code)
                out.writeString(id)
                out.writeString(sort)
                out.writeString(title)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Language> = ContentIndexLanguageCreator()
            }
        }

        /**
         * Department is serialization-only like Group.
         */
        @Serializable
        data class Department(
            val sort: String? = "",
            val id: String? = "",
            val title: String? = "",
        )

        @Serializable
        data class Vod (
            @SerialName("api_token")
            val apiToken: String? = "",
            @SerialName("base_url")
            val baseUrl: String? = ""
        ):Parcelable {
            override fun describeContents(): Int = 0

            /**
             * Order is apiToken, then baseUrl, matching ContentIndexVodCreator.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(apiToken)
                out.writeString(baseUrl)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Vod> = ContentIndexVodCreator()
            }
        }

        /**
         * The JSON key "url" maps to homeurl, which is a var, so it can be reassigned after
         * decoding.
         */
        @Serializable
        data class homevideo(
            @SerialName("url")
            var homeurl: String? = "",
        )
    }

    /**
     * Holds name, id, item_type and sort as a flat serializable record.
     */
    @Serializable
    data class CountryAndLanguage (
        val name: String? = "",
        val id: String? = "",
        @SerialName("item_type")
        val itemType: String? = "",
        val sort: String? = "",
    )
}
