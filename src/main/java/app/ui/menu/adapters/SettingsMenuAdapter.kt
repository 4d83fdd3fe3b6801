/*
 * Builds the rows of the settings menu, each showing one label; the highlight comes from comparing
 * the label with SettingsLeftMenuFragment.selectedCategory, a value held by that class rather than
 * by this adapter. Views are recycled with the binding kept as the tag, and no click or touch
 * handling is attached here.
 */
package app.ui.menu.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.TextItemBaseBinding
import app.ui.binding.TextItemBinding
import com.welvania.iptv.ui.view.settings.SettingsLeftMenuFragment
import com.xcloudtv.zeentv.R

class SettingsMenuAdapter(val context: Context, menu: List<String>) :
    BaseListAdapter<String>(context, menu) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: TextItemBaseBinding
        if (convertView == null) {
            binding = TextItemBaseBinding.inflate(LayoutInflater.from(context), parent, false)
            // the binding is kept as the row's tag so a recycled row can reuse it
            binding.root.tag = binding
        } else {
            // Assumes every recycled view came from this adapter, otherwise the cast throws
            // ClassCastException.
            binding = convertView.tag as TextItemBaseBinding
        }

        val item = items[position]
        binding.also {
            (it as TextItemBinding).text = item
            // Matching is by string equality, so duplicate labels would both be highlighted, and a
            // changed selectedCategory shows only once getView runs again for the visible rows.
            if (SettingsLeftMenuFragment.selectedCategory == item) {
                it.layoutRoot.background = context.getDrawable(R.drawable.tv_language_button_selected)
            } else {
                it.layoutRoot.background = context.getDrawable(R.drawable.selector_tv_category)
            }
        }

        return binding.root
    }
}
