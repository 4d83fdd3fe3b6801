package app.ui.player.subtitle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import app.ui.binding.ItemExoSubtitleBinding
import com.xcloudtv.zeentv.R

/**
 * The adapter keeps its own data list, and getView reads from data rather than from the base class
 * items.
 */
class SubtitleAdapter(
    private val context: Context,
    private val data: List<SubTitleListLocal.Subtitles?>,
) :
    BaseListAdapter<SubTitleListLocal.Subtitles?>(context, data) {

    /**
     * A null entry in data throws NullPointerException when its name is read.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemExoSubtitleBinding

        if (convertView == null) {
            //use data binding to inflate view
            binding = ItemExoSubtitleBinding.inflate(LayoutInflater.from(context), parent, false)
            // Keeps the binding on the row view, so a recycled convertView reuses it instead of
            // inflating again.
            binding.root.tag = binding
        } else {
            //if view already exists then, get back the binding object from the view tag
            binding = convertView.tag as ItemExoSubtitleBinding
        }

        // Both branches reset the background because convertView may be a row that was drawn as
        // selected.
        if (selectedPosition == position) {
            binding.container.background = ContextCompat.getDrawable(
                context,
                R.drawable.tv_language_button_selected
            )
        } else
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.item_list_selector)

        //set the data model to the binding
        binding.subtitle = data[position]!!.name

        //return the root view
        return binding.root
    }

    /** Shows these subtitles instead of the current ones (the adapter must own a mutable list). */
    fun setArrayList(list: ArrayList<SubTitleListLocal.Subtitles>) {
        (data as MutableList<SubTitleListLocal.Subtitles?>).apply { clear(); addAll(list) }
        notifyDataSetChanged()
    }
}

/** The row's root layout (its background marks the selected row). */
private val ItemExoSubtitleBinding.container: View get() = getRoot()
