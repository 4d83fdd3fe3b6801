/*
 * Renders each country and language entry of a grid, binding the item through data binding and
 * drawing the entry at the inherited selectedPosition with a distinct background. Views are
 * recycled: the binding is created once per view, kept in the view tag and recovered from it on
 * later calls.
 */
package app.ui.language.grid

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import app.ui.binding.CountryLanguageBinding as ItemGridLanguageBinding
import com.xcloudtv.zeentv.R

/**
 * A null list is accepted by the parameter type but throws at the !! when the adapter is
 * constructed.
 */
class LanguageGridAdapter(
    private val context: Context,
    langugeList: List<IndexLocal.CountryAndLanguage>?
) : BaseListAdapter<IndexLocal.CountryAndLanguage>(context, langugeList!!) {

    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            val inflated = ItemGridLanguageBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            // Storing the binding in the tag lets the else branch recover it from a recycled view;
            // without it that cast would fail.
            inflated.root.tag = inflated
            inflated
        } else convertView.tag as ItemGridLanguageBinding

        val currentItem = items[position]

        binding.countryLanguage = currentItem
        // Invalidating and executing now pushes the new item onto a recycled view before it is
        // returned, so it does not briefly show the previous entry.
        binding.invalidateAll()
        binding.executePendingBindings()
        // Both branches assign a background because a recycled view keeps whatever background it
        // had for its last position.
        if (selectedPosition == position) {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
        } else {
            binding.container.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.tv_language_selector
                )
        }
        return binding.root
    }
}
