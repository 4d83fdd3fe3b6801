/*
 * Shows a search dialog over a list of series results passed in under the argument "movie",
 * filtering them by title as the user types. Each text change lowercases the query and keeps the
 * entries whose originalTitle contains it. It then either builds a fresh MovieListAdapter for the
 * matches or clears the grid and reveals the second text view. The grid's clicks are handed to
 * SeriesSearchItemClickListener.
 */
package com.welvania.iptv.ui.view.myfilmsvod.series.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvania.iptv.api.models.oblerel.ContentList
import com.xcloudtv.zeentv.R
import app.util.AppUtils
import app.ui.binding.SearchVodBaseBinding
import app.ui.vod.oblerel.MovieAdapter as MovieListAdapter
import series.search.click.SeriesSearchItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SeriesSearch4ObleRelFragment : Hilt_SeriesSearch4ObleRelFragment() {
    lateinit var binding : SearchVodBaseBinding
    lateinit var movieAdapter : MovieListAdapter
    private var movies: ArrayList<ContentList.Result>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_series_search4_my_films, container, false)
        binding = SearchVodBaseBinding.bind(view)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // The default empty list is replaced by the argument list; a missing argument leaves null,
        // which the filter below turns into a null result.
        movies = requireArguments().getParcelableArrayList<ContentList.Result>("movie")
        binding.searchMovieText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Query and titles are both lowercased with the default locale, so matching
                // ignores case: typing "Lost" matches a title "LOST Girl".
                val searchString: String = s.toString().lowercase(Locale.getDefault())
                if (!searchString.isEmpty()) {
                    val filteredList = movies?.filter {
                        // An entry with a null title never matches, because a null contains-result
                        // is not equal to true.
                        it.originalTitle?.lowercase(Locale.getDefault())?.contains(searchString) == true
                    }

                    // isNullOrEmpty covers both no matches and a null movie list.
                    if (filteredList.isNullOrEmpty()) {
                        AppUtils.revealView(binding.searchMovieText2)
                        binding.movieList.adapter = null
                    } else {
                        // A new adapter is built on every keystroke instead of updating the old
                        // one.
                        movieAdapter = MovieListAdapter(requireContext(), filteredList)
                        binding.movieList.adapter = movieAdapter
                        if (movieAdapter.count > 0) {
                            AppUtils.hideView(binding.searchMovieText2)
                        } else {
                            AppUtils.revealView(binding.searchMovieText2)
                        }
                    }
                } else {
                    // Clearing the query empties the grid and hides the second text view instead
                    // of showing it.
                    binding.movieList.adapter = null
                    AppUtils.hideView(binding.searchMovieText2)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.movieList.onItemClickListener = SeriesSearchItemClickListener(this)
    }

    companion object {
        /** The theme argument the click listener reads; 0 leaves the dialog's own style. */
        const val DEFAULT_THEME_STYLE: Int = 0
    }
}

/** fragment_series_search4_my_films's views (SearchVodBinding) under the names this screen uses. */
private val SearchVodBaseBinding.searchMovieText get() = searchText
private val SearchVodBaseBinding.searchMovieText2 get() = searchText2
private val SearchVodBaseBinding.movieList get() = searchGrid
