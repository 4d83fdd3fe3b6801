package com.welvania.iptv.ui.view.myfilmsvod.series

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.data.favorite.SeriesFav
import app.core.keyevent.KeyPressEvent
import app.ui.binding.ChannelSearchBindingBase
import app.ui.vod.oblerel.GenreAdapter
import app.ui.vod.oblerel.MovieAdapter
import app.oblerel.series.GenresFocusChangeListener
import app.oblerel.series.NoOpTouchListener
import app.oblerel.series.ProgressFocusListener
import app.oblerel.series.SeriesBackPressCallback
import app.oblerel.series.SeriesFilterClickListener
import app.oblerel.series.SeriesGenreItemClickListener
import app.oblerel.series.SeriesGenresClickListener
import app.oblerel.series.SeriesIndexCollector
import app.oblerel.series.SeriesItemClickListener
import app.oblerel.series.SeriesRefreshClickListener
import app.oblerel.series.SeriesTouchScrollListener
import app.oblerel.series.SeriesVerticalTextTouchListener
import app.defaults.SharedPrefs
import app.util.AppUtils
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.api.models.oblerel.Index
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * The ObleRel series screen (menu -> series): a genre list (ALL, FAVOURITES, CONTINUE TO WATCH and
 * the index genres the series carry) beside a poster grid. A poster opens ObleRelSeriesInfoFragment.
 *
 * The chain: the index (genres, languages and countries, kept in the shared holders), then every
 * series, then the favourite marks from series_fav, which follow the store while the screen lives.
 */
@AndroidEntryPoint
class ObleRelSeriesFragment : Hilt_ObleRelSeriesFragment(R.layout.fragment_my_films_series) {

    private val seriesViewModel by navGraphViewModels<SeriesVm4ObleRel>(R.id.nav_graph) { defaultViewModelProviderFactory }

    /** The index of the last load, and every loaded series in the server's sort order. */
    @JvmField var index: Index = Index()
    @JvmField var contentList: ArrayList<ContentList.Result> = arrayListOf()
    @JvmField val genresList: MutableList<Genres> = arrayListOf()
    /** Whether the genres or the grid hold focus, as the first commit's listeners of this screen keep them. */
    @JvmField var genreListFocused = false
    @JvmField var isGridFocused = false

    lateinit var vodAdapter: MovieAdapter
    lateinit var vodGenreAdapter: GenreAdapter

    val viewModel: SeriesVm4ObleRel get() = seriesViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbarBinding.titleText.text = getString(R.string.series)
            channelList.onItemClickListener = SeriesGenreItemClickListener(this@ObleRelSeriesFragment)
            // Leaving the genres folds them away; focusing or touching the genre label opens them again.
            channelList.onFocusChangeListener = GenresFocusChangeListener(this@ObleRelSeriesFragment)
            verticalText.onFocusChangeListener = ProgressFocusListener(this@ObleRelSeriesFragment)
            verticalText.setOnTouchListener(SeriesVerticalTextTouchListener(this@ObleRelSeriesFragment))
            gridView.onItemClickListener = SeriesItemClickListener(this@ObleRelSeriesFragment)
        }
        view.findViewById<View>(R.id.ll_search_3)?.setOnClickListener(SeriesRefreshClickListener(this))
        // The favourite button passes its touches on to its own handler (as on the movies screen).
        view.findViewById<View>(R.id.ll_fav_4)?.setOnTouchListener(NoOpTouchListener.instance)
        view.findViewById<View>(R.id.ll_fav_4)?.setOnClickListener(SeriesGenresClickListener(this))
        // The year button: a click or the start of a touch opens the year dialog.
        view.findViewById<View>(R.id.ll_year_2)?.setOnClickListener(SeriesFilterClickListener(this))
        view.findViewById<View>(R.id.ll_year_2)?.setOnTouchListener(SeriesTouchScrollListener(this))
        // The year dialog (YearItemClickListener, series branch) stores lastSeriesYear and posts true here.
        seriesViewModel.loadingLiveData.observe(viewLifecycleOwner) { reload ->
            if (reload == true && ::vodGenreAdapter.isInitialized && vodGenreAdapter.count > 0) {
                seriesViewModel.loadingLiveData.value = false
                clickGenre(maxOf(vodGenreAdapter.selectedPosition, 0))
            }
        }
        // The index, then every series (SeriesIndexCollector, SeriesLoadCollector), then the favourite marks (SeriesCheckCollector).
        lifecycleScope.launch { seriesViewModel.getIndex().collect(SeriesIndexCollector(this@ObleRelSeriesFragment)) }
    }

    /** Shows the series of one genre: all, the favourites, those with a saved position, or a genre id. */
    fun clickGenre(position: Int) {
        vodGenreAdapter.selectedPosition = position
        vodGenreAdapter.notifyDataSetChanged()
        val genre = vodGenreAdapter.items[position]
        val year = SharedPrefs.getPrefs(requireContext()).getString("lastSeriesYear", null)
            ?.let { SharedPrefs.json.decodeFromString<CineflixYear>(it).year } ?: "All"
        lifecycleScope.launch {
            val shown = when (genre.id) {
                ALL -> contentList
                FAVOURITES -> contentList.filter { it.isFav }
                CONTINUE -> seriesViewModel.getWatchedIds(21).let { ids -> contentList.filter { it.contentId in ids } }
                else -> contentList.filter { it.genreId?.split(",")?.contains(genre.id.toString()) == true }
            }.filter { year == "All" || it.year?.toString() == year }
            vodAdapter = MovieAdapter(requireContext(), shown)
            binding.gridView.adapter = vodAdapter
            // The header names the genre and year shown (vod_filter_text's episode and season are not this screen's).
            binding.executePendingBindings()
            binding.toolbarBinding.subtitleText.text = getString(R.string.oblerel_series_filter_text, genre.title, year)
        }
    }

    /** The header's favourite button (SeriesGenresClickListener): the selected series joins or leaves the favourites. */
    fun toggleFavorite() {
        val series = vodAdapter.items.getOrNull(binding.gridView.selectedItemPosition) ?: return
        lifecycleScope.launch {
            if (series.isFav) seriesViewModel.favourites.remove(series.contentId!!.toLong())
            else seriesViewModel.favourites.add(SeriesFav(null, series.contentId!!.toLong()))
        }
    }

    /** Back folds the genres away first (SeriesBackPressCallback), then leaves the screen. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, SeriesBackPressCallback(this))
    }

    /** Moves focus into the genres once they show (ProgressFocusListener). */
    fun launchFocusGenres() = lifecycleScope.launch { binding.channelList.requestFocus() }

    /** Moves focus to the grid once the genres fold away (SeriesBackPressCallback). */
    fun launchFocusGrid() = lifecycleScope.launch { binding.gridView.requestFocus() }

    /**
     * The title search (header button, or 3 / the green key), as on the movies screen: it gets
     * every loaded series, so it searches past the genre shown.
     */
    fun openSearch() {
        AppUtils.navigateTo(this, R.id.action_obleRelSeriesFragment_to_seriesSearch4ObleRelFragment, bundleOf("movie" to contentList))
    }

    /**
     * The year dialog (header year button, or 2 / the red key), as on the movies screen: the years
     * of the loaded series, "All" first, then newest first; the dialog stores the series' year.
     */
    fun openYearList() {
        val years = contentList.mapNotNull { it.year?.toString() }.distinct().sortedDescending().map { CineflixYear(it) }
        AppUtils.navigateTo(this, R.id.action_obleRelSeriesFragment_to_vodYear4MyListFragment,
            bundleOf("yearList" to ArrayList(listOf(CineflixYear("All")) + years), "isAndroid" to false))
    }

    /** The remote's key presses reach the screen through BaseFragment. */
    override fun onEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_RED -> openYearList()
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_GREEN -> openSearch()
        }
    }

    companion object {
        const val ALL = -21
        const val FAVOURITES = -20
        const val CONTINUE = -3
        /** Read (and unused) by the first commit's listeners of this screen. */
        const val REQUEST_CODE_UNUSED = 0
    }
}
