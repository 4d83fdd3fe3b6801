/*
 * Builds the rows of a list of quality labels: each row shows one string and takes the selected
 * background when its position equals selectedPosition. Views are recycled through convertView
 * with the binding kept as the tag, and every bind attaches a touch listener built from this
 * adapter and the row's position.
 */
package app.ui.menu.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.client.core.adapter.BaseListAdapter
import app.ui.binding.TitleRowBinding
import app.ui.binding.TitleTextBinding2
import com.xcloudtv.zeentv.R

class QualityAdapter(
    val context: Context,
    quality: List<String>,
    @JvmField
    val onItemTouchListener: QualityTouchCallback
    ) : BaseListAdapter<String>(context, quality) {

        @SuppressLint("ClickableViewAccessibility")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val binding: TitleRowBinding
                if (convertView == null) {
                        binding = TitleRowBinding.inflate(LayoutInflater.from(context), parent, false)
                        // the binding is kept as the row's tag so a recycled row can reuse it
                        binding.root.tag = binding
                } else {
                        // Assumes every recycled view was created by this adapter; a view with
                        // another tag would throw ClassCastException.
                        binding = convertView.tag as TitleRowBinding
                }

                val item = items[position]
                binding.also {
                        (it as TitleTextBinding2).titleText = item
                        // Selection is by index, so if the list contents change the highlight
                        // stays on the same position rather than the same label.
                        if (selectedPosition == position) {
                                it.layoutRoot.background = context.getDrawable(R.drawable.tv_language_button_selected)
                        } else {
                                it.layoutRoot.background = context.getDrawable(R.drawable.vod_genre_selector)
                        }
                }
                // A fresh listener replaces the one left from the row's previous position, so a
                // recycled row reports its current position.
                binding.root.setOnTouchListener(QualityTouchListener(this, position))

                return binding.root
        }
}
