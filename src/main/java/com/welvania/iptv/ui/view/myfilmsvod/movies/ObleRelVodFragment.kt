/*
 * Shows the movie grid with a genre column and header filters, and handles remote keys for this
 * screen. The view model is shared across the navigation graph, and its flows fill the genre list
 * while its movieState fills `movies`. `clickGenre` is the one place the grid is rebuilt. It
 * filters `movies` by genre, then by the saved language, then by the saved year, and installs a
 * fresh adapter. Favourite toggling, year and search navigation, and key handling all act on the
 * positions the selection listeners record, so those listeners must be attached before the grid
 * holds data.
 */
package com.welvania.iptv.ui.view.myfilmsvod.movies

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.core.main.ui.view.myfilmsvod.movies.SuccessState
import app.oblerel.vod.callbacks.IndexListCollector
import app.oblerel.vod.callbacks.ObleRelItemClickListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.api.models.oblerel.ContentList
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.api.models.oblerel.Index
import com.welvania.iptv.api.models.oblerel.Languages
import com.welvania.iptv.data.local.entity.FavoriteVod
import app.ui.binding.VodListBaseBinding as FragmentObleRelVodBinding
import app.ui.binding.ContentItemBinding as VodSnackbarLayout4ObleRelBinding
import app.core.keyevent.KeyPressEvent
import com.welvania.iptv.prefs.getPrefs
import com.welvania.iptv.prefs.prefsJson
import com.welvania.iptv.ui.view.myfilmsvod.adapter.VodAdapter4ObleRel
import com.welvania.iptv.ui.view.myfilmsvod.adapter.VodGenreAdapter4ObleRel
import app.util.AppUtils
import com.xcloudtv.zeentv.BuildConfig
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

@AndroidEntryPoint
class ObleRelVodFragment :
    Hilt_ObleRelVodFragment(R.layout.fragment_my_films_vod) {

    lateinit var vodAdapter4myFilms: VodAdapter4ObleRel
    lateinit var vodGenreAdapter4ObleRel: VodGenreAdapter4ObleRel
    /**
     * Scoped to the nav_graph back stack entry, so the year dialog and search screens in the same
     * graph see this instance and its loadingLiveData.
     */
    private val vodVMLocal: VodVm4ObleRel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var selectLanguageLinearLayout: LinearLayout
    lateinit var selectYearLinearLayout: LinearLayout
    private lateinit var selectSearchLinearLayout: LinearLayout
    private lateinit var selectFavLinearLayout: LinearLayout
    /**
     * Mirrors whether the movie grid has focus (set by onMovieFocusChangeListener); handleKeyPress
     * reads it for DPAD_LEFT.
     */
    var loading = false
    @JvmField var filterParams: Index = Index()
    /**
     * The full, unfiltered list from movieState. clickGenre filters a copy of it, while
     * openYearFilter and openSearch read it whole.
     */
    @JvmField var movies: ArrayList<ContentList.Result> = arrayListOf()
    /**
     * Stays -1 until the genre list reports a selection, so the DPAD wrap checks fail before any
     * genre is selected.
     */
    private var selectedGenrePosition = -1
    /**
     * Set by the grid's selection and click listeners; addToFav ignores -1 and any index past the
     * adapter's count.
     */
    private var selectedMoviePosition = -1
    private var genreListFocused = false
    private var currentPage = 1
    /**
     * Matched against KeyPressEvent.keyCode in handleKeyPress, where it leads to the series
     * screen.
     */
    private val menuKeyCode = 10000
    private val pageCounter = AtomicInteger()
    @JvmField val genres: MutableList<Genres> = arrayListOf()
    @JvmField var lastLoadTime = 0L
    @JvmField val scrollDebounceMillis = 1500L

    /**
     * Acts only on ACTION_DOWN, so each press runs once. The `!!` throws if the event carries no
     * KeyEvent.
     */
    fun handleKeyPress(keyPress: KeyPressEvent) {
        val keyEvent = keyPress.event!!
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (keyPress.keyCode) {
                menuKeyCode -> {
                    // Goes up first, then follows an action whose id starts from menuFragment; the
                    // TV branch does the same.
                    AppUtils.navigateUp(this)
                    AppUtils.navigateTo(
                        this,
                        R.id.action_menuFragment_to_seriesFragment
                    )
                }

                KeyEvent.KEYCODE_TV -> {
                    AppUtils.navigateUp(this)
                    AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment)
                }

                KeyEvent.KEYCODE_DPAD_UP ->
                    if (selectedGenrePosition == 0 && genreListFocused) {
                        val idx = vodGenreAdapter4ObleRel.count - 1
                        with(binding as FragmentObleRelVodBinding) {
                            AppUtils.loopListItems(
                                fragmentScope,
                                vodGenres,
                                idx,
                            )
                        }
                    }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Mirror of the UP case: pressing down on the last genre passes defaultIndex
                    // (0).
                    if (::vodGenreAdapter4ObleRel.isInitialized && selectedGenrePosition == vodGenreAdapter4ObleRel.count - 1 && genreListFocused) {
                        with(binding as FragmentObleRelVodBinding) {
                            AppUtils.loopListItems(
                                fragmentScope,
                                vodGenres,
                                defaultIndex,
                            )
                        }
                    }
                }

                // Number keys and the coloured remote keys reach the same actions as the header
                // slots.
                KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_RED -> openYearFilter()
                KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_GREEN -> openSearch()
                KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_PROG_YELLOW -> addToFav()

                // Collapses the genre column into the vertical text and moves focus to the grid;
                // it does nothing if the column is already collapsed.
                KeyEvent.KEYCODE_DPAD_RIGHT -> with(binding as FragmentObleRelVodBinding) {
                    if (!vodVerticalText.isVisible) {
                        AppUtils.showView(vodVerticalText)
                        AppUtils.hideView(vodGenres)
                        vodGridView.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // `loading` is true only while the grid has focus. The genre column reopens
                    // only if the progress view is showing or the grid is hidden, and the flag is
                    // cleared.
                    if (loading)
                        with(binding as FragmentObleRelVodBinding) {
                            if (progress.isVisible || !vodGridView.isVisible) {
                                loading = false
                                AppUtils.showView(vodGenres)
                            }
                        }
                }

                // Closes every activity in this task's affinity, not just this screen.
                KeyEvent.KEYCODE_HOME -> requireActivity().finishAffinity()
            }
        }
    }

    fun addToFav() {
        // Returns early before any genre has built the grid adapter. For example, position 5 with
        // 3 items, or -1, does nothing.
        if (!::vodAdapter4myFilms.isInitialized || selectedMoviePosition !in 0 until vodAdapter4myFilms.count) return
        val movie = vodAdapter4myFilms.getItem(selectedMoviePosition)
        val wasFav = movie.isFav
        // Flips the flag in the UI before the database write, so the icon changes at once;
        // notifyDataSetChanged redraws it.
        movie.isFav = !wasFav
        vodAdapter4myFilms.notifyDataSetChanged()

        // The database write runs in lifecycleScope, so it is cancelled if the fragment is
        // destroyed first. A movie with a null id throws inside this coroutine.
        fragmentScope.launch {
            if (!wasFav) {
                vodVMLocal.favDao.insert(FavoriteVod(vodId = movie.id?.toLong()!!))
                showFavSnackbar(movie, getString(R.string.added_to_fav))
            } else {
                vodVMLocal.favDao.deleteById(movie.id!!.toLong())
                showFavSnackbar(movie, getString(R.string.removed_from_fav))
            }
        }
    }

    /**
     * Marks the genre as selected, then rebuilds the grid from `movies` in three passes: genre,
     * language and year. Each call makes a new VodAdapter4ObleRel, so selectedMoviePosition then
     * indexes the filtered list.
     */
    fun clickGenre(position: Int) {
        vodGenreAdapter4ObleRel.selectedPosition = position
        vodGenreAdapter4ObleRel.notifyDataSetChanged()
        lifecycleScope.launch { with(binding as FragmentObleRelVodBinding) {
            // Detaches the old adapter while the new list is built.
            vodGridView.adapter = null
            val selectedGenre = vodGenreAdapter4ObleRel.items[position]

            val itemsToAdd: ArrayList<ContentList.Result> = arrayListOf()
            when (selectedGenre.id) {
                // all movies
                -21 -> {
                    itemsToAdd.addAll(movies)
                }

                // favourites
                -20 -> {
                    itemsToAdd.addAll(movies.filter { it.isFav })
                }

                // ids are loaded from the watch history, then filtered as the other genres are
                -3 -> {
                        // Walks the returned ids in order, so ids [7, 3] put movie 7 before movie
                        // 3. A movie listed twice in `movies` is added twice.
                        val ids = vodVMLocal.vodDao.getVodIds(21)
                        for (id in ids) {
                            itemsToAdd.addAll(movies.filter { it.id == id })
                        }
                }

                else -> {
                    itemsToAdd.addAll(movies.filter {
                        // genreId is a comma-separated list, and whole tokens are compared. For
                        // example, "3,12" matches genre 12 but not genre 1. A movie without a
                        // genreId matches no genre.
                        it.genreId?.split(",")?.contains(selectedGenre.id.toString()) == true
                    })
                }
            }

            val sortedItems = mutableListOf<ContentList.Result>()

            // Requires lastVodLanguage to hold a JSON Languages object; decoding throws otherwise.
            val selectedLanguage = prefsJson.decodeFromString<Languages>(
                requireContext().getPrefs().getString("lastVodLanguage", "")!!
            )
            val filteredByLanguage = mutableListOf<ContentList.Result>()
            // A language id of "-21" or null lets every movie through, and so does "0", the "All"
            // language InitFragment stores as the default. Otherwise languageId is
            // compared as a string.
            itemsToAdd.forEach { movie ->
                if (selectedLanguage.id == "-21" || selectedLanguage.id == "0" ||
                    movie.languageId.toString() == selectedLanguage.id ||
                    selectedLanguage.id == null
                ) {
                    filteredByLanguage.add(movie)
                }
            }

            val selectedYear = prefsJson.decodeFromString<CineflixYear>(
                requireContext().getPrefs().getString("lastVodYear", "")!!
            )
            val filteredByYear = mutableListOf<ContentList.Result>()
            // `year!!` is evaluated only when the selected year is not "All", so a movie with a
            // null year throws only under a specific year. For example, a selected "2019" keeps a
            // movie whose year prints as 2019.
            filteredByLanguage.forEach { item ->
                if (selectedYear.year == "All" ||
                    item.year!!.toString() == selectedYear.year ||
                    selectedYear.year == null
                ) {
                    filteredByYear.add(item)
                }
            }

            // Keeps the order from itemsToAdd; no sorting happens here.
            sortedItems.addAll(filteredByYear)

            // Replaces the adapter that addToFav and the Java callbacks reach through vodAdapter.
            vodAdapter4myFilms = VodAdapter4ObleRel(requireContext(), sortedItems)
            vodGridView.adapter = vodAdapter4myFilms

            // The header labels are fed crosswise: setLanguage gets the genre title, setSearch
            // gets the year, and setYear gets the language name (or "ALL").
            setLanguage(selectedGenre.title)

            setSearch(selectedYear.year)

            setYear(selectedLanguage.name ?: "ALL")
            showFilters()

            // Saved as a JSON-encoded Int, the same form onCreate writes.
            requireContext().getPrefs().edit()
                .putString("lastVodGenrePosition", prefsJson.encodeToString(position)).apply()
        } }
    }

    fun openSearch() {
        // Passes the full `movies` list, not the filtered grid, under the key "movie".
        AppUtils.navigateTo(
            this,
            R.id.action_obleRelVodFragment_to_vodSearch4ObleRelFragment,
            bundleOf("movie" to movies)
        )
    }

    /**
     * Each creation resets the saved genre position to 0 and registers the back handler once, tied
     * to this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleOnBackPress()

        requireContext().getPrefs().edit()
            .putString("lastVodGenrePosition", prefsJson.encodeToString(0)).apply()
    }

    private fun handleOnBackPress() {
        // The callback is always enabled, so back never falls through to the activity while this
        // fragment is started. Back collapses an open genre column first and navigates up only
        // when the column is already collapsed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    with(binding as FragmentObleRelVodBinding) {
                        if (vodVerticalText.isVisible) {
                            AppUtils.navigateUp(this@ObleRelVodFragment)
                        } else {
                            AppUtils.showView(vodVerticalText)
                            AppUtils.hideView(vodGenres)
                            lifecycleScope.launch {
                                (binding as FragmentObleRelVodBinding).vodGridView.requestFocus()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the year choices from every loaded movie; any movie with a null year throws here.
     */
    fun openYearFilter() {
        val tempYearList = arrayListOf<CineflixYear>()
        movies.forEach {
            tempYearList.add(CineflixYear(it.year!!.toString()))
        }

        // "All" is inserted first. The list is then made distinct (as far as CineflixYear.equals
        // treats entries equal), sorted by the year string and reversed. Years 2018, 2020, 2018
        // become [All, 2018, 2020] and then [2018, 2020, All] in string order, since 'A' sorts
        // after digits, so the result is [All, 2020, 2018]. Comparison is by string, so "999"
        // would sort above "2020".
        tempYearList.add(0, CineflixYear("All"))// to add all option

        AppUtils.navigateTo(
            this, R.id.action_obleRelVodFragment_to_vodYear4MyListFragment,
            bundleOf(
                "yearList" to tempYearList.distinct().sortedWith(compareBy { it.year }).reversed(),
                "isAndroid" to true
            )
        )
    }

    /**
     * Wires the listeners and header, sets labels from saved prefs, and starts the flows. No grid
     * content appears until clickGenre runs.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding as FragmentObleRelVodBinding) {
            AppUtils.hideView(vodFragmentHeader.llLanguage1)
            vodVMLocal.getFavVodIdsForFavIcon()
            AppUtils.revealView(this@ObleRelVodFragment)
            vodGenres.onItemClickListener = onGenreItemClickListener
            vodGenres.onItemSelectedListener = onGenreItemSelectedListener
            vodGenres.onFocusChangeListener = onGenreFocusChangeListener

            vodVerticalText.onFocusChangeListener = textViewOnFocusChangeListener

            vodGridView.apply {
                onItemClickListener = ObleRelItemClickListener(this@ObleRelVodFragment)
                onItemSelectedListener = onMovieItemSelectedListener
                onFocusChangeListener = onMovieFocusChangeListener
            }

            // These touch listeners return true, consuming the touch, and act on ACTION_UP only.
            vodFragmentHeader.llSearch3.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) openSearch()
                true
            }
            vodFragmentHeader.llYear2.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) openYearFilter()
                true
            }
            // Returns false so the touch is not consumed and the click listener set below on
            // ll_fav_4 still runs.
            vodFragmentHeader.llFav4.setOnTouchListener { _, _ -> false }
            vodVerticalText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    AppUtils.hideView(vodVerticalText)
                    AppUtils.showView(vodGenres)
                }
                true
            }

            // Only on the tablet build are the favourite slot and page number hidden and the
            // scroll listener attached.
            if (BuildConfig.DEVICE_TYPE == "TABLET") {
                AppUtils.hideView(vodFragmentHeader.llFav4)
                AppUtils.hideView(pageNoConstraint)
                vodGridView.setOnScrollListener(onMovieScrollListener)
            }

            selectLanguageLinearLayout = view.findViewById(R.id.ll_language_1)!!
            selectYearLinearLayout = view.findViewById(R.id.ll_year_2)!!
            selectSearchLinearLayout = view.findViewById(R.id.ll_search_3)!!
            selectFavLinearLayout = view.findViewById(R.id.ll_fav_4)!!

            selectYearLinearLayout.setOnClickListener { openYearFilter() }
            selectSearchLinearLayout.setOnClickListener { openSearch() }
            selectFavLinearLayout.setOnClickListener { addToFav() }

            // Seeds the header from the saved year and language before any genre is clicked. The
            // same prefs preconditions as in clickGenre apply.
            setSearch(
                prefsJson.decodeFromString<CineflixYear>(
                    requireContext().getPrefs().getString("lastVodYear", "")!!
                ).year
            )
            setYear(
                prefsJson.decodeFromString<Languages>(
                    requireContext().getPrefs().getString("lastVodLanguage", "")!!
                ).name ?: "ALL"
            )
            setLanguage("ALL")
            showFilters()

            // Replaces `movies` but does not touch the grid; the new data appears on the next
            // clickGenre.
            vodVMLocal.movieState.observe(viewLifecycleOwner) { results ->
                if (results is SuccessState) movies = ArrayList(results.data as List<ContentList.Result>)
            }

            // The year dialog (YearItemClickListener) stores its choice and posts true here: the
            // grid is filtered again under the genre shown.
            vodVMLocal.loadingLiveData.observe(viewLifecycleOwner) { reload ->
                if (reload == true && ::vodGenreAdapter4ObleRel.isInitialized && vodGenreAdapter4ObleRel.count > 0) {
                    // Resetting the flag first makes each posted true cause one refilter, and also
                    // keeps the re-observed value from refiltering again later.
                    vodVMLocal.loadingLiveData.value = false
                    // A selectedPosition of -1 becomes 0, so the first genre is applied when none
                    // was chosen.
                    clickGenre(maxOf(vodGenreAdapter4ObleRel.selectedPosition, 0))
                }
            }

            // The load chain: the index (genres, languages, countries), then every movie, then the
            // favourite marks (IndexListCollector -> VodStateCollector -> SelectedIdsCollector).
            lifecycleScope.launch {
                vodVMLocal.getUserCategory().collect(IndexListCollector(this@ObleRelVodFragment))
            }

            lifecycleScope.launch {
                // Each emission refills the shared `genres` list and installs a new genre adapter;
                // the movie grid is left as it is.
                vodVMLocal.getGenres().collect(object : FlowCollector<List<Genres>> {
                    override suspend fun emit(value: List<Genres>) {
                        genres.clear()
                        genres.addAll(value)
                        vodGenreAdapter4ObleRel = VodGenreAdapter4ObleRel(requireContext(), genres)
                        (binding as FragmentObleRelVodBinding).vodGenres.adapter = vodGenreAdapter4ObleRel
                    }
                })
            }

            // The redflixtv flavor shows the default category header; other flavors show the text
            // header set to the movies string.
            if (BuildConfig.FLAVOR == "redflixtv") {
                AppUtils.makeVisible(vodFragmentHeader.headerCategoryTextviewDef)
                AppUtils.makeGone(vodFragmentHeader.headerCategoryTextview)
            } else {
                AppUtils.makeGone(vodFragmentHeader.headerCategoryTextviewDef)
                AppUtils.makeVisible(vodFragmentHeader.headerCategoryTextview)
                vodFragmentHeader.headerCategoryTextview.text = getString(R.string.movies)
            }
        }
    }

    /**
     * Both callbacks are empty, so attaching it on tablets has no effect on the grid.
     */
    private val onMovieScrollListener = object : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

        override fun onScroll(
            view: AbsListView?,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {}
    }

    /**
     * Builds a long snackbar with empty text and inserts the custom item view at index 0 of its
     * layout. The transparent background and zero padding leave only that view showing.
     */
    private fun showFavSnackbar(result: ContentList.Result, text: String) {
        val snackbar = Snackbar.make(
            (binding as FragmentObleRelVodBinding).root,
            "",
            Snackbar.LENGTH_LONG
        )
        val customSnackView = DataBindingUtil.inflate<VodSnackbarLayout4ObleRelBinding>(LayoutInflater.from(requireContext()), R.layout.vod_snackbar_layout_4_my_films, null, false)

        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customSnackView.root, 0)

        customSnackView.item = result
        customSnackView.title = text

        snackbar.show()
    }

    companion object {
        /**
         * Index the DPAD_DOWN wrap jumps to.
         */
        const val defaultIndex = 0
    }

    /** The remote's key presses reach the screen through BaseFragment. */
    override fun onEvent(event: KeyPressEvent) = handleKeyPress(event)

    /**
     * Alias of lifecycleScope that the Java callbacks and this class use for coroutines.
     */
    val fragmentScope get() = lifecycleScope

    /** The names the Java callbacks (app.oblerel.vod.callbacks) use for the adapters and the view model. */
    var vodAdapter: VodAdapter4ObleRel
        get() = vodAdapter4myFilms
        set(value) { vodAdapter4myFilms = value }
    val vodGenreAdapter: VodGenreAdapter4ObleRel get() = vodGenreAdapter4ObleRel
    fun getVodViewModel(): VodVm4ObleRel = vodVMLocal

    /** Applies a genre with the language and year filters, as a click on it does. */
    fun selectGenre(position: Int) = clickGenre(position)

    private val onGenreItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        clickGenre(position)
    }
    /**
     * Only records the position. Moving through genres with the D-pad does not refilter; a click
     * or selectGenre does.
     */
    private val onGenreItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedGenrePosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    private val onGenreFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        genreListFocused = hasFocus
    }
    /**
     * Focusing the collapsed vertical text expands the genre column and moves focus into it.
     */
    private val textViewOnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            with(binding as FragmentObleRelVodBinding) {
                AppUtils.hideView(vodVerticalText)
                AppUtils.showView(vodGenres)
            }
            lifecycleScope.launch {
                (binding as FragmentObleRelVodBinding).vodGenres.requestFocus()
            }
        }
    }

    /**
     * Records the clicked position, the same value addToFav reads.
     */
    val onMovieItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        selectedMoviePosition = position
    }

    private val onMovieItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedMoviePosition = position
                // Stored as a JSON-encoded Int under lastVodPosition.
                requireContext().getPrefs().edit()
                    .putString("lastVodPosition", prefsJson.encodeToString(position))
                    .apply()
                val pageNumber = currentPage / 20
                with(binding as FragmentObleRelVodBinding) {
                    if (vodGridView.childCount != 0) {
                        // Shows the 1-based position, so position 0 shows "1". This is skipped
                        // while the grid has no child views.
                        setFilmsIdCount((position + 1).toString())
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Timber.d("Nothing Selected")
            }
        }
    /**
     * Drives the `loading` flag that the DPAD_LEFT branch checks.
     */
    private val onMovieFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        loading = hasFocus
    }
}
