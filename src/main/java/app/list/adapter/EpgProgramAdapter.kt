/*
 * Shows each EPG programme as a list row, with a distinct background for the row at the inherited
 * selectedPosition. A recycled row's binding is read back from the view tag, and new values are
 * pushed onto the views before the row is returned.
 */
package app.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.EpgProgrammeBinding as ItemEpgProgramBinding
import com.welvania.iptv.api.models.epg.Programme
import com.xcloudtv.zeentv.R

class EpgProgramAdapter(val context: Context, items: List<Programme>) : BaseListAdapter<Programme>(context, items) {
    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        val binding: ItemEpgProgramBinding
        if (contentView == null) {
            binding = ItemEpgProgramBinding.inflate(LayoutInflater.from(context), parent, false)
            // The tag is how a recycled contentView gets its binding back in the else branch
            // below.
            binding.root.tag = binding
        } else {
            binding = contentView.tag as ItemEpgProgramBinding
        }
        // Both branches set the background on every call, so a recycled row never keeps another
        // position's selected look.
        if (selectedPosition == position) {
            binding.itemLayout.background = ContextCompat.getDrawable(context, R.drawable.epg_item_list_selected_selector)
        } else {
            binding.itemLayout.background = ContextCompat.getDrawable(context, R.drawable.epg_item_list_selector)
        }

        val item = this.items!![position]
        binding.programme = item
        binding.invalidateAll()
        // Applying pending bindings now puts the new programme's values on the views before the
        // list draws the returned row.
        binding.executePendingBindings()
        return binding.root
    }
}
