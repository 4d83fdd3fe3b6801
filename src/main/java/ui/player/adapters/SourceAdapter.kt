/*
 * Builds one list row per Url source. Each row reuses a cached binding when it can, gets the
 * highlighted background when its position equals the inherited selectedPosition, and shows a
 * numbered source label. The label is marked when that source has subtitles.
 */
package ui.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.welvania.iptv.api.models.cineflix.series.Url
import com.welvania.iptv.databinding.ItemExoSubtitleBinding
import com.xcloudtv.zeentv.R
import app.client.core.adapter.BaseListAdapter

class SourceAdapter(
    private val context: Context,
    private val data: List<Url>
) : BaseListAdapter<Url>(
    context, data
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemExoSubtitleBinding
        // A fresh row stores its binding in the view tag, so a recycled row passed back as
        // convertView skips inflation.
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

        // Numbering is one-based with no space. Position 0 gives Source1, and a Url with a
        // non-null, non-empty subtitles list gives Source1(subtitled).
        var source = "Source" + (position + 1)
        if(data[position]!!.subtitles != null)
        {
            if(data[position]!!.subtitles!!.isNotEmpty())
            source += "(subtitled)"
        }
        binding.subtitle = source
        return binding.root
    }
}
