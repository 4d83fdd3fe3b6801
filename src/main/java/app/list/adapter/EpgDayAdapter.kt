/*
 * Shows each day label as a list row and gives the row at the inherited selectedPosition its own
 * background. A recycled row reuses its binding from the view's tag instead of inflating the
 * layout again.
 */
package app.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.TextLabelBinding as ItemEpgDayBinding
import com.xcloudtv.zeentv.R

class EpgDayAdapter(private val context: Context, items: List<String>) : BaseListAdapter<String>(context, items) {
    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        val binding: ItemEpgDayBinding
        if (contentView == null) {
            binding = ItemEpgDayBinding.inflate(LayoutInflater.from(context), parent, false)
            // Storing the binding on the root view lets a later call that passes this view back as
            // contentView fetch the binding without inflating.
            binding.root.tag = binding
        } else {
            binding = contentView.tag as ItemEpgDayBinding
        }
        if (selectedPosition == position) {
            // Both branches set the background on every call because a recycled row may still
            // carry the selected drawable from another position.
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.epg_item_list_selected_selector)
        } else {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.epg_item_list_selector)
        }

        val item = this.items!![position]
        binding.text = item
        // invalidateAll marks every binding expression dirty and executePendingBindings applies
        // them at once, so a reused row shows its new day before it is returned.
        binding.invalidateAll()
        binding.executePendingBindings()
        return binding.root
    }
}
