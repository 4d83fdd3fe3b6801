/*
 * Drives a remote-controlled screen with a genre list, a search field and an item grid. When the
 * view is created, it wires listener objects onto those widgets. It then collects the shared view
 * model's user categories through VodListCollector and observes genreLiveData with
 * AdultVodLoadedObserver. Both helpers receive this fragment and share its public JvmField flags
 * and lists and its lateinit adapters. onEvent reads those flags and adapters before it reattaches
 * the genre adapter on key presses. onEvent also switches screens by popping this one first and
 * then navigating.
 */
package com.welvania.iptv.ui.view.adult

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.ui.binding.ChannelListBaseBinding
import app.core.keyevent.KeyPressEvent
import app.ui.adult.handlers.AdultVodFocusListener
import app.ui.adult.handlers.AdultVodGenreClickListener
import app.ui.adult.handlers.AdultVodItemClickListener
import app.ui.adult.handlers.AdultVodLoadedObserver
import app.ui.adult.handlers.AdultVodNavClickListener
import app.ui.adult.handlers.AdultVodNavTouchListener
import app.ui.adult.handlers.VodListCollector
import app.ui.kids.adapter.ObleRelItemAdapter
import app.ui.vod.oblerel.GenreAdapter
import app.util.AppUtils
import com.welvania.iptv.api.models.oblerel.Genres
import com.welvania.iptv.api.models.oblerel.ObleRelItems
import com.welvania.iptv.base.BaseFragment
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdultVodFragment : BaseFragment<ChannelListBaseBinding>(R.layout.fragment_adult_vod) {

    companion object {
        /**
         * DPAD_UP compares selectedGenrePosition against this value. Because that position starts
         * at -1, UP does nothing until the list reports a highlighted row.
         */
        private const val initialPosition = 0
        const val STATIC_INIT = 0
    }

    /**
     * Lateinit, so onEvent checks isInitialized before using it. A key press can arrive before any
     * handler has assigned the adapter.
     */
    lateinit var vodGenreAdapter4ObleRel: GenreAdapter
    lateinit var vodKidsAdapter4myFilms: ObleRelItemAdapter
    /** The grid's current adapter, as the Java listeners name it. */
    lateinit var vodKidsAdapter4ObleRel: ObleRelItemAdapter

    /**
     * Exposed as a plain field so the handlers given this fragment can set it directly. DPAD_UP
     * reattaches the genre adapter only while this is true.
     */
    @JvmField
    var isGenreListReady: Boolean = false

    /**
     * DPAD_LEFT clears this, but only when the grid is not on screen.
     */
    @JvmField
    var isLoadingMore: Boolean = false
    /**
     * Written only by genreItemSelectedListener, and -1 means no row has been highlighted yet.
     */
    private var selectedGenrePosition: Int = -1
    /**
     * Custom key codes that onEvent matches in the same when block as the platform KeyEvent codes.
     */
    private val vodEventCode = 10010
    private val seriesEventCode = 10000

    /**
     * Scoped to nav_graph, so fragments in that graph share one instance. It is built with the
     * overridden factory below.
     */
    private val vodVMLocal: VodVm4ObleRel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /** The shared view model, as VodListCollector reads it. */
    val vodViewModel: Lazy<VodVm4ObleRel> get() = lazyOf(vodVMLocal)

    /** This screen has no Hilt base: its view models come from the activity's Hilt factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    /**
     * Public fields so the listener and collector objects, which hold this fragment, can reach the
     * data directly.
     */
    @JvmField var vodItems: ArrayList<ObleRelItems> = ArrayList()
    @JvmField val genres: MutableList<Genres> = ArrayList()

    /**
     * Starts at 0 and is observed only after getVodList has started collecting.
     */
    @JvmField
    val genreLiveData: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Built during construction with a reference to this fragment, and attached to the grid in
     * onViewCreated.
     */
    private val gridItemClickListener = AdultVodItemClickListener(this)

    private val genreItemClickListener = AdultVodGenreClickListener(this)

    private val genreItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Keeps the last highlighted row, which DPAD_UP checks. onNothingSelected leaves
                // it unchanged.
                selectedGenrePosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    private val genreListFocusListener =
        AdultVodFocusListener(this)

    private val textViewOnFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus that lands on the search field is passed on to the genre list.
                lifecycleScope.launch {
                    focusGenreList()
                }
            }
        }

    override fun onEvent(event: KeyPressEvent) {
        when (event.keyCode) {
            // Each switch pops this screen first and then follows a menuFragment action.
            KeyEvent.KEYCODE_TV -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_tvFragment)
            }

            vodEventCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_vodFragment)
            }

            seriesEventCode -> {
                AppUtils.navigateUp(this)
                AppUtils.navigateTo(this, R.id.action_menuFragment_to_seriesFragment)
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                // For example, if row 0 is highlighted and the list is ready, the adapter is set
                // again. If the position is still -1, UP does nothing.
                if (selectedGenrePosition == initialPosition) {
                    if (isGenreListReady && ::vodGenreAdapter4ObleRel.isInitialized) {
                        binding.adultGenres.adapter = vodGenreAdapter4ObleRel
                    }
                }
            }

            // Unlike UP, DOWN reattaches the genre adapter without checking readiness or position.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (::vodGenreAdapter4ObleRel.isInitialized) {
                    binding.adultGenres.adapter = vodGenreAdapter4ObleRel
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // For example, while loading with the progress view visible, isGridShown is false,
                // so the flag clears and the genre list is shown. If the grid is visible with no
                // progress, nothing changes.
                if (isLoadingMore) {
                    val isGridShown =
                        !binding.progress.isVisible &&
                                binding.adultGridView.isVisible
                    if (isGridShown.not()) {
                        isLoadingMore = false
                        AppUtils.showView(binding.adultGenres)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is always enabled and bound to this fragment's lifecycle, so Back moves
        // focus to the grid instead of leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    lifecycleScope.launch {
                        focusGridView()
                    }
                }
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.adultGenres.onItemClickListener = genreItemClickListener
        binding.adultGenres.onItemSelectedListener = genreItemSelectedListener
        binding.adultGenres.onFocusChangeListener = genreListFocusListener

        binding.adultSearch.onFocusChangeListener = textViewOnFocusChangeListener

        binding.adultGridView.onItemClickListener = gridItemClickListener
        binding.tabHandler.navView.setOnTouchListener(
            AdultVodNavTouchListener(this)
        )
        binding.tabHandler.navView.setOnClickListener(
            AdultVodNavClickListener(this)
        )

        // getVodList starts its own coroutine and returns at once, so the observer is registered
        // immediately. It is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        lifecycleScope.launch {
            getVodList()
            genreLiveData.observe(viewLifecycleOwner, AdultVodLoadedObserver(this@AdultVodFragment))
        }
    }

    /**
     * Collection runs in lifecycleScope, so it stops when the fragment is destroyed.
     */
    private fun getVodList() {
        lifecycleScope.launch {
            vodVMLocal.getUserCategories().collect(
                VodListCollector(this@AdultVodFragment)
            )
        }
    }

    private fun focusGridView() {
        binding.adultGridView.requestFocus()
    }

    private fun focusGenreList() {
        binding.adultGenres.requestFocus()
    }
}
