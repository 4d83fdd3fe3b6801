package com.welvania.iptv.ui.view.myfilmsvod.series

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.data.languages.CountriesHolder
import app.data.languages.GenresHolder
import app.data.languages.LanguagesHolder
import app.data.resource.Resource
import app.data.resource.Status
import app.core.keyevent.KeyPressEvent
import app.ui.binding.ChannelSearchBindingBase
import app.ui.vod.oblerel.GenreAdapter
import app.ui.vod.oblerel.MovieAdapter
import app.oblerel.series.NoOpTouchListener
import app.oblerel.series.SeriesGenreItemClickListener
import app.oblerel.series.SeriesIndexCollector
import app.util.AppUtils
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.api.models.oblerel.Index
import com.welvania.iptv.api.models.oblerel.IndexList
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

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
    private var favouriteIds: List<Long> = emptyList()

    lateinit var vodAdapter: MovieAdapter
    lateinit var vodGenreAdapter: GenreAdapter

    val viewModel: SeriesVm4ObleRel get() = seriesViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbarBinding.titleText.text = getString(R.string.series)
            channelList.onItemClickListener = SeriesGenreItemClickListener(this@ObleRelSeriesFragment)
            gridView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ -> openInfo(position) }
        }
        view.findViewById<View>(R.id.ll_search_3)?.setOnClickListener { openSearch() }
        // The favourite button passes its touches on to its own handler (as on the movies screen).
        view.findViewById<View>(R.id.ll_fav_4)?.setOnTouchListener(NoOpTouchListener.instance)
        // The index, then every series (SeriesIndexCollector hands them to loadSeries).
        lifecycleScope.launch { seriesViewModel.getIndex().collect(SeriesIndexCollector(this@ObleRelSeriesFragment)) }
    }

    /** Fills the genre list from the loaded series, then keeps the favourite marks in step. */
    suspend fun loadSeries(resource: Resource<ContentList>, indexResource: Resource<IndexList>) {
        if (resource.status != Status.SUCCESS) return
        contentList = ArrayList(resource.data?.result?.sortedBy { it.sort ?: 0 } ?: emptyList())
        if (CountriesHolder.countries.isNullOrEmpty()) CountriesHolder.countries = index.countries
        if (GenresHolder.genres.isNullOrEmpty()) GenresHolder.genres = index.genres
        if (LanguagesHolder.languages.isNullOrEmpty()) LanguagesHolder.languages = index.languages

        val usedGenreIds = contentList.flatMap { it.genreId?.split(",") ?: emptyList() }.toSet()
        genresList.clear()
        genresList.add(Genres(ALL, "ALL", -3))
        genresList.add(Genres(FAVOURITES, "FAVOURITES", -2))
        genresList.add(Genres(CONTINUE, "CONTINUE TO WATCH", -1))
        indexResource.data?.index?.genres?.filter { it?.id.toString() in usedGenreIds }?.forEach { genresList.add(it!!) }
        vodGenreAdapter = GenreAdapter(requireContext(), genresList.sortedBy { it.sort ?: 0 })
        binding.channelList.adapter = vodGenreAdapter
        clickGenre(0)
        AppUtils.hideView(binding.headerLayout)

        seriesViewModel.favourites.favouriteIds().collect { ids ->
            favouriteIds = ids
            contentList.forEach { it.isFav = it.contentId?.toLong() in ids }
            if (::vodAdapter.isInitialized) vodAdapter.notifyDataSetChanged()
        }
    }

    /** Shows the series of one genre: all, the favourites, those with a saved position, or a genre id. */
    fun clickGenre(position: Int) {
        vodGenreAdapter.selectedPosition = position
        vodGenreAdapter.notifyDataSetChanged()
        val genre = vodGenreAdapter.items[position]
        lifecycleScope.launch {
            val shown = when (genre.id) {
                ALL -> contentList
                FAVOURITES -> contentList.filter { it.contentId?.toLong() in favouriteIds }
                CONTINUE -> seriesViewModel.getWatchedIds(21).let { ids -> contentList.filter { it.contentId in ids } }
                else -> contentList.filter { it.genreId?.split(",")?.contains(genre.id.toString()) == true }
            }
            vodAdapter = MovieAdapter(requireContext(), shown)
            binding.gridView.adapter = vodAdapter
        }
    }

    /** The series at a grid position, as the info dialog reads it ("movie"). */
    fun openInfo(position: Int) {
        val series = vodAdapter.items[position]
        val item = ObleRelItems(
            type = 1, backdrop = series.backdrop, contentId = series.contentId, countryId = series.countryId,
            description = series.description, genreId = series.genreId, imdbScore = series.imdbScore,
            languageId = series.languageId, originalTitle = series.originalTitle, poster = series.poster,
            sort = series.sort, year = series.year, isFav = series.isFav
        )
        AppUtils.navigateTo(this, R.id.action_obleRelSeriesFragment_to_obleRelSeriesInfoFragment, bundleOf("movie" to item))
    }

    /**
     * The title search (header button, or 3 / the green key), as on the movies screen: it gets
     * every loaded series, so it searches past the genre shown.
     */
    fun openSearch() {
        AppUtils.navigateTo(this, R.id.action_obleRelSeriesFragment_to_seriesSearch4ObleRelFragment, bundleOf("movie" to contentList))
    }

    /** The remote's key presses reach the screen through BaseFragment. */
    override fun onEvent(event: KeyPressEvent) {
        when (event.keyCode) {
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
