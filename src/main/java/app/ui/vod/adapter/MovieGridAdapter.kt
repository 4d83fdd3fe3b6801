/*
 * Fills movie grid cells from MovieList.Data, reusing the binding stored in each view's tag. The
 * favourite mark is toggled from isFavorite, then the whole item is handed to the binding's movie
 * variable so the layout's expressions render the rest.
 */
package app.ui.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.client.core.adapter.BaseListAdapter
import app.core.extensions.hide
import app.core.extensions.show
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import app.ui.binding.VodItemBinding2 as ItemVodMovieBinding
import androidx.databinding.DataBindingUtil
import com.xcloudtv.zeentv.R

class MovieGridAdapter(
    private val context: Context,
    data: List<MovieList.Data>
) :
    BaseListAdapter<MovieList.Data>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            val inflated = DataBindingUtil.inflate<ItemVodMovieBinding>(
                LayoutInflater.from(context),
                R.layout.item_vod_movie,
                parent,
                false
            )
            // Kept in the tag so the else branch can recover the binding from a recycled view.
            inflated.root.tag = inflated
            inflated
        } else convertView.tag as ItemVodMovieBinding

        val currentItem = items[position]

        // Both outcomes are set because a recycled cell may carry the mark from a favourite shown
        // earlier.
        if (currentItem.isFavorite) {
            binding.vodFavIcon.show()
        } else binding.vodFavIcon.hide()

        binding.movie = currentItem

        return binding.root
    }
}

// item_vod_movie's binding (VodItemBinding2): the favourite mark.
private val ItemVodMovieBinding.vodFavIcon get() = favoriteIcon
