/*
 * Supplies year cells for a grid, reusing bindings stored on recycled views and giving the cell at
 * selectedPosition a highlighted background.
 */
package app.year.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import app.ui.binding.YearItemBaseBinding as ItemGridYearBinding
import com.xcloudtv.zeentv.R

class YearGridAdapter(
    private val context: Context,
    data: MutableList<CineflixYear>
) : BaseListAdapter<CineflixYear>(context, data) {

    /**
     * Holds the binding from the most recent getView call; each call overwrites it.
     */
    lateinit var binding: ItemGridYearBinding

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {

        if (view == null) {
            binding = ItemGridYearBinding.inflate(
                LayoutInflater.from(context), parent, false)

            binding.root.tag = binding

        } else {
            binding = view.tag as ItemGridYearBinding
        }


        // Set on every bind because a recycled cell may have been the selected one: with
        // selectedPosition 2, only position 2 gets the selected drawable.
        binding.yearContainer.background = ContextCompat.getDrawable(context, if(selectedPosition==position) R.drawable.tv_language_button_selected else R.drawable.tv_language_selector)


        binding.year = items[position]

        return binding.root
    }
}

/** The row container of item_grid_year. */
private val ItemGridYearBinding.yearContainer get() = root
