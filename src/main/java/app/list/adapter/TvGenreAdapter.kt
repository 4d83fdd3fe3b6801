/*
 * Shows genres as list rows and gives the row at the inherited selectedPosition its own
 * background. A recycled row reuses the binding stored in its view tag. The genre is then assigned
 * to the binding, which shows it through the genre row's layout.
 */
package app.list.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.GenreItemBinding as ItemTvGenreBinding
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.xcloudtv.zeentv.R

class TvGenreAdapter(val context: Context, items: List<IndexLocal.Index.Genres>) :
    BaseListAdapter<IndexLocal.Index.Genres>(context, items) {

    private var selectedPosition2 = selectedPosition

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        val binding: ItemTvGenreBinding
        if (contentView == null) {
            binding = ItemTvGenreBinding.inflate(LayoutInflater.from(context), parent, false)
            // Keeping the binding on the root view lets the else branch recover it from a recycled
            // contentView.
            binding.root.tag = binding
        } else {
            binding = contentView.tag as ItemTvGenreBinding
        }
        // Text styling only applies to the nasiyetv build
        if ("zeentv" == "nasiyetv") {
            if (selectedPosition2 == position) {
                binding.nameText.setTextColor(context.getColor(R.color.text_color_focus))
                binding.nameText.setTypeface(null, Typeface.BOLD)
            } else {
                binding.nameText.setTextColor(context.getColor(R.color.text_color_def))
                binding.nameText.setTypeface(null, Typeface.NORMAL)
            }
        }
        // Both branches set the background on every call, because a recycled row may still carry
        // the selected drawable from another position.
        if (selectedPosition == position) {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
        } else {
            binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.item_list_selector)
        }

        val item = this.items!![position]
        // No executePendingBindings call follows, so the views update on the binding's next
        // scheduled pass rather than before the row is returned.
        binding.genres = item
        return binding.root
    }
}
