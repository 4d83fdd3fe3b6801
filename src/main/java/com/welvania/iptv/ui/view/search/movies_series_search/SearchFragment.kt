/*
 * Shows a grid of VODs from VodBuffer.vods that the user narrows either with a language row and a
 * genre row, or with free text. Both rows begin with an "All" entry whose id -21 passes every
 * test. Each pick stores selectedLanguageId or selectedGenreId and reapplies one shared predicate
 * to refill favouriteAdapter. Picking a language resets the genre and rebuilds the genre row from
 * the genres used in that language. Typing hides both rows and matches names only.
 */
package com.welvania.iptv.ui.view.search.movies_series_search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.R
import app.common.util.ext.ui.collapseView
import app.common.util.ext.ui.hideView
import app.common.util.ext.ui.navigateTo
import app.common.util.ext.ui.showView
import app.defaults.VodBuffer
import app.prefs.AppFlags
import app.search.filter.SearchBackCallback
import app.search.filter.SearchFilterClickListener
import app.search.filter.SearchOptionsCollector
import app.ui.binding.SearchFragmentBinding
import app.ui.player.subtitle.GenreAdapter
import app.ui.player.subtitle.LanguageAdapter
import app.ui.player.subtitle.MovieGridAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    companion object {
        /** The "All" entry of both filter rows. */
        const val initialFilter = -21

        @JvmStatic
        fun refreshGenresAdapter(fragment: SearchFragment) {
            // Collect unique genres for the selected language only
            val uniqueGenres = mutableSetOf<String>()
            val availableGenres = ArrayList<IndexLocal.Index.Genres>().apply {
                add(IndexLocal.Index.Genres(-21, "All"))
            }

            val allVods = VodBuffer.vods
            
            // Filter VODs by the currently selected language
            val languageVods = allVods.filter { vod ->
                vod.languageId == fragment.selectedLanguageId || fragment.selectedLanguageId == -21
            }
            
            // A null genreIds adds no genre. Tokens are compared as raw strings:
            // "3,5" gives "3" and "5", but "3, 5" gives " 5", which matches no genre.
            for (vod in languageVods) {
                vod.genreIds?.let { uniqueGenres.addAll(it.split(",")) }
            }
            for (genreIdStr in uniqueGenres) {
                fragment.genres?.forEach { genre ->
                    if (genre?.id.toString() == genreIdStr) {
                        availableGenres.add(genre)
                    }
                }
            }

            if (availableGenres.isNotEmpty()) {
                fragment.genresAdapter = GenreAdapter(availableGenres)
                fragment.binding.hgvGenre.adapter = fragment.genresAdapter
            } else {
                fragment.binding.hgvGenre.adapter = null
            }

            fragment.genresAdapter.apply {
                // Same predicate as SearchGenreListener: a VOD is kept when its id list holds the
                // genre token and its language matches, and -21 passes either test. Example: genre
                // 5 with language -21 keeps a VOD tagged "3,5" whatever its language.
                setOnGenreClickListener { genre ->
                    fragment.selectedGenreId = genre.id!!
                    val filteredVods = VodBuffer.vods.filter { vod ->
                        val genreIds = vod.genreIds?.split(",").orEmpty()
                        (genreIds.contains(fragment.selectedGenreId.toString()) || fragment.selectedGenreId == -21) &&
                        (vod.languageId == fragment.selectedLanguageId || fragment.selectedLanguageId == -21)
                    }
                    fragment.favouriteAdapter.updateMovies(filteredVods)
                }
            }
        }
    }

    /**
     * Assigned only in refreshGenresAdapter here; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genresAdapter: GenreAdapter
    @JvmField var languagesAdapter: LanguageAdapter? = null
    lateinit var binding: SearchFragmentBinding
    lateinit var favouriteAdapter: MovieGridAdapter
    @JvmField var genres: ArrayList<IndexLocal.Index.Genres>? = null
    @JvmField var lastClickPosition: Int = 0

    /**
     * Read when the fragment is constructed; the text search filters this list, not the language
     * and genre result.
     */
    var vodList = VodBuffer.vods
    /**
     * Scoped to R.id.nav_graph, so other destinations of that graph share this instance.
     */
    private val viewModel: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    @JvmField var selectedGenreId = -21

    // Selected filter IDs, -21 selects all
    @JvmField var selectedLanguageId = -21

    /**
     * The callback is added with this fragment as lifecycle owner, so the dispatcher drops it when
     * the fragment is destroyed; with no activity attached, nothing is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle the back button event
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            SearchBackCallback(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppFlags.isBackButtonEnabled = false;
        MainActivity.sliderView.menuView[6].collapseView()

        val genreList = ArrayList<IndexLocal.Index.Genres>()
        val languages = ArrayList<IndexLocal.Index.Languages>()
        
        // Initialize with VODs based on the initial filter
        val initialVods = VodBuffer.vods.filter { vod ->
            val genreIds = vod.genreIds?.split(",").orEmpty()
            (genreIds.contains(selectedGenreId.toString()) || selectedGenreId == -21) &&
            (vod.languageId == selectedLanguageId || selectedLanguageId == -21)
        }.toMutableList()
        // On first creation both ids are -21, so the predicate keeps every VOD.
        favouriteAdapter = MovieGridAdapter(initialVods)
        binding.vgvSearch.adapter = favouriteAdapter

        // Both filter lists start with an "All" entry
        genreList.add(IndexLocal.Index.Genres(-21, "All"))
        languages.add(IndexLocal.Index.Languages(-21, "All"))

        // Runs while the fragment's lifecycle lasts; SearchOptionsCollector gets the fragment and
        // both lists already seeded with "All".
        lifecycleScope.launch {
            viewModel.repository.getIndex().collect(SearchOptionsCollector(this@SearchFragment, languages, genreList))
        }

        binding.btnSearchClear.setOnClickListener(SearchFilterClickListener(this));

        favouriteAdapter.setOnMovieClickListener { mv ->
            lastClickPosition = 0
            // Only type 2 opens the info screen with isAndroid set; any other or null type opens
            // the series info screen.
            if (mv.type != null && mv.type == 2) {
                this.navigateTo(
                    R.id.action_searchFragment_to_XCloudTvInfoFragment, bundleOf(
                        "movie" to mv,
                        "movieId" to mv.id,
                        "isAndroid" to true,
                    )
                )
            } else {
                this.navigateTo(
                    R.id.action_searchFragment_to_XCloudTvSeriesInfoFragment, bundleOf(
                        "movie" to mv,
                        "movieId" to mv.id
                    )
                )
            }
        }

        lastClickPosition = 0

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit. A non-empty query hides both rows and keeps names that contain
            // it, ignoring case, so "mat" keeps "The Matrix"; the == true test drops null names.
            // The selected language and genre play no part here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString()
                if (query.isEmpty()) {
                    showFilters()
                } else {
                    binding.hgvLanguage.hideView()
                    binding.languageText.hideView()
                    binding.categoriesText.hideView()
                    binding.hgvGenre.hideView()
                    val filteredList = vodList.filter {
                        it.name?.contains(
                            query,
                            true) == true
                    }
                    favouriteAdapter.updateMovies(filteredList)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /** Brings the filter rows back for a new search (the clear button). */
    fun resetSearch() {
        showFilters()
    }

    /**
     * Changes visibility only; the selected ids and the grid stay as they are.
     */
    fun showFilters() {
        binding.hgvLanguage.showView()
        binding.languageText.showView()
        binding.categoriesText.showView()
        binding.hgvGenre.showView()
    }
}
