/*
 * Plain BaseAdapter over a fixed list of movies: count and items come straight from dataSource,
 * and getView inflates item_vod_movie once per view and reuses its binding via the tag. The public
 * movies field refers to the list given at construction.
 */
package app.ui.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import app.ui.binding.VodDetailBindingBase as ItemVodMovieBinding
import androidx.databinding.DataBindingUtil
import com.xcloudtv.zeentv.R

class MovieListAdapter(private val context: Context, private var dataSource: List<MovieList.Data>) :
    BaseAdapter() {

    /** The listed movies (the search click reads them by position). */
    @JvmField
    val movies: List<MovieList.Data> = dataSource

    /**
     * Returned as Any, so callers cast back to MovieList.Data.
     */
    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * Every row reports id 0, so rows can only be told apart by position.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            val inflated = DataBindingUtil.inflate<ItemVodMovieBinding>(
                LayoutInflater.from(context),
                R.layout.item_vod_movie,
                parent,
                false
            )
            // The tag keeps the binding so a recycled view can be rebound without inflating again.
            inflated.root.tag = inflated
            inflated
        } else convertView.tag as ItemVodMovieBinding

        binding.setMovie(dataSource[position])

        return binding.root
    }
}
