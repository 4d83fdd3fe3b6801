package app.ui.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.client.core.adapter.BaseListAdapter
import app.core.extensions.hide
import app.core.extensions.show
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import com.welvania.iptv.databinding.ItemVodMovieBinding

class MovieGridAdapter(
    private val context: Context,
    data: List<MovieList.Data>
) :
    BaseListAdapter<MovieList.Data>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            val inflated = ItemVodMovieBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            // The tag holds the binding so recycled views are rebound without inflating again.
            inflated.root.tag = inflated
            inflated
        } else convertView.tag as ItemVodMovieBinding

        val currentItem = items[position]

        // Show or hide on every call, because a recycled row keeps the icon visibility of the item
        // it showed before.
        if (currentItem.isFavorite) {
            binding.vodFavIcon.show()
        } else binding.vodFavIcon.hide()

        binding.movie = currentItem

        return binding.root
    }
}
