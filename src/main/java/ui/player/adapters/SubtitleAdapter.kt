/*
 * Builds list rows for subtitle choices, reusing a tagged binding per row and highlighting the row
 * at selectedPosition. The row text depends on whether a language list was given. With a list, the
 * languageId is resolved to a language name or replaced by the subtitle's label; without one, the
 * raw languageId is shown.
 */
package ui.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.series.Subtitle
import com.welvania.iptv.databinding.ItemExoSubtitleBinding
import com.xcloudtv.zeentv.R
import app.client.core.adapter.BaseListAdapter

class SubtitleAdapter(
    private val context: Context,
    private val subtitles: List<Subtitle>,
    private val languages: List<CineflixLanguage>?
) : BaseListAdapter<Subtitle>(
    context, subtitles
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemExoSubtitleBinding
        // The binding is kept in the view tag so recycled rows avoid inflating the layout again.
        if (convertView == null) {
            binding = ItemExoSubtitleBinding.inflate(LayoutInflater.from(context), parent, false)
            val view = binding.root
            view.tag = binding
        } else binding = convertView.tag as ItemExoSubtitleBinding

        @DrawableRes var bgDrawableId = R.drawable.item_list_selector
        if (selectedPosition == position)
            bgDrawableId = R.drawable.tv_language_button_selected

        binding.itemLayout.background =
            ContextCompat.getDrawable(context, bgDrawableId)

        // With languages null, the else branch shows items[position].languageId, read from the
        // inherited items list rather than subtitles.
        if (languages != null) {
            // "-2121" marks a subtitle that is shown by its own label
            if(subtitles[position].languageId!!.compareTo("-2121") == 0){
                binding.subtitle = subtitles[position].label
            } else {
                // languageId must parse as an Int, or toInt throws NumberFormatException. The
                // first language with a matching id wins. If none matches, subtitle shows the
                // languageId.
                binding.subtitle = subtitles[position].languageId
                // This is a linear scan per row. For example, languageId "5" against languages
                // with ids 3 and 5 shows the second language's name, and "7" leaves "7" shown.
                for (i in languages.indices) {
                    if (languages[i].id == subtitles[position].languageId!!.toInt()) {
                        binding.subtitle = languages[i].name
                        break
                    }
                }
            }
        } else binding.subtitle = items[position].languageId

        return binding.root
    }
}
