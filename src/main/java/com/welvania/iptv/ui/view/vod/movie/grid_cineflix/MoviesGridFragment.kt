/*
 * Shows a genre list next to a paged grid of movie posters, driven by a TV remote or, on tablet
 * builds, by scrolling. The genre list comes from the view model's genreListResult, and clicking a
 * genre runs clickGenre. That empties the movie list, picks request parameters by genre id (-1 all
 * movies, -2 favorites by id, any other id a real genre) and calls viewModel.loadMovies, whose
 * movies LiveData then builds or refreshes the grid adapter. Later pages are asked for from the
 * grid's selection listener or, on tablets, its scroll listener; both share currentGenre,
 * currentPage, totalMovieCount and genreIds. Preferences carry the last genre, poster position,
 * year and language between views, and onViewCreated must run before clickGenre because it creates
 * loadingTimer and the genre adapter.
 */
package com.welvania.iptv.ui.view.vod.movie.grid_cineflix

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.welvania.iptv.api.models.cineflix.genrelist.CineflixGenreListItem
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage
import com.welvania.iptv.api.models.cineflix.movies.MovieList
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import app.data.vod.VodFav
import app.core.keyevent.KeyPressEvent
import app.device.CineflixRequestDependency
import com.welvania.iptv.storage.json
import com.welvania.iptv.storage.prefs
import app.ui.vod.adapter.GenreGridAdapter
import app.ui.vod.adapter.MovieGridAdapter
import app.ui.vod.movie.grid.GenresFocusListener
import app.ui.vod.movie.grid.GridPositionObserver
import app.ui.vod.movie.grid.MovieItemClickListener
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.BuildConfig
import com.xcloudtv.zeentv.R
import app.ui.binding.VodFragmentBinding as FragmentVodBinding
import app.ui.binding.MovieItemBinding as VodSnackbarLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects cineflixRequestDependency, which every request-parameter builder below takes.
 */
@AndroidEntryPoint
class MoviesGridFragment : Hilt_MoviesGridFragment<FragmentVodBinding>(R.layout.fragment_vod) {

    /**
     * Created and started in onViewCreated and restarted by clickGenre; as a lateinit, a
     * clickGenre call before onViewCreated throws.
     */
    private lateinit var loadingTimer: CountDownTimer

    /**
     * Looked up in onViewCreated; their clicks run the same language, year, search and favorite
     * actions as the matching remote keys.
     */
    lateinit var selectLanguageLinearLayout: LinearLayout
    lateinit var selectYearLinearLayout: LinearLayout
    lateinit var selectSearchLinearLayout: LinearLayout
    lateinit var selectFavLinearLayout: LinearLayout
    /**
     * Set true when the poster grid gains focus; the LEFT key clears it and shows the genre list
     * only while the grid is loading or hidden.
     */
    @JvmField var isGenreListShown = false
    /**
     * Mirrors the genre list's focus, so the UP and DOWN wrap-around in handleKeyEvent acts only
     * inside that list.
     */
    private var isGenreListFocused = false

    @Inject
    lateinit var cineflixRequestDependency: CineflixRequestDependency
    /**
     * Scoped to nav_graph, so the instance outlives this fragment's view and is shared with other
     * destinations of that graph; onViewCreated relies on this to skip refetching genres.
     */
    private val viewModel: MoviesGridVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    private val vodVMLocale: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * Exists only after the first movies emission reaches an empty grid; addToFav and the
     * selection listener read it.
     */
    private lateinit var vodAdapter: MovieGridAdapter
    /**
     * -1 until a genre is selected; handleKeyEvent compares it with 0 and the last index to wrap
     * the list.
     */
    private var selectedGenrePosition = -1
    /**
     * -1 until a poster is selected or clicked; addToFav returns at once for any value outside the
     * adapter's range.
     */
    private var selectedMoviePosition = -1

    /** The poster grid's adapter (the grid click reads the movie from it). */
    fun getVodAdapter(): MovieGridAdapter = vodAdapter

    companion object {
        /** The first genre and poster. */
        const val defaultIndex = 0
    }

    /**
     * Holds the ids delivered by favVodIds or getFavVodIds; the favorites request sends them
     * comma-joined, for example ids 5 and 9 as "5,9".
     */
    private var genreIds: List<Long> = emptyList() // for favorite genre

    private lateinit var vodGenreAdapter: GenreGridAdapter
    /**
     * Its id of -100 matches neither -1 nor -2, so paging before any genre click takes the
     * per-genre branch with that id.
     */
    private var currentGenre: CineflixGenreListItem =
        CineflixGenreListItem(-100, "", arrayListOf())
    /**
     * clickGenre resets it to 1; each paging trigger increments it before building the request, so
     * the first extra request asks for page 2.
     */
    private var currentPage = 1
    /**
     * Read by paging: totalPages derives from it, and the tablet scroll listener stops once the
     * grid holds this many items.
     */
    @JvmField
    var totalMovieCount = 1
    var totalPages = 1

    /**
     * Clicking a genre row reloads the grid through clickGenre.
     */
    private val genreItemClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { _, _, position, _ -> clickGenre(position) }

    private val genreItemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Selection follows D-pad moves, so this tracks the highlighted genre even before
                // a click.
                selectedGenrePosition = position
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

    private val genreListFocusListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus -> isGenreListFocused = hasFocus }

    /**
     * Focus landing on the vertical text shows the genre list and hands it the focus
     * (GenresFocusListener).
     */
    private val textViewOnFocusChangeListener: View.OnFocusChangeListener = GenresFocusListener(this)

    /** Moves the focus into the genre list once it shows (GenresFocusListener). */
    fun focusGenresAfterReveal() {
        // Launched in lifecycleScope, so the focus request is dropped once the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            binding.vodGenres.requestFocus()
        }
    }

    /**
     * The position is recorded before delegating, so the favorite action afterwards targets the
     * clicked poster.
     */
    private val movieItemClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id -> selectedMoviePosition = position; MovieItemClickListener(this).onItemClick(parent, view, position, id) }

    /**
     * Tablet paging by scroll: when the visible rows reach the end of a grid of more than 11
     * items, it asks for the next page of the current genre.
     */
    private val gridScrollListener: AbsListView.OnScrollListener =
        object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(abs: AbsListView?, scrollState: Int) {
            }

            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                val lastItem: Int = firstVisibleItem + visibleItemCount
                // Unlike the listener set in onViewCreated, this test neither compares against
                // totalMovieCount nor waits for a running load.
                if (lastItem >= totalItemCount && totalItemCount > 11) {
                    currentPage++
                    val map: Map<String, String>
                    if (currentGenre.id == -1) {
                        map = AppUtils.buildMovieParams(this@MoviesGridFragment, cineflixRequestDependency, currentPage, null, null, 24)
                    } else if (currentGenre.id == -2) {
                        // The favorites parameters are built inside a coroutine, and the return
                        // keeps the shared loadMovies call below from running with an unset map.
                        lifecycleScope.launch {
                            val favMap = AppUtils.buildRequestParams(cineflixRequestDependency, currentPage, genreIds.joinToString(","))
                            viewModel.loadMovies(favMap)
                        }
                        return
                    } else {
                        map = AppUtils.buildMovieGenreParams(this@MoviesGridFragment, cineflixRequestDependency, currentPage, currentGenre.id.toString(), null, null, 48)
                    }
                    viewModel.loadMovies(map)
                }
            }
        }

    /**
     * Always hides the progress content; the page number area is shown or collapsed only on
     * non-tablet builds, since tablets collapse it in onViewCreated.
     */
    fun setPageNoVisibility(isVisible: Boolean) {
        AppUtils.collapseView(binding.progressContent)
        if (BuildConfig.DEVICE_TYPE != "TABLET") {
            if (isVisible) AppUtils.showView(binding.pageNoConstraint)
            else AppUtils.collapseView(binding.pageNoConstraint)
        }
    }

    /**
     * TV paging path: every highlighted poster is saved, shown as a page number and checked
     * against the end of the loaded list.
     */
    private val gridViewOnItemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                selectedMoviePosition = position

                // Saved as JSON text under lastVodPosition on every move, not only on click.
                requireContext().prefs.edit()
                    .putString("lastVodPosition", json.encodeToString(position)).apply()
                // Pages hold 20 movies, so 45 movies give 3 pages and 40 give 2. With the default
                // totalMovieCount of 1, this yields 1, so selection paging stops at the first page
                // until the count is set.
                totalPages = maxOf(1, (totalMovieCount + 19) / 20)
                // Shown 1-based: position 0 appears as "1".
                if (binding.vodGridView.childCount != 0) {
                    binding.pageNo = (position + 1).toString()
                }

                // Triggers within the last ten loaded items: with 48 loaded, position 38 passes
                // (38 > 37) but 37 does not; no request starts while movieListJob is still active.
                if (position > vodAdapter.count - 11 && !viewModel.movieListJob.isActive) {
                    // Past the last page nothing is requested and the progress content is hidden.
                    if (currentPage >= totalPages) {
                        AppUtils.collapseView(binding.progressContent)
                        return
                    }
                    // limit api calling here for same page
                    currentPage += 1

                    // Each branch uses the same builder and arguments as clickGenre for that genre
                    // id, only with the advanced page.
                    when (currentGenre.id) {
                        -1 -> {
                            AppUtils.showView(binding.progressContent)

                            // for all VOD
                            val map = AppUtils.buildMovieParams(this@MoviesGridFragment, cineflixRequestDependency, currentPage, null, null, 24)

                            viewModel.loadMovies(map)
                        }
                        -2 -> {
                            AppUtils.showView(binding.progressContent)

                            // for favorites
                            lifecycleScope.launch {
                                // Built inside the coroutine, so genreIds is read when it runs.
                                val map = AppUtils.buildRequestParams(cineflixRequestDependency, currentPage, genreIds.joinToString(","))
                                viewModel.loadMovies(map)
                            }

                        }

                        else -> {
                            AppUtils.showView(binding.progressContent)

                            //by genre
                            val map = AppUtils.buildMovieGenreParams(
                                this@MoviesGridFragment,
                                cineflixRequestDependency,
                                currentPage,
                                currentGenre.id.toString(),
                                null,
                                null,
                                48
                            )

                            viewModel.loadMovies(map)

                            // The map is logged only when a Timber tree is planted.
                            if (Timber.treeCount() > 0)
                                Timber.d(null as Throwable?, map.toString())
                        }
                    }
                }
                // Hides the progress content when the selected position equals the reported total.
                if (totalMovieCount == selectedMoviePosition) {
                    AppUtils.collapseView(binding.progressContent)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                if (Timber.treeCount() > 0)
                    Timber.d(null as Throwable?, "Nothing Selected")
            }
        }

    /**
     * Grid focus marks the genre list as shown, arming the LEFT key's check.
     */
    private val gridFocusListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) isGenreListShown = true }

    /**
     * Switches the grid to genre pos: clears the movies and the grid adapter, sends the first-page
     * request for that genre, updates the header and saves pos. currentGenre and currentPage
     * change only at the end.
     */
    fun clickGenre(pos: Int) {

        loadingTimer.start()

        // update
        vodGenreAdapter.selectedPosition = pos
        // Set here as well, since a click without a prior selection event would leave the old
        // value, and the -2 branch below reads it.
        selectedGenrePosition = pos
        vodGenreAdapter.notifyDataSetChanged()

        viewModel.apply {
            // An empty list goes out first, so the movies observer sees the cleared state.
            movieList = ArrayList()
            movies.setValue(movieList)
        }
        // With no adapter, the next movies emission builds a fresh MovieGridAdapter instead of
        // only notifying the old one.
        binding.vodGridView.adapter = null // refresh GridView

        // A position outside the genre adapter's items throws here.
        val genre = vodGenreAdapter.items[pos]

        when (genre.id) {
            -1 -> {
                val map = AppUtils.buildMovieParams(this@MoviesGridFragment, cineflixRequestDependency, 1, null, null, 24)

                viewModel.loadMovies(map)
            }
            -2 -> {
                lifecycleScope.launch {
                    // Favorites load only when the clicked genre sits at position 1, after a
                    // one-second delay.
                    if (selectedGenrePosition == 1) {
                        delay(1000)
                        // refresh API Call
                        val map = AppUtils.buildRequestParams(cineflixRequestDependency, 1, genreIds.joinToString(","))
                        viewModel.loadMovies(map)
                    }
                }
            }

            -3 -> {
                print("CTW")
                lifecycleScope.launch {
                    // Each emission of the favorite ids replaces genreIds; this branch loads no
                    // movies, so the grid stays empty.
                    viewModel.vodRepo.getFavVodIds().collect { genreIds = it }
                }
            }
            else -> {
                //by genre
                val map = AppUtils.buildMovieGenreParams(
                    this@MoviesGridFragment, cineflixRequestDependency, 1, genre.id.toString(), null, null, 48
                )

                viewModel.loadMovies(map)
            }
        }


        // Runs after the request starts, so the header names the new genre while the list loads.
        showFilter(genre)

        // The saved position is what the year observer and the restore after a rebuilt genre list
        // read back.
        requireContext().prefs.edit()
            .putString("lastVodGenrePosition", json.encodeToString(pos)).apply()
        // Updated last so paging triggered before this point still uses the previous genre.
        currentGenre = genre
        currentPage = 1
    }

    /** The header names the genre and the stored year (and the binding holds the stored language). */
    private fun showFilter(genre: CineflixGenreListItem) {
        // Uses the name entry whose language matches the device's default language, else
        // genre.name; a null entry in names throws at the !!.
        binding.title = (genre.names?.find { it!!.language == Locale.getDefault().language }?.text
            ?: genre.name).toString()
        // kotlinx.serialization throws if the stored text is not valid JSON for CineflixYear; the
        // same holds for the language below.
        binding.year = json.decodeFromString<CineflixYear>(
            requireContext().prefs.getString("lastVodYear", "")!!
        )

        binding.language = json.decodeFromString<CineflixLanguage>(
            requireContext().prefs.getString("lastVodLanguage", "")!!
        )
        // title and year are plain fields of the binding: a full pass hands them to the header.
        binding.invalidateAll()
    }

    /** The genre position clickGenre stored last. */
    private fun storedGenrePosition() =
        json.decodeFromString<Int>(requireContext().prefs.getString("lastVodGenrePosition", "")!!)

    /**
     * Routes remote keys; only ACTION_DOWN is handled, so each press acts once, and a null event
     * throws at the !!.
     */
    fun handleKeyEvent(keyPressEvent: KeyPressEvent) {
        val keyEvent = keyPressEvent.event!!
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            val keycode = keyPressEvent.keyCode
            // Pops this screen first, then navigates by the menu's action to the TV screen.
            if (keycode == 170) {
                // TV
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment, null, null, null, 14)
            } else if (keycode == 19) {
                // DPAD_UP
                if (selectedGenrePosition == 0 && isGenreListFocused) {
                    // UP on the first genre wraps to the last one.
                    AppUtils.loopListItems(lifecycleScope, binding.vodGenres, vodGenreAdapter.count - 1)
                }
            } else if (keycode == 20) {
                // DPAD_DOWN
                if (::vodGenreAdapter.isInitialized && selectedGenrePosition == vodGenreAdapter.count - 1 && isGenreListFocused) {
                    AppUtils.loopListItems(lifecycleScope, binding.vodGenres, 0)
                }
            } else if (keycode == 183 || keycode == 8) {
                openLanguageDialog()
            } else if (keycode == 184 || keycode == 9) {
                openYearDialog()
            } else if (keycode == 185 || keycode == 10) {
                openSearch()
            } else if (keycode == 186 || keycode == 11) {
                // toggle Favorite
                addToFav()
            } else if (keycode == 22) {
                // RIGHT
                if (binding.vodVerticalText.visibility != View.VISIBLE) {
                    // RIGHT while the vertical text is hidden collapses the genre list, shows that
                    // text and hands focus to the grid.
                    AppUtils.showView(binding.vodVerticalText)
                    AppUtils.collapseView(binding.vodGenres)
                    binding.vodGridView.requestFocus()
                }
            } else if (keycode == 21) {
                // LEFT
                if (isGenreListShown && (binding.progress.visibility == View.VISIBLE || binding.vodGridView.visibility != View.VISIBLE)) {
                    // Clearing the flag means a further LEFT does nothing until the grid is
                    // focused again.
                    isGenreListShown = false
                    AppUtils.showView(binding.vodGenres)
                }
            } else if (keyPressEvent.keyCode == seriesKeyCode) {
                // Same pop-then-navigate order as the TV key, toward the series screen.
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_seriesFragment, null, null, null, 14)
            } else if (keyPressEvent.keyCode == KeyEvent.KEYCODE_HOME) {
                // finishAffinity closes this activity and those below it in the same task.
                requireActivity().finishAffinity()
            }
        }
    }

    /**
     * Flips isFav on the adapter's item and redraws first, then stores the change in the
     * repository and shows a snackbar. For example, an item with isFav false becomes true and goes
     * to addFav; a null movie id throws at the !!.
     */
    private fun addToFav() {
        if (selectedMoviePosition < 0 || selectedMoviePosition >= vodAdapter.count) return
        val movie = vodAdapter.getItem(selectedMoviePosition)
        val isAdded = !movie.isFav
        movie.isFav = isAdded
        vodAdapter.notifyDataSetChanged()

        lifecycleScope.launch {
            if (isAdded) {
                viewModel.vodRepo.addFav(
                    VodFav(null, movie.id!!.toLong(), 1)
                )
                showFavSnackbar(movie, getString(R.string.added_to_fav))
            } else {
                viewModel.vodRepo.removeFav(movie.id!!.toLong())
                showFavSnackbar(movie, getString(R.string.removed_from_fav))
            }
        }
    }

    /**
     * Compared in handleKeyEvent with the incoming key code to open the series screen.
     */
    val seriesKeyCode = 10000

    /** The remote's key presses reach the grid through BaseFragment. */
    override fun onEvent(event: KeyPressEvent) = handleKeyEvent(event)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enabled from the start, so while this fragment is at least started Back moves focus to
        // the grid instead of leaving the screen.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.vodGridView.requestFocus()
                }
            }
        }
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // Resets the saved genre to 0, which the genre-list observer then restores and names in
        // the header.
        requireContext().prefs.edit()
            .putString("lastVodGenrePosition", json.encodeToString(0)).apply()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Loads the favorite ids the favorite icons and genreIds depend on.
        viewModel.getFavVodIdsForFavIcon() // for icon

        // Applies pending binding values right away instead of on the next frame.
        binding.executePendingBindings()

        // isLoadingMore, isLoading and isRefreshing all drive the same flag, so whichever emits
        // last decides whether the progress row shows.
        viewModel.isLoadingMore.observe(viewLifecycleOwner) { hasState ->
            binding.isLoading = hasState
            binding.executePendingBindings()
        }

        viewModel.favVodIds.observe(viewLifecycleOwner) {
            genreIds = it
        }
        // The list's total sets totalMovieCount (and the count text), which paging reads.
        viewModel.totalCount.observe(viewLifecycleOwner, GridPositionObserver(this))

        // A newly chosen year reloads the stored genre with it (the genre list rebuilt with the view has no selection).
        viewModel.yearSelected.observe(viewLifecycleOwner) {
            // Reset to false before reloading, so a redelivered true to a later view does not
            // reload again; the adapter check waits for the genre list.
            if (it == true && ::vodGenreAdapter.isInitialized) {
                viewModel.yearSelected.value = false
                clickGenre(storedGenrePosition())
            }
        }

        viewModel.movies.observe(viewLifecycleOwner) {
            // A null adapter means a fresh list after clickGenre or a new view, so a new adapter
            // wraps it; otherwise the existing list is only redrawn.
            if (binding.vodGridView.adapter == null) {
                vodAdapter = MovieGridAdapter(requireContext(), it)
                binding.vodGridView.adapter = vodAdapter
            } else {
                vodAdapter.notifyDataSetChanged()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { hasState ->
            binding.isLoading = hasState
            binding.executePendingBindings()
        }

        viewModel.isRefreshing.observe(viewLifecycleOwner) { hasState ->
            binding.isLoading = hasState
            binding.executePendingBindings()
        }

        // The scoped view model keeps earlier genre data, so genres are fetched only when none are
        // held yet.
        if (viewModel.genreListResult.value?.data == null) {
            viewModel.getGenreList()
        }
        viewModel.genreListResult.observe(viewLifecycleOwner) {
            // Results without data are ignored.
            val data = it?.data ?: return@observe
            // A new adapter each time, so any earlier genre selection shown in the list is lost.
            vodGenreAdapter = GenreGridAdapter(requireContext(), data)
            binding.vodGenres.adapter = vodGenreAdapter
            // Until a genre is clicked the header names the stored one.
            showFilter(vodGenreAdapter.items[storedGenrePosition()])
            // restore the last selected genre
            lifecycleScope.launch {
                // The stored value serves as the selection, the scroll target and the top offset
                // in pixels, with zero duration.
                binding.vodGenres.setSelection(
                    json.decodeFromString<Int>(requireContext().prefs.getString("lastVodGenrePosition", "")!!)
                )
                binding.vodGenres.smoothScrollToPositionFromTop(
                    json.decodeFromString<Int>(requireContext().prefs.getString("lastVodGenrePosition", "")!!),
                    json.decodeFromString<Int>(requireContext().prefs.getString("lastVodGenrePosition", "")!!),
                    0
                )
            }
        }

        // Sixty seconds with one-second ticks, both callbacks empty; clickGenre restarts it on
        // each genre change.
        loadingTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //do nothing
            }

            override
            fun onFinish() {

            }
        }.start()

        // The genre list reports clicks, selection and focus to the fields above.
        binding.vodGenres.onItemClickListener = genreItemClickListener
        binding.vodGenres.onItemSelectedListener = genreItemSelectedListener
        binding.vodGenres.onFocusChangeListener = genreListFocusListener

        // Focus on the vertical text is handed to GenresFocusListener.
        binding.vodVerticalText.onFocusChangeListener = textViewOnFocusChangeListener
        binding.vodGridView.onItemClickListener = movieItemClickListener
        binding.vodGridView.onItemSelectedListener = gridViewOnItemSelectedListener
        binding.vodGridView.onFocusChangeListener = gridFocusListener

        // Returning false leaves every touch unconsumed, so the views' own click handling still
        // runs.
        binding.vodFragmentHeader.llLanguage1.setOnTouchListener { v, event -> false }
        binding.vodFragmentHeader.llYear2.setOnTouchListener { v, event -> false }
        binding.vodFragmentHeader.llSearch3.setOnTouchListener { v, event -> false }
        binding.vodFragmentHeader.llFav4.setOnTouchListener { v, event -> false }

        binding.vodVerticalText.setOnTouchListener { v, event -> false }

        // Tablets hide the favorite entry and the page number and page by scrolling.
        if (BuildConfig.DEVICE_TYPE == "TABLET") {
            AppUtils.collapseView(binding.vodFragmentHeader.llFav4)
            AppUtils.collapseView(binding.pageNoConstraint)
            binding.vodGridView.setOnScrollListener(gridScrollListener)
        }

        // The !! throws if the layout lacks any of these four ids.
        selectLanguageLinearLayout = view.findViewById<LinearLayout>(R.id.ll_language_1)!!
        selectYearLinearLayout = view.findViewById<LinearLayout>(R.id.ll_year_2)!!
        selectSearchLinearLayout = view.findViewById<LinearLayout>(R.id.ll_search_3)!!
        selectFavLinearLayout = view.findViewById<LinearLayout>(R.id.ll_fav_4)!!

        selectLanguageLinearLayout.setOnClickListener {
            openLanguageDialog()
        }
        selectYearLinearLayout.setOnClickListener {
            openYearDialog()
        }
        selectSearchLinearLayout.setOnClickListener {
            openSearch()
        }
        selectFavLinearLayout.setOnClickListener {
            addToFav()
        }

        // Replaces any scroll listener set earlier on the grid; on non-tablet builds it returns at
        // once, leaving paging to the selection listener.
        binding.vodGridView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(abs: AbsListView?, scrollState: Int) {
            }

            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                if (BuildConfig.DEVICE_TYPE != "TABLET") return
                val lastItem: Int = firstVisibleItem + visibleItemCount
                // Fires when the last visible row reaches the end. For example, first 36 plus
                // visible 12 gives 48, which is at least a total of 48. Lists of 11 items or fewer
                // never page. No page is asked for while one loads, nor past the last.
                if (lastItem >= totalItemCount && totalItemCount > 11 && totalItemCount < totalMovieCount && !viewModel.movieListJob.isActive) {
                    currentPage++
                    val map: Map<String, String>
                    if (currentGenre.id == -1) {
                        map = AppUtils.buildMovieParams(this@MoviesGridFragment, cineflixRequestDependency, currentPage, null, null, 24)
                    } else if (currentGenre.id == -2) {
                        // Same favorites handling as in clickGenre's paging: the coroutine issues
                        // the request and the return skips the shared call.
                        lifecycleScope.launch {
                            val favMap = AppUtils.buildRequestParams(cineflixRequestDependency, currentPage, genreIds.joinToString(","))
                            viewModel.loadMovies(favMap)
                        }
                        return
                    } else {
                        map = AppUtils.buildMovieGenreParams(this@MoviesGridFragment, cineflixRequestDependency, currentPage, currentGenre.id.toString(), null, null, 48)
                    }
                    viewModel.loadMovies(map)
                }
            }
        })

        // The build flavor decides which of the two category views in the header shows.
        if (BuildConfig.FLAVOR == "redflixtv") {
            AppUtils.revealView(binding.vodFragmentHeader.headerCategoryTextviewDef)
            AppUtils.hideView(binding.vodFragmentHeader.headerCategoryTextview)
        } else {
            AppUtils.hideView(binding.vodFragmentHeader.headerCategoryTextviewDef)
            AppUtils.revealView(binding.vodFragmentHeader.headerCategoryTextview)
        }
    }

    private fun openLanguageDialog() {
        // Opens the language dialog; the year and search actions below follow the same pattern
        // with their own action ids.
        AppUtils.navigateTo(this, R.id.action_vodFragment_to_vodLanguageDialog, null, null, null, 14)
    }

    private fun openYearDialog() {
        AppUtils.navigateTo(this, R.id.action_vodFragment_to_yearDialogFragment, null, null, null, 14)
    }

    private fun openSearch() {
        AppUtils.navigateTo(this, R.id.action_vodFragment_to_vodSearchFragment, null, null, null, 14)
    }



    /**
     * Builds a snackbar from the vod_snackbar_layout binding: the default view is made transparent
     * and unpadded, and the custom layout goes in at index 0 showing the movie and the message.
     */
    fun showFavSnackbar(movie: MovieList.Data, text: String) {
        val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG)
        val snackbarLayout = DataBindingUtil.inflate<VodSnackbarLayoutBinding>(LayoutInflater.from(requireContext()), R.layout.vod_snackbar_layout, null, false)
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackbarView = snackbar.view as Snackbar.SnackbarLayout
        snackbarView.setPadding(0, 0, 0, 0)
        snackbarView.addView(snackbarLayout.root, 0)
        snackbarLayout.movie = movie
        snackbarLayout.message = text
        snackbar.show()
    }
}

// fragment_vod's binding (VodFragmentBinding) names its views by role; these are the names this
// screen uses.
private val FragmentVodBinding.vodGenres get() = listView
/**
 * The poster grid, holding MovieGridAdapter.
 */
private val FragmentVodBinding.vodGridView get() = gridView
/**
 * The vertical text whose focus reveals the genre list.
 */
private val FragmentVodBinding.vodVerticalText get() = verticalText
/**
 * The page number area, collapsed on tablets.
 */
private val FragmentVodBinding.pageNoConstraint get() = listLayout
/**
 * The progress row that isLoading shows or hides.
 */
private val FragmentVodBinding.progress get() = firstContainer
/**
 * Progress content shown while a next page is requested.
 */
private val FragmentVodBinding.progressContent get() = secondContainer
/**
 * The header holding the filter entries.
 */
private val FragmentVodBinding.vodFragmentHeader get() = searchHeader

/** The page number, shown in the footer text. */
private var FragmentVodBinding.pageNo: String?
    get() = subtitle
    set(value) = setTitle(value)

/** While loading, the progress row shows. */
private var FragmentVodBinding.isLoading: Boolean?
    get() = firstContainer.visibility == View.VISIBLE
    set(value) {
        // Null and false both hide the row with GONE, so it takes no layout space.
        firstContainer.visibility = if (value == true) View.VISIBLE else View.GONE
    }

// vod_fragment_header's binding: the four filter entries and the two category views.
private val app.ui.binding.VodDetailsBaseBinding.llLanguage1 get() = episodeLayout
private val app.ui.binding.VodDetailsBaseBinding.llYear2 get() = crewLayout
private val app.ui.binding.VodDetailsBaseBinding.llSearch3 get() = castLayout
private val app.ui.binding.VodDetailsBaseBinding.llFav4 get() = seasonLayout
private val app.ui.binding.VodDetailsBaseBinding.headerCategoryTextviewDef get() = posterImage
private val app.ui.binding.VodDetailsBaseBinding.headerCategoryTextview get() = titleText

// The snackbar's binding (MovieItemBinding): the movie and the message it shows.
private var VodSnackbarLayoutBinding.movie: MovieList.Data?
    get() = mMovie
    set(value) {
        mMovie = value
        // Setting the plain field alone does not refresh the views, so invalidateAll forces a
        // rebind.
        invalidateAll()
    }
private var VodSnackbarLayoutBinding.message: String?
    get() = mTitle
    set(value) {
        mTitle = value
        // Same rebind for the message text.
        invalidateAll()
    }
