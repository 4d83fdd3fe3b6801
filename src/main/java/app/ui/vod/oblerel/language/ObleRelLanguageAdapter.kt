/*
 * Supplies the rows of the VOD language list and shows each Languages item's title as the row's
 * subtitle. A binding is inflated once for each new row and kept in the root view's tag. On each
 * call, the row's background is set to the selected or normal language drawable by comparing its
 * position with selectedPosition.
 */
package app.ui.vod.oblerel.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.oblerel.Languages
import app.ui.binding.TitleRowBaseBinding as ItemVodLanguage4myfilmsBinding
import com.xcloudtv.zeentv.R

class ObleRelLanguageAdapter(private val context: Context, data: List<Languages>) : BaseListAdapter<Languages>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val binding: ItemVodLanguage4myfilmsBinding
        if (convertView == null){
            binding = ItemVodLanguage4myfilmsBinding.inflate(LayoutInflater.from(context),parent,false)
            binding.root.tag = binding
        }
        else{
            binding = convertView.tag as ItemVodLanguage4myfilmsBinding
        }

        binding.subtitle = items[position].title

        // The background is applied again on every call, so a recycled row that once held the
        // selection loses the highlight.
        binding.rootLayout.background = ContextCompat.getDrawable(context,if (selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.tv_language_selector)

        return binding.root
    }

}
