/*
 * Builds grid cells for CineflixYear items. A recycled view reuses the binding stored in its tag,
 * the cell at selectedPosition gets the selected background instead of the default selector, and
 * the item at that position is handed to the binding's year variable.
 */
package ui.yeargrid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import app.ui.binding.YearItemBaseBinding as ItemGridYearBinding
import com.xcloudtv.zeentv.R

class YearAdapter(
    private val context: Context, data: List<CineflixYear>
) : BaseListAdapter<CineflixYear>(
    context, data
) {
    /**
     * This field is shared by all cells and overwritten on every getView call. After a pass it
     * refers to whichever cell was bound last, not to any particular position.
     */
    lateinit var binding: ItemGridYearBinding

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (convertView == null) {
            binding = ItemGridYearBinding.inflate(LayoutInflater.from(context), parent, false)
            val view = binding.root
            view.tag = binding
        } else binding = convertView.tag as ItemGridYearBinding


        @DrawableRes var bgDrawableId = R.drawable.tv_language_selector
        if (selectedPosition == position)
            bgDrawableId = R.drawable.tv_language_button_selected

        binding.itemLayout.background =
            ContextCompat.getDrawable(context, bgDrawableId)


        // Reads the inherited items list, since the constructor's data is only handed to the base
        // class constructor.
        binding.year = items[position]

        return binding.root
    }
}
