/*
 * Runs a kids catalogue screen with a genre list beside an item grid, a header and a language
 * picker, all backed by a view model shared across the navigation graph. onCreate registers the
 * back handler. onViewCreated wires the listeners, then collects the user category and fills the
 * genre list. Loaded data and focus flags sit in public fields so the helper listener and loader
 * classes can read and change them. onEvent turns key codes into screen changes, the language
 * picker or a focus move back to the genres.
 */
package com.welvania.iptv.ui.view.kids

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.appcore.common.view.extensions.focusView
import com.appcore.common.view.extensions.navigateBack
import com.appcore.common.view.extensions.navigateTo
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.api.models.oblerel.Index
import com.welvania.iptv.api.models.oblerel.Languages
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import app.ui.binding.KidsFragmentBinding as FragmentKidsBinding
import app.core.keyevent.KeyPressEvent
import app.ui.vod.oblerel.GenreAdapter
import app.ui.kids.adapter.ObleRelItemAdapter
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.kids.collect.BackPressHandler
import app.kids.collect.KidsClickListener
import app.kids.collect.KidsFocusChangeListener
import app.kids.collect.KidsGenreClickListener
import app.kids.collect.KidsItemClickListener
import app.kids.collect.KidsItemsObserver
import app.kids.collect.KidsLanguageObserver
import app.kids.collect.KidsTouchListener
import app.kids.collect.PassThroughTouchListener
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class KidsFragment : Hilt_KidsFragment<FragmentKidsBinding>(R.layout.fragment_kids) {
    /**
     * navGraphViewModels scopes this instance to the nav_graph back stack entry, so every fragment
     * in that graph shares it and it outlives this fragment.
     */
    private val vodViewModel: VodVm4ObleRel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    lateinit var genreAdapter: GenreAdapter
    /**
     * clickGenre builds a new adapter here on each call; reading this before it is set throws.
     */
    lateinit var kidsAdapter: ObleRelItemAdapter

    // Never assigned, so reading it throws UninitializedPropertyAccessException
    lateinit var vodGenreAdapter: GenreAdapter

    @JvmField var genresLoaded: Boolean = false
    /**
     * Only the DPAD_LEFT branch reads this; it is cleared once focus is handed back to the genre
     * list.
     */
    @JvmField var gridFocusPending = false
    /**
     * Stays -1 until the genre list reports a selection; DPAD_UP acts only when it is 0, the first
     * row.
     */
    var selectedGenrePosition = -1

    /**
     * Compared against event.keyCode in onEvent, so an event carrying this code works as a menu
     * command.
     */
    private val vodMenuId = 10010
    private val seriesMenuId = 10000

    /**
     * openLanguageFilter matches item language ids against this index's languages.
     */
    @JvmField var filmsIndex: Index = Index()
    @JvmField var filmItems: ArrayList<ObleRelItems> = ArrayList()
    /**
     * Starts empty; onViewCreated appends three fixed rows and shows them sorted by indexValue.
     */
    val genres: ArrayList<Genres> = ArrayList()

    /**
     * Starts at INITIAL_POSITION; KidsItemsObserver reacts to each change once it is attached in
     * onViewCreated.
     */
    @JvmField val genreSelection: MutableLiveData<Int> = MutableLiveData(INITIAL_POSITION)

    var languageFilter: String = ""

    private val gridItemClickListener = KidsItemClickListener(this)
    private val genreItemClickListener         = KidsGenreClickListener(this)

    private val genreItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Saves the row so DPAD_UP can tell whether the first genre is selected.
            selectedGenrePosition = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val genreFocusChangeListener = GenreFocusChangeListener(this)

    private val gridFocusChangeListener  = KidsFocusChangeListener(this)

    // ------------------------ UI Lifecycle ------------------------
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.header.startView.setOnTouchListener(KidsTouchListener(this))
        binding.header.endView.setOnTouchListener(PassThroughTouchListener.INSTANCE)
        // The !! throws if the inflated layout has no ll_language_1 view.
        languageLayout = view.findViewById(R.id.ll_language_1)!!
        languageLayout.setOnClickListener(KidsClickListener(this))

        binding.vodGenres.setOnItemClickListener(genreItemClickListener)
        binding.vodGenres.onItemSelectedListener = genreItemSelectedListener
        binding.vodGenres.setOnFocusChangeListener(genreFocusChangeListener)

        binding.textView.setOnFocusChangeListener(gridFocusChangeListener)
        binding.kidsGridView.setOnItemClickListener(gridItemClickListener)
         // Matches the first sorted row: ALL (-3) comes before FAVOURITES (-2) and CONTINUE TO
         // WATCH (-1).
         binding.setGenreName("ALL")

        // Flow.collect suspends until the flow completes, so the observer, the fixed genre rows
        // and the adapter are set up only after the category flow ends; the job is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            vodViewModel.getUserCategory().collect(IndexLoader(this@KidsFragment))
            genreSelection.observe(viewLifecycleOwner, KidsItemsObserver(this@KidsFragment))
            genres.add(Genres(id = -21, name = "ALL", indexValue = -3))
            genres.add(Genres(id = -20, name = "FAVOURITES", indexValue = -2))
            genres.add(Genres(id = -3, name = "CONTINUE TO WATCH", indexValue = -1))
            // sortedBy returns a new list, so the adapter holds a snapshot and later changes to
            // genres do not reach it.
            genreAdapter = GenreAdapter(requireContext(), genres.sortedBy { it.indexValue })
            binding.vodGenres.adapter = genreAdapter
        }

        vodViewModel.errorLiveData.observe(viewLifecycleOwner, KidsLanguageObserver(this))
    }

    lateinit var languageLayout: LinearLayout

    // ------------------------ Navigation + Language ------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle keeps it active only while the fragment
        // is started and removes it on destroy.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressHandler(this))
    }

    override fun onEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            // Each menu branch goes back first, then follows an action whose id names the menu
            // fragment as its source.
            KeyEvent.KEYCODE_TV -> {
                navigateBack()
                navigateTo(R.id.action_menuFragment_to_tvFragment)
            }
            vodMenuId -> {
                navigateBack()
                navigateTo(R.id.action_menuFragment_to_vodFragment)
            }
            seriesMenuId -> {
                navigateBack()
                navigateTo(R.id.action_menuFragment_to_seriesFragment)
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (selectedGenrePosition == 0 && genresLoaded && ::vodGenreAdapter.isInitialized) {
                    binding.kidsGenre
                    vodGenreAdapter
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN ->{
                if (::vodGenreAdapter.isInitialized) vodGenreAdapter
            }
            // Both the 1 key and the green remote key open the language picker.
            KeyEvent.KEYCODE_1,KeyEvent.KEYCODE_PROG_GREEN -> {
                openLanguageFilter()
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // With the grid visible and no progress shown the key is ignored; otherwise focus
                // returns to the genre list.
                if (gridFocusPending) {
                    // Focus stays on the grid while it is shown and nothing is loading
                    if (!binding.progress.isVisible && binding.kidsGridView.isVisible) return
                    gridFocusPending = false
                    binding.vodGenres.focusView()
                }
            }
        }
    }

    /**
     * For items with languageId 3, 3, 5 the set keeps {3, 5} in insertion order, so the picker
     * gets [All, language "3", language "5"]. An item with a null languageId throws at the !!.
     */
    fun openLanguageFilter() {
        val languageList: ArrayList<Languages> = ArrayList()
        val languageIds: MutableSet<Int> = mutableSetOf()
        filmItems.forEach { item ->
            languageIds.add(item.languageId!!)
        }
        val unique = languageIds
        unique.forEach { id ->
            filmsIndex.languages.forEach { lang ->
                if (lang.id == id.toString()) {
                    languageList.add(lang)
                }
            }
        }
        // Inserted at index 0 so the All entry always comes first in the picker.
        languageList.add(0, Languages("-21", "All", "-21", "-21"))
        // The receiving screen gets the list under "langList" and the "KIDS" marker under
        // "IsLanguage".
        navigateTo(
            R.id.action_kidsFragment_to_vodLanguage4ObleRelFragment,
            bundleOf(Pair("langList", languageList),
                Pair("IsLanguage", "KIDS"))
        )
    }

    // Collects the saved ids and shows the kids items whose ids the repository returns for type 21
    fun clickGenre() {
        // The two launches run on their own, so the saved-id collection and the grid rebuild do
        // not wait for each other.
        lifecycleScope.launch {
            vodViewModel.getSavedIds().collect(GenreFilter(this@KidsFragment))
        }
        val genreItems = ArrayList<ObleRelItems>()
        lifecycleScope.launch {
            // The grid follows the repository's id order, not filmItems order: ids 9 then 4 put
            // item 9 first, and a repeated id adds its item twice.
            vodViewModel.repository.getIdsByType(21).forEach { id ->
                val intValue = id.toInt()
                genreItems.addAll(filmItems.filter { it.id == intValue })
            }
            kidsAdapter = ObleRelItemAdapter(requireContext(), genreItems)
            binding.kidsGridView.adapter = kidsAdapter
        }
    }

    fun getSeriesList() {
        lifecycleScope.launch {
            // The result goes to FirstPageLoader, which holds this fragment; this call goes
            // straight to the repository, not through the view model.
            vodViewModel.repository.getSeriesList("0", "0", "1").collect(FirstPageLoader(this@KidsFragment))
        }
    }

    fun getVodList() {
        lifecycleScope.launch {
            // The result goes to NextPageLoader, which holds this fragment, through the view
            // model's getVodList.
            vodViewModel.getVodList("0", "0", "1").collect(NextPageLoader(this@KidsFragment))
        }
    }

    /** The genre whose items the kids grid shows: "18", set from the index by IndexLoader. */
    @JvmField var selectedGenre: String = ""

    /** The scope the Java back handler launches in. */
    @JvmField val lifecycleOwner: CoroutineScope = lifecycleScope

    /** The shared view model, for the genre loads of the FAVOURITES and CONTINUE rows. */
    val kidsViewModel: VodVm4ObleRel get() = vodViewModel

    companion object {
        /**
         * Initial value of genreSelection, the first genre row.
         */
        const val INITIAL_POSITION = 0
    }
}
