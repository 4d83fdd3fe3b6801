package app.ui.cineflix.year

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import app.ui.binding.YearItemBaseBinding as ItemGridYearBinding
import com.xcloudtv.zeentv.R

class CineflixYearAdapter(
    private val context: Context, data: List<CineflixYear>
) :
    BaseListAdapter<CineflixYear>(context, data) {

    /**
     * This is one shared field, so after each call it holds the binding of the row returned last.
     */
    lateinit var binding: ItemGridYearBinding
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (convertView == null) {
            //use data binding to inflate view
            binding = ItemGridYearBinding.inflate(LayoutInflater.from(context), parent, false)
            // Keeps the binding on the row view, so a recycled convertView reuses it without
            // inflating again.
            binding.root.tag = binding
        } else {
            //if view already exists then, get back the binding object from the view tag
            binding = convertView.tag as ItemGridYearBinding
        }

        // Both branches set the background because a recycled row may still carry the selected
        // look of another position.
        if (selectedPosition == position)
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
        else
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.tv_language_selector)

        //set the data model to the binding
        binding.setYear(items[position])
        //return the root view
        return binding.root

    }
}

/** The row's background view. */
private val ItemGridYearBinding.container get() = root
