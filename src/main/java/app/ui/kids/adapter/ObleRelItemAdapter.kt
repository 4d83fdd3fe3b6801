/*
 * Builds grid cells for kids movie items with data binding. Recycled views reuse the binding kept
 * in their tag instead of inflating again. Each cell shows or collapses its favourite icon from
 * the item's flag, then binds the item and redraws.
 */
package app.ui.kids.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.ObleRelItemBinding2 as ItemVodKidsMovie4myfilmsBinding
import androidx.databinding.DataBindingUtil
import com.xcloudtv.zeentv.R
import app.util.AppUtils

class ObleRelItemAdapter(private val context: Context, data: List<ObleRelItems>) :
    BaseListAdapter<ObleRelItems>(context, data) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val binding: ItemVodKidsMovie4myfilmsBinding

        if (view == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_vod_kids_movie_4myfilms, parent, false
            )
            // Keeping the binding in the tag lets the else branch reuse it for a recycled view.
            // The cast there depends on this.
            binding.root.tag = binding
        } else {
            binding = view.tag as ItemVodKidsMovie4myfilmsBinding
        }

        val items = items
        val item = items[position]


        if (item.isFav) AppUtils.showView(binding.vodFavIcon)
        else AppUtils.collapseView(binding.vodFavIcon)

        binding.setMoviesItem(item)

        return binding.root
    }
}

/** The favourite mark of a grid item. */
private val ItemVodKidsMovie4myfilmsBinding.vodFavIcon: View get() = iconCheckBox

/** Binds the item and redraws the row. */
private fun ItemVodKidsMovie4myfilmsBinding.setMoviesItem(item: ObleRelItems) {
    movieItem = item
    // executePendingBindings applies the new item at once, so a reused cell does not briefly show
    // the item it held before.
    invalidateAll()
    executePendingBindings()
}
