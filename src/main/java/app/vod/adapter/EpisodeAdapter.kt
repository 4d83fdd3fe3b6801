/*
 * Builds each row of the episode list, reusing the binding stored in a recycled view's tag and
 * using the selected background only for the row at selectedPosition. The row title comes from the
 * position alone, not from the Episode data.
 */
package app.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.series.Episode
import com.welvania.iptv.databinding.ItemExoEpisodeBinding
import com.xcloudtv.zeentv.R

class EpisodeAdapter(private val context: Context, data: List<Episode>) : BaseListAdapter<Episode>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var binding: ItemExoEpisodeBinding

        if (convertView == null) {
            binding = ItemExoEpisodeBinding.inflate(LayoutInflater.from(context), parent, false)
            // The binding is stored in the tag so that a recycled convertView can reuse it without
            // inflating again.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemExoEpisodeBinding
        }

        binding.apply {

            if (selectedPosition == position) {

                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)

            } else {
                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_selector)
            }
            // Numbering starts at 1, so position 0 shows "Episode 1".
            titleView.text = "Episode ${position+1}"
        }

        return binding.root
    }


}
