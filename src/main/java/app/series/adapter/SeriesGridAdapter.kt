/*
 * Supplies series grid cells, reusing the binding kept on a recycled view or inflating one, and
 * binding each series after setting its favourite icon.
 */
package app.series.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.client.core.adapter.BaseListAdapter
import app.core.extensions.gone as collapseView
import app.core.extensions.show as showView
import com.welvania.iptv.api.models.cineflix.series.Data
import com.welvania.iptv.databinding.ItemSeriesBinding

class SeriesGridAdapter(
    private val context: Context,
    data: MutableList<Data>
) : BaseListAdapter<Data>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var binding: ItemSeriesBinding
        if (convertView == null) {
            binding = ItemSeriesBinding.inflate(LayoutInflater.from(context), parent, false)
            // Storing the binding on its root lets a recycled view be rebound without inflating
            // again.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemSeriesBinding
        }

        val series = items[position]

        // Both branches are needed because a recycled cell keeps the icon visibility of the series
        // it showed before.
        if (series.isFavorite) {
            binding.seriesFavIcon.showView()
        } else {
            binding.seriesFavIcon.collapseView()
        }
        binding.series = series
        return binding.root
    }


}
