/*
 * Builds list rows for the language choices, binding each CineflixLanguage into a data-bound item
 * layout and giving the row at selectedPosition the selected background. Rows are recycled: the
 * binding is stored in the root view's tag when the row is inflated and read back whenever a
 * convertView is passed in.
 */
package app.ui.vod.language2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.LanguageItemBinding
import app.ui.binding.LanguageItemBindingBase
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.xcloudtv.zeentv.R

class LanguageAdapter(
    private val context: Context,
    data: List<CineflixLanguage>,
) : BaseListAdapter<CineflixLanguage>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val binding: LanguageItemBindingBase
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_vod_language,
                    parent, false)
            // Keeping the binding in the tag lets the recycled branch cast it back without
            // inflating again.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as LanguageItemBindingBase
        }

        val item = items[position]
        val itemBinding: LanguageItemBinding = binding as LanguageItemBinding
        itemBinding.language = item

        // The background is set in both branches because a recycled row may still carry the
        // selected drawable from another position.
        if (selectedPosition == position) {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
        } else {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_selector)
        }

        return binding.root
    }
}
