/*
 * Builds each cell of a year grid from CineflixYear items. It reuses the binding stored in a
 * recycled view's tag, or inflates a new one and tags it. The cell at selectedPosition gets the
 * selected drawable and every other cell gets the selector, and the year goes to the binding's
 * year variable.
 */
package app.ui.grid.year

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.databinding.ItemGridYearBinding
import com.xcloudtv.zeentv.R

class YearAdapter(val context: Context, items: List<CineflixYear>): BaseListAdapter<CineflixYear>(context, items) {
    /**
     * Holds only the binding of the cell built most recently, because each getView call replaces
     * it.
     */
    lateinit var binding: ItemGridYearBinding

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            binding = ItemGridYearBinding.inflate(layoutInflater, parent, false)
            // Storing the binding in the tag lets a recycled convertView be bound again without
            // inflating the layout.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemGridYearBinding
        }
        // The background is set on every call, so a recycled view that last showed the selected
        // item is reset.
        binding.rootLayout.apply {
            background = ContextCompat.getDrawable(
                this@YearAdapter.context,
                if (selectedPosition == position)
                    R.drawable.tv_language_button_selected
                else
                    R.drawable.tv_language_selector
            )
        }
        binding.year = items[position]
        return binding.root
    }
}
