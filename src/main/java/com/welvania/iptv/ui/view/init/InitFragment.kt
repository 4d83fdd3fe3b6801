/*
 * Makes sure every saved browsing value can be read before the app moves on to the splash screen.
 * Each value is kept in shared preferences as a JSON string made with SharedPrefs.json. Every key
 * is decoded into the type it should hold, and when decoding throws, because the key is absent or
 * holds another shape, a default is encoded and written with apply. Most keys that already decode
 * are left as they are, so the user's earlier choices survive later launches. All checks run in
 * order inside onViewCreated and finish before navigateTo.
 */
package com.welvania.iptv.ui.view.init

import android.os.Bundle
import android.view.View

import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.base.BaseFragment
import com.welvania.iptv.sharedpref.model.RTime
import com.xcloudtv.zeentv.R

import app.defaults.SharedPrefs
import app.ui.binding.ViewBindingBase
import com.common.android.fragment.ext.navigateTo

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class InitFragment : BaseFragment<ViewBindingBase>(R.layout.fragment_init) {


    /**
     * Checks that lastSeriesLanguage decodes as a CineflixLanguage. The decoded object is thrown
     * away, so only a failure leads to a write. requireContext throws if the fragment is not
     * attached, so this must only be called while it is, as onViewCreated does.
     */
    fun restoreSeriesLanguage() {
        try {
            val lastSeriesLanguage: String =
                SharedPrefs.getPrefs(requireContext()).getString("lastSeriesLanguage", "").orEmpty()

            SharedPrefs.json.decodeFromString<CineflixLanguage>(
                lastSeriesLanguage
            )
        } catch (e: Exception) {
            // The when subject is a fixed string, so the else branch is taken. The stored default
            // is language code all, id 0, label All.
            val defaultCineflixLanguage = when ("northwind") {
                "southwind" -> {
                    CineflixLanguage(languageCode = "so" ,languageId = 25, language = "Somalia")
                }
                else -> {
                    CineflixLanguage(languageCode = "all" ,languageId = 0, language = "All")
                }
            }
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastSeriesLanguage", SharedPrefs.json.encodeToString(
                        defaultCineflixLanguage
                    )
                ).apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try {
            // The read goes through MainActivity.SharedState.mContext, while the fallback write
            // uses the fragment's own context. A value that does not decode is replaced by an
            // RTime built with its default constructor.
            val rTime = SharedPrefs.json.decodeFromString<RTime>(
                SharedPrefs.getPrefs(MainActivity.SharedState.mContext).getString("rTime", "").orEmpty()
            )
        } catch (e: Exception) {
            val rTime = RTime()
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "rTime", SharedPrefs.json.encodeToString(
                        rTime
                    )
                ).apply()
        }

        try {
            // A token that decodes is encoded again and written back unchanged, and one that does
            // not is replaced by an empty token. Either way the key holds a JSON string after this
            // block.
            val cineflixApiToken = SharedPrefs.json.decodeFromString<String>(
                SharedPrefs.getPrefs(requireContext()).getString("cineflixApiToken", "").orEmpty()
            )
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "cineflixApiToken",
                    SharedPrefs.json.encodeToString(
                        cineflixApiToken
                    )
                ).apply()
        } catch (e: Exception) {
            val cineflixApiToken = ""
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "cineflixApiToken",
                    SharedPrefs.json.encodeToString(
                        cineflixApiToken
                    )
                ).apply()

        }


        // All five keys, isExpired included, must decode as JSON integers.
        val types = listOf(
            "lastTvGenrePosition", "lastTvChannelPosition",
            "lastTvLanguagePosition", "lastTvItemType", "isExpired"
        )
        // Each key is checked on its own and reset only when it is unreadable; isChangedLanguage
        // is checked separately after the loop.
        types.forEach {
            try {
                SharedPrefs.json.decodeFromString<Int>(
                    SharedPrefs.getPrefs(requireContext())
                        .getString(it, "").orEmpty()
                )
            } catch (e: Exception) {

                // The item type defaults to 1, every other position to 0
                if (it == "lastTvItemType") {
                    SharedPrefs.getPrefs(requireContext()).edit()
                        .putString(it, SharedPrefs.json.encodeToString(1))
                        .apply()
                    // Acts as continue: skips the zero default for this key.
                    return@forEach
                }

                SharedPrefs.getPrefs(requireContext()).edit()
                    .putString(it, SharedPrefs.json.encodeToString(0))
                    .apply()
            }
        }

        try {
            SharedPrefs.json.decodeFromString<Boolean>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("isChangedLanguage", "").orEmpty()
            )
        } catch (e: Exception) {
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString("isChangedLanguage", SharedPrefs.json.encodeToString(false))
                .apply()
        }

        // Unlike the other reads, this one passes "FHD" as the getString default. Whenever the
        // stored text, or that default, fails to decode as a JSON string, "_4K" is written
        // instead.
        try {
            SharedPrefs.json.decodeFromString<String>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("channelQuality", "FHD").orEmpty()
            )
        } catch (e: Exception) {
            val resolution: String = "_4K"
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "channelQuality", SharedPrefs.json.encodeToString(
                        resolution
                    )
                ).apply()
        }


        // The VOD positions follow the TV loop's rule, with no special case: any key that fails to
        // decode as an Int is set to 0.
        val vodTypes = listOf(
            "lastVodYearPosition", "lastVodGenrePosition", "lastVodLanguagePosition",
            "lastAdultGenrePosition", "lastVodPosition"
        )
        vodTypes.forEach {
            try {
                SharedPrefs.json.decodeFromString<Int>(
                    SharedPrefs.getPrefs(requireContext())
                        .getString(it, "").orEmpty()
                )
            } catch (e: Exception) {
                SharedPrefs.getPrefs(requireContext()).edit()
                    .putString(it, SharedPrefs.json.encodeToString(0))
                    .apply()
            }
        }

        try {
            // The decoded year is unused; the block only checks that lastVodYear holds a
            // CineflixYear and writes CineflixYear("All") otherwise.
            val lastVodYear = SharedPrefs.json.decodeFromString<CineflixYear>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastVodYear", "").orEmpty()
            )

        } catch (e: Exception) {
            val cineflixYear = CineflixYear("All")
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastVodYear",
                    SharedPrefs.json.encodeToString(cineflixYear)
                ).apply()
        }

        try {
            SharedPrefs.json.decodeFromString<CineflixLanguage>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastVodLanguage", "").orEmpty()
            )
        } catch (e: Exception) {
            // This is the same fixed-subject choice as in restoreSeriesLanguage, so
            // lastVodLanguage also falls back to the all-languages entry with id 0.
            val defaultCineflixLanguage = when ("northwind") {
                "southwind" -> {
                    CineflixLanguage(languageCode = "so" ,languageId = 25, language = "Somalia")
                }
                else -> {
                    CineflixLanguage(languageCode = "all" ,languageId = 0, language = "All")
                }
            }
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastVodLanguage",
                    SharedPrefs.json.encodeToString(defaultCineflixLanguage)
                ).apply()
        }

        // The series positions follow the same rule: a key that does not decode as an Int becomes
        // 0.
        val seriesTypes = listOf(
            "lastSeriesYearPosition", "lastSeriesGenrePosition",
            "lastSeriesLanguagePosition"
        )
        seriesTypes.forEach {
            try {
                SharedPrefs.json.decodeFromString<Int>(
                    SharedPrefs.getPrefs(requireContext())
                        .getString(it, "").orEmpty()
                )
            } catch (e: Exception) {
                SharedPrefs.getPrefs(requireContext()).edit()
                    .putString(it, SharedPrefs.json.encodeToString(0))
                    .apply()
            }
        }


        try {
            SharedPrefs.json.decodeFromString<CineflixYear>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastSeriesYear", "").orEmpty()
            )
        } catch (e: Exception) {
            // The default series year is CineflixYear("All"), the same as for VOD and kids.
            val cineflixYear = CineflixYear("All")
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastSeriesYear",
                    SharedPrefs.json.encodeToString(cineflixYear)
                ).apply()
        }

        // Checking the series language here keeps it grouped with the other series defaults; the
        // same check runs again further down.
        restoreSeriesLanguage()


        try {
            SharedPrefs.json.decodeFromString<CineflixYear>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastKidsYear", "").orEmpty()
            )
        } catch (e: Exception) {
            val cineflixYear = CineflixYear("All")
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastKidsYear",
                    SharedPrefs.json.encodeToString(cineflixYear)
                ).apply()
        }

        try {
            SharedPrefs.json.decodeFromString<CineflixLanguage>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastKidsLanguage", "").orEmpty()
            )
        } catch (e: Exception) {
            // The kids language skips the when switch, and its default is built directly as code
            // all, id 0, label All.
            val defaultCineflixLanguage = CineflixLanguage(languageCode = "all" ,languageId = 0, language = "All")

            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastKidsLanguage",
                    SharedPrefs.json.encodeToString(defaultCineflixLanguage)
                ).apply()
        }


        try {
            SharedPrefs.json.decodeFromString<String>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("adult_pin", "").orEmpty()
            )
        } catch (e: Exception) {
            // The default PIN is stored as a JSON string only when adult_pin is missing or
            // unreadable. A PIN that already decodes is never overwritten here.
            val pin = "6969"
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString("adult_pin", SharedPrefs.json.encodeToString(pin))
                .apply()
        }

        // After the earlier call wrote or confirmed lastSeriesLanguage, the value decodes here, so
        // this call normally writes nothing.
        restoreSeriesLanguage()

        try {
            SharedPrefs.json.decodeFromString<IndexLocal.Index.Genres>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastTvGenreName", "").orEmpty()
            )
        } catch (e: Exception) {
            // The default TV genre and the default TV language id below share the value -21, here
            // as an Int id and there as a string.
            val genre = IndexLocal.Index.Genres(id = -21, image = "0", name = "ALL")
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastTvGenreName",
                    SharedPrefs.json.encodeToString(genre)
                ).apply()
        }

        try {
            SharedPrefs.json.decodeFromString<String>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastTvLanguageName", "").orEmpty()
            )
        } catch (e: Exception) {
            val languageName = "All"
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastTvLanguageName",
                    SharedPrefs.json.encodeToString(languageName)
                ).apply()
        }

        try {
            SharedPrefs.json.decodeFromString<String>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastTvLanguageId", "").orEmpty()
            )
        } catch (e: Exception) {
            // The language id is stored as a JSON string, not an Int, so readers of this key must
            // decode it as a String.
            val languageId = "-21"
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString(
                    "lastTvLanguageId",
                    SharedPrefs.json.encodeToString(languageId)
                ).apply()
        }


        // InitActivity also writes 0 to this key when it is created; this block covers only a
        // value that fails to decode as an Int.
        try {
            SharedPrefs.json.decodeFromString<Int>(
                SharedPrefs.getPrefs(requireContext())
                    .getString("lastMenuPosition", "").orEmpty()
            )
        } catch (e: Exception) {
            SharedPrefs.getPrefs(requireContext()).edit()
                .putString("lastMenuPosition", SharedPrefs.json.encodeToString(0))
                .apply()
        }

        // Navigation runs last, after every default above has been written. apply updates the
        // in-memory preferences at once, so the splash screen and later screens read these values
        // even before the disk write finishes.
        navigateTo(R.id.action_initFragment_to_splashFragment)
    }
}
