/*
 * Runs a series search inside a dialog-styled fragment. Text changes pass through
 * DebouncingQueryTextListener. Each change builds a filter map with AppUtils.buildSeriesParams,
 * adds the query, and asks the shared SeriesVM repository for a result flow. That flow is turned
 * into LiveData and observed by SearchResultsObserver. searchResults holds the latest LiveData, so
 * only one results observer is ever attached. Grid clicks go to SearchResultClickListener.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.navGraphViewModels
import app.ui.binding.SearchSeriesBindingBase
import app.device.CineflixRequestDependency
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM
import app.series.adapter.SeriesListAdapter
import app.search.DebouncingQueryTextListener
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import app.series.search.listeners.SearchResultClickListener
import app.series.search.listeners.SearchResultsObserver

@AndroidEntryPoint
class SeriesSearchFragment : Hilt_SeriesSearchFragment() {

    lateinit var dependency: CineflixRequestDependency
    lateinit var binding: SearchSeriesBindingBase
    lateinit var seriesAdapter: SeriesListAdapter
    private val seriesViewModel: SeriesVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * The most recent search's LiveData; it stays null until the first non-empty query.
     */
    private var searchResults: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view =  inflater.inflate(R.layout.fragment_series_search, container, false)
        binding = SearchSeriesBindingBase.bind(view)

        return  view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        binding.searchText
            .apply {
                // Inside apply, lifecycle resolves to the fragment's lifecycle, because the text
                // field has none of its own.
                addTextChangedListener(DebouncingQueryTextListener(lifecycle) {
                    // The cast is unchecked, so it only succeeds at runtime if buildSeriesParams
                    // returns a mutable map; the query key is written into it on the next line.
                    @Suppress("UNCHECKED_CAST") val filters = AppUtils.buildSeriesParams(this@SeriesSearchFragment, dependency, 1, null, "All", 8) as MutableMap<String, String>
                    // The listener's text is asserted non-null; a null value throws here before
                    // any search starts.
                    filters["query"] = it!!
                    // Any query of one character or more runs a search, and each search replaces the
                    // previous observer with one bound to the view lifecycle.
                    searchResults?.removeObservers(viewLifecycleOwner)
                    if(it.length >= 1)
                        // asLiveData collects the repository flow only while the LiveData has an
                        // active observer, which here means while the view lifecycle is started.
                        searchResults = seriesViewModel.seriesRepository
                            .searchSeries(filters)
                            .asLiveData()
                            .also { results -> results.observe(viewLifecycleOwner, SearchResultsObserver(this@SeriesSearchFragment)) }
                    else {
                        // For an empty query, for example after the last character is deleted, the
                        // grid is emptied instead of searched, and the old observer has already
                        // been removed above.
                        binding.searchGrid.adapter = null
                        AppUtils.makeInvisible(binding.searchSeriesText2)
                    }

                })
        }
        // Set once per view; the same listener serves every result set the observer puts into the
        // grid.
        binding.searchGrid.setOnItemClickListener(SearchResultClickListener(this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }
}
