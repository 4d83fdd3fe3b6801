/*
 * Shows a full-screen dialog that searches movies as the user types. Each debounced text change
 * builds a request parameter map, adds the typed text as the query, and asks the shared view
 * model's repository for results. Those results arrive as LiveData, observed with the view
 * lifecycle. The previous result stream is detached first, so only the latest query feeds the
 * list. Clearing the text empties the list and hides a second text view, and item taps go to a
 * listener built around this fragment.
 */
package com.welvania.iptv.ui.view.search.cineflix_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.navGraphViewModels
import app.util.AppUtils
import app.ui.binding.VodSearchBinding
import app.device.CineflixRequestDependency
import app.ui.vod.adapter.MovieListAdapter
import app.search.vod.VodSearchItemClickListener
import app.search.vod.VodSearchResultObserver
import app.search.DebouncingQueryTextListener
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class VodSearchFragment : Hilt_VodSearchFragment(){
    // Shared with the other screens of the nav graph, built by this fragment's own factory
    private val vodViewModel: MoviesGridVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    @Inject
    lateinit var dependency: CineflixRequestDependency
    lateinit var movieAdapter: MovieListAdapter
    lateinit var binding: VodSearchBinding
    /**
     * Holds the stream currently being observed so that the next query can detach it; null when no
     * search is active.
     */
    private var searchResults: LiveData<*>? = null

    companion object {
           const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment's style must be set before its dialog is created, which is why this
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_vod_search, container, false)
        // The text listener and click listener in onViewCreated use this binding, so it must be
        // set here first.
        binding = VodSearchBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if the fragment is not being shown as a dialog.
        requireDialog().window?.run {
            this.setWindowAnimations(R.style.DialogAnimation);
        }
        // Searches on every debounced change; an empty query clears the results
        binding.searchMovieText.addTextChangedListener(DebouncingQueryTextListener(lifecycle) { newText ->

            val map = HashMap(AppUtils.buildMovieParams(this, dependency, 1, null, "All", 8))
            // put replaces any "query" entry already in the built parameters.
            map["query"] = newText!!
            searchResults?.removeObservers(viewLifecycleOwner)
            searchResults = null
            // A single character such as "a" already triggers a search, and only an empty string
            // clears the results.
            if(newText.length  >= 1){
                // Every non-empty query replaces the previous observer. Each observer is also removed
                // when the view lifecycle is destroyed.
                val results = vodViewModel.repository.searchVod(map).asLiveData()
                searchResults = results
                results.observe(viewLifecycleOwner, VodSearchResultObserver(this))
            }else{
                binding.searchResultList.adapter = null
                AppUtils.hideView(binding.searchMovieText2)

            }
        })
        binding.searchResultList.onItemClickListener = VodSearchItemClickListener(this)
    }




}
