/*
 * Adapts a list of series to an adapter view, inflating an item binding only when no recycled view
 * is given and letting the binding render each series.
 */
package app.series.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.welvania.iptv.api.models.cineflix.series.Data
import com.welvania.iptv.databinding.ItemSeriesBinding

class SeriesListAdapter(
    private val context: Context,
    dataSource: MutableList<Data>,

    ) :
    BaseAdapter() {

    /**
     * Read by getCount, getItem and getView, so assigning a new list changes every later count and
     * cell.
     */
    @JvmField var items: List<Data> = dataSource

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int) = items[position]

    /**
     * Returns 0 for every position, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var binding: ItemSeriesBinding
        if (convertView == null) {
            binding = ItemSeriesBinding.inflate(LayoutInflater.from(context), parent, false)

            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemSeriesBinding
        }

        binding.series = items[position]



        return binding.root
    }


}
