/*
 * Supplies the row views of a kids language list, one per CineflixLanguage. A new row is inflated
 * and tagged with its binding, while a recycled row gets its binding back from the tag. The row
 * then receives its language and a background that marks whether it is at selectedPosition.
 */
package app.ui.kids.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import app.ui.binding.LanguageItemBinding2 as ItemKidsLanguageBinding
import com.xcloudtv.zeentv.R

class KidsLanguageAdapter(private val context: Context, data: List<CineflixLanguage>) : BaseListAdapter<CineflixLanguage>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // This is a local value, so each call works on its own row's binding and shares no state
        // with other calls.
        val binding: ItemKidsLanguageBinding
        if (convertView == null){
            binding = ItemKidsLanguageBinding.inflate(LayoutInflater.from(context),parent,false)
            binding.root.tag = binding
        }
        else{
            binding = convertView.tag as ItemKidsLanguageBinding
        }

        binding.language = items[position]

        // The background is chosen on every call, because a recycled row may still carry the
        // selected background of another position.
        val selectedBackgroundRes = if (selectedPosition == position){
            R.drawable.tv_language_button_selected
        } else {
            R.drawable.tv_language_selector
        }

        binding.rootLayout.background = ContextCompat.getDrawable(context,selectedBackgroundRes)

        return binding.root
    }

}
