/*
 * Builds each row of the subtitle list, reusing the binding kept in a recycled view's tag and
 * highlighting the row at selectedPosition. When a language list is given, a row shows the name of
 * the language whose id matches the subtitle's languageId, and falls back to the raw id when none
 * matches. Subtitles whose languageId is "-2121" show their label instead. Without a language list
 * every row shows the raw languageId.
 */
package app.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import app.ui.binding.ItemExoSubtitleBinding
import com.xcloudtv.zeentv.R

class SubtitleAdapter(
    private val context: Context,
    data: List<MovieList.Data.Subtitle>,
    val languages: List<CineflixLanguage>?
) :
    BaseListAdapter<MovieList.Data.Subtitle>(context, data) {

    @JvmField
    val subtitles = data


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var binding: ItemExoSubtitleBinding

        if (convertView == null) {
            binding = ItemExoSubtitleBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemExoSubtitleBinding
        }

        binding.apply {

            if (selectedPosition == position) {

                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)

            } else {
                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.item_list_selector)
            }

            if (languages != null) {
                // A compareTo result of 0 means the two strings are equal. The !! throws when
                // languageId is null.
                if (subtitles[position].languageId!!.compareTo(("-2121")) != 0) {
                    languages?.forEachIndexed { i, lang ->
                        if (lang.id == subtitles[position].languageId!!.toInt()) {
                            setSubtitle(languages[i].name)
                            // Returns on the first language that matches, so that language's name
                            // wins.
                            return root
                        }
                    }
                    // Only reached when no language id matched.
                    setSubtitle(subtitles[position].languageId)
                } else {
                    setSubtitle(subtitles[position].label)
                }
            } else {
                setSubtitle(subtitles[position].languageId)
            }
        }

        return binding.root
    }

}

/** The row's background view. */
private val ItemExoSubtitleBinding.rootLayout get() = root
