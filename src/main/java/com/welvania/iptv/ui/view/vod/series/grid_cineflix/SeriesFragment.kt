/*
 * Runs the series browsing screen: a genre list on one side and a paged grid of series on the
 * other, fed by a view model shared across the navigation graph. Picking a genre clears the grid,
 * builds request parameters for page 1 (all series, favourites, a genre, or a favourite-id
 * collection) and asks the view model to load them. Moving the grid selection near the end, or
 * scrolling there on the tablet layout, requests the next page. Remote-control keys go through
 * handleKeyEvent to wrap the genre list, switch between list and grid, open the language, year and
 * search screens and toggle a favourite. The stored genre position, year and language are kept in
 * shared preferences as JSON, and listener objects receive the fragment itself, whose public
 * fields and alias methods near the end expose its state under other names.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesGridUtils as AppUtils
import app.device.CineflixRequestDependency
import app.data.favorite.SeriesFav
import app.ui.binding.SeriesCardBinding
import app.ui.binding.CineflixFilterBinding
import app.ui.binding.VodDetailsBaseBinding
import androidx.lifecycle.lifecycleScope
import app.core.repository.SeriesRepository
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.deleteFavorite
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.insertFavorite
import com.welvania.iptv.api.models.cineflix.genrelist.Name
import app.core.keyevent.KeyPressEvent
import app.defaults.SharedPrefs
import app.ui.vod.adapter.GenreGridAdapter
import app.series.listeners.PassThroughTouchListener
import app.series.listeners.SeriesActionClickListener
import app.series.listeners.SeriesAdapterRefreshObserver
import app.series.listeners.SeriesAdapterResetObserver
import app.series.listeners.SeriesBackPressCallback
import app.series.listeners.SeriesCountObserver
import app.series.listeners.SeriesFavoritesObserver
import app.series.listeners.SeriesFocusChangeListener
import app.series.listeners.SeriesFocusChangeListener2
import app.series.listeners.SeriesGenreClickListener
import app.series.listeners.SeriesGenresCollector
import app.series.listeners.SeriesItemClickListener
import app.series.listeners.SeriesListObserver
import app.series.listeners.SeriesLoadClickListener
import app.series.listeners.SeriesLoadingTimer
import app.series.listeners.SeriesNavClickListener
import app.series.listeners.SeriesRetryClickListener
import app.series.listeners.SeriesStatusObserver
import app.series.listeners.SeriesTouchDismissListener
import app.series.listeners.SeriesTouchDownListener
import app.series.listeners.SeriesTouchListener
import app.series.listeners.SeriesTouchUpListener
import app.series.adapter.SeriesGridAdapter
import timber.log.Timber
import com.google.android.material.snackbar.Snackbar
import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.series.Data
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.xcloudtv.zeentv.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.Locale

class SeriesFragment : Hilt_SeriesFragment<CineflixFilterBinding>(R.layout.fragment_series) {

    /**
     * Read by the left-key handler, which clears it when it brings the genre list back.
     */
    @JvmField var genreListActive = false
    /**
     * Index of the grid item last selected, -1 until one is; addToFav ignores any value outside
     * the adapter's range.
     */
    var gridSelectedPosition: Int = -1
    /**
     * Index of the highlighted genre, set by selection and by clicks; the up and down handlers
     * compare it with 0 and the last index to wrap the list, and focusGenresAfterReveal restores
     * it when it is not negative.
     */
    var genreListPosition: Int = -1
    /**
     * Scoped to the nav_graph back stack entry, so the loaded list, count and genres outlive this
     * fragment's view while the language, year and search screens are shown.
     */
    private val seriesVM: SeriesVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * Assigned in onViewCreated; clickGenre and onDestroyView assume that has already happened.
     */
    lateinit var loadingTimer: CountDownTimer
    /**
     * 1-based page of the current listing; clickGenre resets it to 1 and the grid listeners
     * advance it before asking for the next page.
     */
    @JvmField var currentPage = 1
    var totalItemCount = 1
    var lastPage = 1
    /**
     * Favourite series ids as Long, empty while favorites is null; each element must be a Number
     * or the cast throws. Example: favorites [5, 12] gives [5L, 12L], later joined as "5,12" for
     * the request.
     */
    val favSeries: List<Long> get() = favorites.orEmpty().map { (it as Number).toLong() }

    val menuKeyCode = 10010
    /**
     * Same value as genresHasFocus, read by the up and down key handlers.
     */
    val genreListFocused get() = genresHasFocus

    private val genreClickListener = SeriesGenreClickListener(this)
    /**
     * Tracks only the highlighted genre; loading happens on click, through genreClickListener.
     */
    private val genreSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            genreListPosition = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
    private val genreFocusListener = SeriesFocusChangeListener(this)
    private val gridClickListener = SeriesItemClickListener(this)
    /**
     * Keeps gridSelectedPosition and the page label current and, as the selection nears the end of
     * the loaded items, requests the next page for the selected genre.
     */
    private val gridViewOnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Pages hold 20 items, so a total of 45 series gives lastPage 3, and 40 gives 2.
            lastPage = maxOf(1, ((seriesCount ?: 0) + 19) / 20)
            gridSelectedPosition = position
            val childCount = binding.seriesGridView.childCount
            if (childCount != 0) {
                // Shows the 1-based index of the selected series rather than a page number:
                // selecting position 0 shows "1". Skipped while the grid has no child views.
                binding.pageNo = (position + 1).toString()
            }
            // Triggers within the last ten loaded items: with 40 items loaded, positions 30 to 39
            // qualify, since 30 > 29.
            if (position > seriesAdapter.count - 11) {
                // No request is sent once the last page has been reached, so currentPage never
                // passes lastPage here, nor while a page is still loading.
                if (currentPage == lastPage || seriesVM.loadJob.isActive) return
                // Advanced before the parameters are built, so the request asks for the page after
                // the one last loaded.
                currentPage += 1
                // Picks the request by the selected genre's id, matching the cases in clickGenre;
                // selectedGenre must already have been set by a click, since reading a lateinit
                // earlier throws.
                when (selectedGenre.id) {
                    //All Series
                    -1 -> {
                        val allSeriesParams = AppUtils.buildSeriesParams(
                            fragment = this@SeriesFragment,
                            cineflixRequestDependency = cineflixRequestDependency,
                            page = currentPage)
                        seriesVM.loadSeries(allSeriesParams)
                    }
                    //Favorites
                    -2 -> {
                        // The favourite ids are read when the coroutine runs, so the request
                        // carries the ids current at that moment as one comma-separated string.
                        lifecycleScope.launch {
                            val params = AppUtils.buildRequestParams(
                                cineflixRequestDependency, currentPage, favSeries.joinToString(","))
                            seriesVM.loadSeries(params)
                        }
                    }
                    else -> {
                        val seriesGenreParams = AppUtils.buildSeriesGenreParams(
                            fragment = this@SeriesFragment,
                            cineflixRequestDependency = cineflixRequestDependency,
                            page = currentPage,
                            genreId = selectedGenre.id.toString())
                        seriesVM.loadSeries(seriesGenreParams)
                    }
                }
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
    private val textViewOnFocusChangeListener = SeriesFocusChangeListener2(this)
    /**
     * Attached only on the tablet layout in onViewCreated, where paging follows scrolling instead
     * of the grid selection.
     */
    private val gridScrollListener = object : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) = Unit

        override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            // Fires when the last visible row reaches the end of the adapter and more than eleven
            // items are loaded; e.g. 20 items with first visible 12 and 8 visible gives 20 >= 20.
            if (((firstVisibleItem + visibleItemCount) >= totalItemCount) && (totalItemCount > 11)) {
                currentPage += 1
                when (selectedGenre.id) {
                    //All Series
                    -1 -> {
                        val allSeriesParams = AppUtils.buildSeriesParams(
                            fragment = this@SeriesFragment,
                            cineflixRequestDependency = cineflixRequestDependency,
                            page = currentPage)
                        // Logs the parameters of each scroll-driven request for all series.
                        Timber.d(allSeriesParams.toString())
                        seriesVM.loadSeries(allSeriesParams)
                    }
                    //Favorites
                    -2 -> {
                        lifecycleScope.launch {
                            val params = AppUtils.buildRequestParams(
                                cineflixRequestDependency, currentPage, favSeries.joinToString(","))
                            seriesVM.loadSeries(params)
                        }
                    }
                    else -> {
                        val seriesGenreParams = AppUtils.buildSeriesGenreParams(
                            fragment = this@SeriesFragment,
                            cineflixRequestDependency = cineflixRequestDependency,
                            page = currentPage,
                            genreId = selectedGenre.id.toString())
                        seriesVM.loadSeries(seriesGenreParams)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds a long snackbar with no text whose body is a series card: the default background
         * is made transparent and the padding removed so only the card shows. The card is inserted
         * at index 0 of the snackbar layout, ahead of its own message view, and receives the
         * series and subtitle through data binding.
         */
        fun showSnackbar(fragment: SeriesFragment, series: Data, snackbarText: String) {
            val snackbar = Snackbar
                .make(fragment.binding.root, "", Snackbar.LENGTH_LONG)

            val snackbarBinding = SeriesCardBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(snackbarBinding.root, 0)
            snackbarBinding.series = series
            snackbarBinding.seriesSubtitle = snackbarText
            snackbar.show()
        }
    }

    /**
     * Acts only on key-down; keyEvent must be non-null or the !! throws. Keys 1 to 4 and the four
     * coloured programme keys lead to the same four actions.
     */
    fun handleKeyEvent(event: KeyPressEvent) {
        val keyEvent = event.keyEvent!!
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // Navigates up first, then uses an action named after the menu destination, so it
                // is resolved after leaving this screen.
                menuKeyCode -> {
                    AppUtils.navigateUp(this)
                    AppUtils.navigateTo(this, R.id.action_menuFragment_to_vodFragment)
                }
                KeyEvent.KEYCODE_TV -> {
                    AppUtils.navigateUp(this)
                    AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment)
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Up on the first genre, while the list has focus, jumps to the last genre so
                    // the list wraps around.
                    if (genreListPosition == 0) {
                        if (genreListFocused) AppUtils.loopListItems(
                            lifecycleScope, binding.seriesGenres, seriesGenreAdapter.count - 1)
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Down on the last genre wraps to the first; the null check keeps
                    // seriesGenreAdapter's !! from throwing before the genres arrive.
                    if (genreAdapter != null && genreListPosition == seriesGenreAdapter.count - 1) {
                        if (genreListFocused) AppUtils.loopListItems(lifecycleScope, binding.seriesGenres, 0)
                    }
                }
                KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> navigateToLanguage()
                KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_GREEN -> navigateToYear()
                KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_YELLOW -> navigateToSearch()
                KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_PROG_BLUE -> addToFav()
                KeyEvent.KEYCODE_DPAD_LEFT ->
                    if (genreListActive) {
                        if (binding.progress.isVisible || !binding.seriesGridView.isVisible) {
                            genreListActive = false
                            AppUtils.showView(binding.seriesGenres)
                        }
                    }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Right moves from the genre list to the grid: the vertical text tab
                    // reappears, the list collapses and the grid takes focus. Nothing happens
                    // while the tab is already visible.
                    if (!binding.seriesVerticalText.isVisible) {
                        AppUtils.showView(binding.seriesVerticalText)
                        AppUtils.collapseView(binding.seriesGenres)
                        binding.seriesGridView.requestFocus()
                    }
                }
                // Home closes this activity and any below it in the same task.
                KeyEvent.KEYCODE_HOME -> requireActivity().finishAffinity()
            }
        }
    }

    /**
     * Flips the favourite flag on the selected item and redraws the grid at once, then writes the
     * change to the favourites store in a coroutine and shows the card snackbar. The series id
     * must be non-null.
     */
    fun addToFav() {
        if (gridSelectedPosition < 0 || gridSelectedPosition >= seriesAdapter.count) return
        val data = seriesAdapter.getItem(gridSelectedPosition)
        // The old flag decides whether the store adds or removes, so it is read before the toggle.
        val selected = data.isFav

        data.isFav = !selected
        seriesAdapter.notifyDataSetChanged()

        lifecycleScope.launch {
            if (!selected) {
                seriesVM.favRepository.addFav(
                    SeriesFav(null, data.id!!.toLong()))
                showSnackbar(this@SeriesFragment, data, getString(R.string.added_to_fav))
            }
            else {
                seriesVM.favRepository.removeFav(data.id!!.toLong())
                showSnackbar(this@SeriesFragment, data, getString(R.string.removed_from_fav))
            }
        }
    }

    /**
     * Shows or collapses the page label on the grid side.
     */
    fun setPageNoVisible(isVisible: Boolean) {
        if ("OTT" != "TABLET") {
            if (isVisible) {
                AppUtils.showView(binding.pageNoConstraint)
            }
            else {
                AppUtils.collapseView(binding.pageNoConstraint)
            }
        }
    }

    /**
     * Resets the grid, builds request parameters for page 1 of the chosen genre and reloads.
     * loadingTimer must already exist, so this may only run after onViewCreated.
     */
    fun clickGenre(position: Int) {
        loadingTimer.start()

        // Set selected item
        seriesGenreAdapter.selectedPosition = position
        genreListPosition = position
        seriesGenreAdapter.notifyDataSetChanged()

        // Submit empty list to reset view
        val emptySeries = ArrayList<Data>()
        // Clears both the view model's list and its live data, so observers see an empty grid
        // before the new page arrives.
        seriesVM.seriesList = emptySeries
        seriesVM.seriesLiveData.postValue(emptySeries)

        // Clear adapter
        binding.seriesGridView.adapter = null

        // position must lie within the adapter's genres.
        val genreItem = seriesGenreAdapter.genres[position]
        // For -2 and -3 the map is empty and the load is started, or the ids collected, in a
        // coroutine instead; loadSeries below still receives the empty map.
        val params: Map<String, String> = when (genreItem.id) {
            // AllSeries
            -1 -> AppUtils.buildSeriesGenreParams(
                this@SeriesFragment, cineflixRequestDependency, 1, "")
            // Favourite
            -2 -> {
                lifecycleScope.launch {
                    // Loads favourites only when the favourites genre sits at list position 1,
                    // after a one-second delay.
                    if (genreListPosition == 1) {
                        delay(1000)

                        val params = AppUtils.buildRequestParams(
                            cineflixRequestDependency, 1, favSeries.joinToString(","))
                        seriesVM.loadSeries(params)
                    }
                }
                mapOf()
            }
            // Collect favourite ids
            -3 -> {
                lifecycleScope.launch {
                    // Each emitted id list goes to SeriesGenresCollector for as long as the
                    // lifecycle scope lives.
                    seriesVM.favRepository.getFavIds().collect(SeriesGenresCollector<Any?>(this@SeriesFragment))
                }
                mapOf()
            }
            else -> AppUtils.buildSeriesGenreParams(
                this@SeriesFragment, cineflixRequestDependency, 1, genreItem.id.toString())
        }

        //Update ui elements to reflect data source
        val localName = genreItem.names?.find { it!!.language == Locale.getDefault().language }
        // Uses the genre's name whose language equals the device language code, e.g. "en", and
        // falls back to its default name.
        binding.title = (localName?.text ?: genreItem.name).toString()
        // The last chosen year and language are read back from JSON in shared preferences and
        // bound to the screen.
        val yearItem = SharedPrefs.json.decodeFromString<CineflixYear>(
            SharedPrefs.getPrefs(requireContext()).getString("lastSeriesYear", "")!!)
        binding.year = yearItem
        val languageItem = SharedPrefs.json.decodeFromString<CineflixLanguage>(
            SharedPrefs.getPrefs(requireContext()).getString("lastSeriesLanguage", "")!!)
        binding.language = languageItem
        // The header names the genre and the year the screen has stored.
        binding.seriesFragmentHeader.setSeasonName(binding.title)
        binding.seriesFragmentHeader.setEpisodeName(yearItem.year)
        // Stored as JSON so selectStoredGenre can decode it with the same serializer when the view
        // is rebuilt.
        SharedPrefs.getPrefs(requireContext()).edit()
            .putString("lastSeriesGenrePosition", SharedPrefs.json.encodeToString(position)).apply()

        // Set values to be used to build data source
        selectedGenre = genreItem
        // selectedGenre is set before this load, so the grid's paging listeners build the next
        // pages for this genre.
        seriesVM.loadSeries(params)
        // Reset after the request, so the next page the grid asks for is 2.
        currentPage = 1
    }

    // Header shortcut layouts
    lateinit var selectLanguageLinearLayout: LinearLayout
    lateinit var selectYearLinearLayout: LinearLayout
    lateinit var selectSearchLinearLayout: LinearLayout
    lateinit var selectFavLinearLayout: LinearLayout

    /**
     * Reading throws while genreAdapter is null; writing goes straight through to genreAdapter.
     */
    var seriesGenreAdapter: GenreGridAdapter
        get() = genreAdapter!!
        set(value) {
            genreAdapter = value
        }
    lateinit var seriesAdapter: SeriesGridAdapter
    lateinit var cineflixRequestDependency: CineflixRequestDependency
    lateinit var selectedGenre: CineflixGenreListItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment's lifecycle, so the back callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this, SeriesBackPressCallback(this))
        // Resets the stored genre to the first one each time the fragment is created, while a view
        // rebuilt on return from another screen keeps the last genre.
        SharedPrefs.getPrefs(requireContext()).edit()
            .putString("lastSeriesGenrePosition", SharedPrefs.json.encodeToString(0)).apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again with each new view.
        seriesVM.getFavSeriesIdsForFavIcon()
        seriesVM.adapterRefresh.observe(viewLifecycleOwner, SeriesAdapterRefreshObserver(this))
        seriesVM.favoriteSeries.observe(viewLifecycleOwner, SeriesFavoritesObserver(this))
        seriesVM.seriesLiveData.observe(viewLifecycleOwner, SeriesListObserver(this))
        seriesVM.adapterReset.observe(viewLifecycleOwner, SeriesAdapterResetObserver(this))
        seriesVM.seriesCount.observe(viewLifecycleOwner, SeriesCountObserver(this))
        // Genres are fetched only when the view model has none, so a rebuilt view reuses the list
        // already loaded.
        if (seriesVM.genreList.value?.data == null) { seriesVM.getGenreList() }
        seriesVM.genreList.observe(viewLifecycleOwner, SeriesStatusObserver(this))

        // Start loading timer
        loadingTimer = SeriesLoadingTimer(this).start()

        // Set listeners
        binding.seriesGenres.onItemClickListener = genreClickListener
        binding.seriesGenres.onItemSelectedListener = genreSelectedListener
        binding.seriesGenres.onFocusChangeListener = genreFocusListener
        binding.seriesVerticalText.onFocusChangeListener = textViewOnFocusChangeListener
        binding.seriesGridView.onItemClickListener = gridClickListener
        binding.seriesGridView.onItemSelectedListener = gridViewOnItemSelectedListener
        binding.seriesFragmentHeader.touchDownView.setOnTouchListener(SeriesTouchDownListener(this))
        binding.seriesFragmentHeader.touchDismissView.setOnTouchListener(SeriesTouchDismissListener(this))
        binding.seriesFragmentHeader.touchUpView.setOnTouchListener(SeriesTouchUpListener(this))
        binding.seriesFragmentHeader.passThroughView.setOnTouchListener(PassThroughTouchListener.INSTANCE)
        binding.seriesVerticalText.setOnTouchListener(SeriesTouchListener(this))

        // On the tablet layout the favourites entry and page label are hidden and paging follows
        // scrolling.
        if ("OTT" == "TABLET") {
            // Hide favourites entry
            AppUtils.collapseView(binding.seriesFragmentHeader.llFav4)
            // Hide page number
            AppUtils.collapseView(binding.pageNoConstraint)
            // Set listener
            binding.seriesGridView.setOnScrollListener(gridScrollListener)
        }

        // The four header shortcut layouts must exist in the inflated view, or the !! throws.
        selectLanguageLinearLayout = view.findViewById(R.id.ll_language_1)!!
        selectYearLinearLayout = view.findViewById(R.id.ll_year_2)!!
        selectSearchLinearLayout = view.findViewById(R.id.ll_search_3)!!
        selectFavLinearLayout = view.findViewById(R.id.ll_fav_4)!!

        selectLanguageLinearLayout.setOnClickListener(SeriesNavClickListener(this))
        selectYearLinearLayout.setOnClickListener(SeriesActionClickListener(this))
        selectSearchLinearLayout.setOnClickListener(SeriesLoadClickListener(this))
        selectFavLinearLayout.setOnClickListener(SeriesRetryClickListener(this))

        // Config layout elements
        when ("zeentv") {
            "redflixtv" -> {
                // One header layout shows the default category view; the other shows the title
                // text filled with the series label.
                AppUtils.revealView(binding.seriesFragmentHeader.headerCategoryTextviewDef)
                AppUtils.hideView(binding.seriesFragmentHeader.headerCategoryTextview)
            }
            else -> {
                AppUtils.hideView(binding.seriesFragmentHeader.headerCategoryTextviewDef)
                AppUtils.revealView(binding.seriesFragmentHeader.headerCategoryTextview)
                binding.seriesFragmentHeader.headerCategoryTextview.text = getString(R.string.series)
            }
        }
    }

    fun navigateToLanguage() {
        AppUtils.navigateTo(this, R.id.action_seriesFragment_to_seriesLanguageFragment)
    }

    fun navigateToYear() {
        AppUtils.navigateTo(this, R.id.action_seriesFragment_to_seriesYearFragment)
    }

    fun navigateToSearch() {
        AppUtils.navigateTo(this, R.id.action_seriesFragment_to_seriesSearchFragment)
    }

    override fun onDestroyView() {
        // Cancels the timer before the view goes, so it cannot tick against a destroyed binding.
        loadingTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Key events delivered to this screen go straight to handleKeyEvent.
     */
    override fun onEvent(event: KeyPressEvent) = handleKeyEvent(event)

    // State and entry points under the names the grid's listeners (app.series.listeners) use.
    @JvmField var genresHasFocus = false
    /**
     * Backs seriesGenreAdapter; null until the genres are listed.
     */
    @JvmField var genreAdapter: GenreGridAdapter? = null
    /**
     * Raw favourite ids; favSeries converts them to Long.
     */
    @JvmField var favorites: List<*>? = null
    /**
     * Total series count used for lastPage; null counts as 0, giving lastPage 1.
     */
    @JvmField var seriesCount: Int? = null
    var loaded = false

    fun getGenreAdapter() = genreAdapter
    /**
     * getViewModel and getSeriesVm return the same view model.
     */
    fun getViewModel() = seriesVM
    fun getSeriesVm() = seriesVM
    fun selectGenre(position: Int) = clickGenre(position)
    /**
     * These aliases lead to the language, year and search screens and to addToFav.
     */
    fun showNavigation() = navigateToLanguage()
    fun performAction() = navigateToYear()
    fun loadMore() = navigateToSearch()
    fun retry() = addToFav()

    /** Once the genres are listed: selects the stored genre (lastSeriesGenrePosition) and loads it. */
    fun selectStoredGenre() {
        // Decodes the stored index, or 0 when none is stored, selects and clicks that genre, then
        // gives the list focus.
        lifecycleScope.launch {
            val position = SharedPrefs.json.decodeFromString<Int>(
                SharedPrefs.getPrefs(requireContext()).getString("lastSeriesGenrePosition", "0")!!)
            binding.seriesGenres.setSelection(position)
            clickGenre(position)
            binding.seriesGenres.requestFocus()
        }
    }

    /** Back with the genres open has hidden them: the grid takes the focus. */
    fun focusGridAfterBack() {
        // The focus request runs in the lifecycle scope, so it is dropped once that lifecycle is
        // destroyed.
        lifecycleScope.launch { binding.seriesGridView.requestFocus() }
    }

    /** The genres shown again from the vertical text: the list takes the focus on its genre. */
    fun focusGenresAfterReveal() {
        lifecycleScope.launch {
            binding.seriesGenres.requestFocus()
            // Restores the highlight only once a genre has been selected.
            if (genreListPosition >= 0) binding.seriesGenres.setSelection(genreListPosition)
        }
    }
}

// The names this screen reads the key event, the genre list, the header entries and the local
// series store by.
private val KeyPressEvent.keyEvent get() = event
/**
 * Names the screen uses for fields of the adapter, the name model and the header binding; several
 * header names share one view, so passThroughView and llFav4 both act on seasonLayout.
 */
private val GenreGridAdapter.genres get() = items
private val Name.text get() = name
private val VodDetailsBaseBinding.touchDownView get() = episodeLayout
private val VodDetailsBaseBinding.touchDismissView get() = crewLayout
private val VodDetailsBaseBinding.touchUpView get() = castLayout
private val VodDetailsBaseBinding.passThroughView get() = seasonLayout
private val VodDetailsBaseBinding.llFav4 get() = seasonLayout
private val VodDetailsBaseBinding.headerCategoryTextviewDef get() = posterImage
private val VodDetailsBaseBinding.headerCategoryTextview get() = titleText

/**
 * Favourite writes delegate to insertFavorite and deleteFavorite, keyed by series id.
 */
private suspend fun SeriesRepository.addFav(seriesFav: SeriesFav) = insertFavorite(seriesFav)
private suspend fun SeriesRepository.removeFav(seriesId: Long) = deleteFavorite(seriesId)

/**
 * Returns the store's source of favourite ids, which clickGenre collects.
 */
private fun SeriesRepository.getFavIds() = getSeriesFavoriteIds()
