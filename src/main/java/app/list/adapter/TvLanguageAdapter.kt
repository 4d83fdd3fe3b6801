/*
 * Shows each country or language entry as a list row and marks the row at the inherited
 * selectedPosition with a selected background. A recycled row's binding is read back from its view
 * tag. The entry is assigned to the binding before the background is chosen.
 */
package app.list.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.CountryLanguageBinding3 as ItemTvLanguageBinding
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.xcloudtv.zeentv.R

class TvLanguageAdapter(private val context: Context, items: List<IndexLocal.CountryAndLanguage>) :
    BaseListAdapter<IndexLocal.CountryAndLanguage>(context, items) {

    private var selectedPosition2 = selectedPosition

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        val binding: ItemTvLanguageBinding
        if (contentView == null) {
            binding = ItemTvLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
            // The tag is what lets a recycled contentView skip inflation and return its binding in
            // the else branch.
            binding.root.tag = binding
        } else {
            binding = contentView.tag as ItemTvLanguageBinding
        }
        // Text styling only applies to the nasiyetv build
        if ("zeentv" == "nasiyetv") {
            if (selectedPosition2 == position) {
                binding.titleText.setTextColor(context.getColor(R.color.text_color_focus))
                binding.titleText.setTypeface(null, Typeface.BOLD)
            } else {
                binding.titleText.setTextColor(context.getColor(R.color.text_color_def))
                binding.titleText.setTypeface(null, Typeface.NORMAL)
            }
        }
        val item = this.items!![position]
        // The item is set without executePendingBindings, so its text reaches the views on the
        // binding's next scheduled pass.
        binding.countryLanguage = item
        // Both branches set the background on every call, so a reused row loses any selected look
        // left from another position.
        if (selectedPosition == position) {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
        } else {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.item_list_selector)
        }
        return binding.root
    }
}
