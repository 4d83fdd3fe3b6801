/*
 * Builds each row of the source list, labeling it by position and marking whether that source
 * carries subtitles. A recycled row reuses the binding kept in its tag, and only the row at
 * selectedPosition gets the selected background.
 */
package app.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import app.ui.binding.ItemExoSubtitleBinding
import com.xcloudtv.zeentv.R

class SourceAdapter(
    private val context: Context,
    data: List<MovieList.Data.Url>
) :
    BaseListAdapter<MovieList.Data.Url>(context, data) {

    /**
     * Exposes the data list as a plain public field for callers on the Java side.
     */
    @JvmField
    val urls = data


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
            // Labels are numbered from 1: position 1 whose url has subtitles reads
            // "Source2(subtitled)".
            var source = "Source${position+1}"
            if(!urls[position].subtitles.isNullOrEmpty()){
               source += "(subtitled)"
            }
            setSubtitle(source)
        }

        return binding.root
    }

}

/** The row's background view. */
private val ItemExoSubtitleBinding.rootLayout get() = root
