/*
 * Builds each row of the season list, reusing the binding kept in a recycled view's tag,
 * highlighting the row at selectedPosition, and handing that row's Season to the layout's binding.
 */
package app.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.series.Season
import com.welvania.iptv.databinding.ItemExoSeasonBinding
import com.xcloudtv.zeentv.R

class SeasonAdapter(private val context: Context, data: List<Season>) : BaseListAdapter<Season>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var binding: ItemExoSeasonBinding

        if (convertView == null) {
            binding = ItemExoSeasonBinding.inflate(LayoutInflater.from(context), parent, false)
            // The binding is kept in the tag so a recycled convertView can reuse it instead of
            // inflating again.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemExoSeasonBinding
        }

        binding.apply {

            if (selectedPosition == position) {

                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)

            } else {
                rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_selector)
            }
            // The layout receives the whole Season object for this position and draws its text
            // from that object.
            season = items[position]
        }

        return binding.root
    }


}
