/*
 * Builds each genre cell of a grid, reusing a binding kept in the view tag, highlighting the
 * inherited selectedPosition, and choosing the title by device language. When the genre name maps
 * to an icon resource, the cell shows that icon and hides the text. The private extension
 * properties at the end give the generated view fields role names used here.
 */
package app.ui.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.client.core.adapter.BaseListAdapter
import app.core.extensions.genreIconRes
import app.core.extensions.gone
import app.core.extensions.show
import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem
import app.ui.binding.VodGenreBinding as ItemVodGenreBinding
import androidx.databinding.DataBindingUtil
import com.xcloudtv.zeentv.R
import java.util.Locale

class GenreGridAdapter(
    private val context: Context,
    data: List<CineflixGenreListItem>
) :
    BaseListAdapter<CineflixGenreListItem>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            val inflated = DataBindingUtil.inflate<ItemVodGenreBinding>(
                LayoutInflater.from(context),
                R.layout.item_vod_genre,
                parent,
                false
            )
            // The tag holds the binding so recycled views skip inflation and the cast below
            // succeeds.
            inflated.root.tag = inflated
            inflated
        } else convertView.tag as ItemVodGenreBinding

        // Set in both branches because a recycled cell keeps the background of its previous
        // position.
        if (selectedPosition == position) {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.vod_category_selected)
        } else {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.vod_genre_selector)
        }

        val currentItem = items[position]

        // Prefer the name in the device language, else fall back to the default name
        val title =
            currentItem.names?.firstOrNull { it!!.language == Locale.getDefault().language }?.value
        // With names holding an entry of language "fr" and the device language "fr", that entry's
        // value is used. If names is null or nothing matches, the plain name is used. A null
        // element in names throws at the !! in the search.
        binding.title = title ?: currentItem.name

        // Genres with a known icon show the icon instead of the text
        val iconRes = currentItem.name?.genreIconRes()
        // genreIconRes yields null for names without an icon, and the safe call also gives null
        // when name is null.
        if (iconRes != null) {
            binding.vodGenreName.gone()
            binding.vodGenreIcon.show()
            binding.vodGenreIcon.background = context.getDrawable(iconRes)
        } else {
            // Each branch sets both views, since a recycled cell may still be in the opposite
            // state.
            binding.vodGenreName.show()
            binding.vodGenreIcon.gone()
        }

        return binding.root
    }
}

// item_vod_genre's binding (VodGenreBinding) names its views by role.
private val ItemVodGenreBinding.vodGenreName get() = textView
private val ItemVodGenreBinding.vodGenreIcon get() = imageView
