/*
 * Renders the genre cells of the VOD screen. A cell shows a logo when its title maps to an icon
 * resource through genreIconRes, and the title text otherwise. Bindings are inflated from
 * item_vod_genre and kept in the root view's tag, so recycled views skip inflation. The cell at
 * selectedPosition gets the category-selected background and all other cells get the genre
 * selector.
 */
package app.ui.vod.oblerel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.client.core.adapter.BaseListAdapter
import app.core.extensions.genreIconRes
import app.core.extensions.hide as makeInvisible
import app.core.extensions.show as showView
import com.welvania.iptv.api.models.oblerel.Genres
import app.ui.binding.VodGenreBinding as ItemVodGenreBinding
import com.xcloudtv.zeentv.R

class GenreAdapter(private val context: Context, data: List<Genres>) : BaseListAdapter<Genres>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val binding: ItemVodGenreBinding

        if (convertView == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_vod_genre,parent,false)
            binding.root.tag = binding
        }
        else{
            binding = convertView.tag as ItemVodGenreBinding
        }

        // The background is set on every call, so a recycled cell drops a selection it showed
        // before.
        binding.container.background = ContextCompat.getDrawable(context,if (selectedPosition==position) R.drawable.vod_category_selected else R.drawable.vod_genre_selector)

        val item = items[position]

        binding.setTitle(item.title)
        // A null title skips the lookup and falls through to the text branch.
        val streamIconRes = item.title?.let { getStreamIconRes(it) }
        if (streamIconRes != null) {
            binding.vodGenreName.makeInvisible()
            binding.vodGenreIcon.showView()
            // Each branch toggles both views, because a recycled cell may have shown the other
            // one.
            binding.vodGenreIcon.background = context.getDrawable(streamIconRes)
        } else {
            binding.vodGenreName.showView()
            binding.vodGenreIcon.makeInvisible()
        }
        return binding.root
    }

}

/** item_vod_genre's binding (VodGenreBinding): the name and the logo of a genre. */
private val ItemVodGenreBinding.vodGenreName get() = textView
private val ItemVodGenreBinding.vodGenreIcon get() = imageView

/** The logo of a streaming-service genre, or null for a genre shown by name. */
private fun getStreamIconRes(title: String): Int? = title.genreIconRes()
