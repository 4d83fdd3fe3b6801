/*
 * Shows a dialog that filters the movie list passed in its arguments as the user types.
 * onViewCreated reads the list. A TextWatcher then reruns the filter on every text change and
 * swaps in a new adapter over the matches. Clicks on the grid go to VodSearchItemClickListener,
 * which receives this fragment. Only onTextChanged does any work; the other two watcher methods
 * are empty.
 */
package com.welvania.iptv.ui.view.myfilmsvod.movies.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentVodSearch4ObleRelBinding as SearchBindingBase
import app.oblerel.vodsearch.VodSearchItemClickListener
import app.ui.vod.oblerel.MovieAdapter as MovieListAdapter
import app.util.AppUtils
import com.welvania.iptv.api.models.oblerel.ContentList
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VodSearch4ObleRelFragment : Hilt_VodSearch4ObleRelFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    lateinit var binding: SearchBindingBase
    private var movies: ArrayList<ContentList.Result>? = ArrayList()
    lateinit var movieAdapter: MovieListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_vod_search4_my_films, container, false)
        .also { binding = SearchBindingBase.bind(it) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)
        // The list is read once, and every search filters this same list, never the previous
        // results.
        movies = requireArguments().getParcelableArrayList("movie")
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The query and the titles are both lowercased with the default locale, so
                // matching ignores case: typing Bat finds The Batman.
                val searchText = s.toString().toLowerCase()
                if (searchText.isNotEmpty()) {
                    val searchMovieList =
                        movies?.filter {
                            // A title that is null never matches, because the comparison requires
                            // true.
                            it.originalTitle?.toLowerCase()?.contains(searchText) == true
                        } as ArrayList<ContentList.Result>?
                    if (searchMovieList.isNullOrEmpty()) {
                        // When there is no list or no match, the searchMovieText2 view is shown
                        // and the grid is emptied.
                        AppUtils.revealView(binding.searchMovieText2)
                        binding.gridView.adapter = null
                    } else {
                        // A new adapter is built on every keystroke that has matches.
                        movieAdapter = MovieListAdapter(requireContext(), searchMovieList)
                        binding.gridView.adapter = movieAdapter
                        if (movieAdapter.count > 0) AppUtils.hideView(binding.searchMovieText2)
                        else AppUtils.revealView(binding.searchMovieText2)
                    }
                } else {
                    // A cleared query empties the grid and hides searchMovieText2 rather than
                    // showing the whole list.
                    binding.gridView.adapter = null
                    AppUtils.hideView(binding.searchMovieText2)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.gridView.onItemClickListener = VodSearchItemClickListener(this@VodSearch4ObleRelFragment)
    }

    companion object {
        const val DEFAULT_REQUEST_CODE: Int = 0
    }
}
