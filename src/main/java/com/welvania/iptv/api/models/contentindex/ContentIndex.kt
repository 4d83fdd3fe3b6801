package com.welvania.iptv.api.models.contentindex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentIndex (
    val index: Index? = Index(),
) {

    /**
     * A missing key decodes to the empty default, but an explicit JSON null still yields null, so
     * readers must null-check every field.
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
        /**
         * Parcelable so it can travel in a Bundle; Group, Department and homevideo cannot.
         */
        @Serializable
        @Parcelize
        data class ContentType (
            val id: String? = "",
            val title: String? = "",
        ) : Parcelable

        @Serializable
        @Parcelize
        data class Country (
            val code: String? = "",
            val id: String? = "",
            val name: String? = "",
        ):Parcelable

        @Serializable
        @Parcelize
        data class Genre (
            val id: String? = "",
            val sort: String? = "",
            val title: String? = "",
        ):Parcelable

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
        @Parcelize
        data class Language (
            val code: String? = "",
            val id: String? = "",
            val sort: String? = "",
            val title: String? = "",
        ):Parcelable

        @Serializable
        data class Department(
            val sort: String? = "",
            val id: String? = "",
            val title: String? = "",
        )

        @Serializable
        @Parcelize
        data class Vod (
            val apiToken: String? = "",
            val baseUrl: String? = ""
        ):Parcelable

        /**
         * Index.home is not nullable, so a JSON null for "home" fails decoding; a missing key
         * falls back to an empty instance.
         */
        @Serializable
        data class homevideo(
            var homeurl: String? = "",
        )
    }

    @Serializable
    data class CountryAndLanguage (
        val name: String? = "",
        val id: String? = "",
        @SerialName("item_type")
        val itemType: String? = "",
        val sort: String? = "",
    )
}
