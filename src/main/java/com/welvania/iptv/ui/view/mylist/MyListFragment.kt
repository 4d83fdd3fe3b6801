/*
 * Shows the user's favourite VOD items in a grid and opens an info screen for the chosen one. On
 * creation it registers a back callback and makes sure the shared view model has a content index.
 * It then collects a data flow, chosen by build flavor, into a collector that is handed this
 * fragment. onCreateView inflates the layout and wires it into GridBinding2. onViewCreated
 * collects a second flavor-chosen flow, then builds the grid adapter from a snapshot of
 * favouriteVods.
 */
package com.welvania.iptv.ui.view.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.xcloudtv.FavListResult
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.BuildConfig
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.AppFlags
import app.ui.binding.GridBinding2
import app.ui.binding.IncludeLoadingBinding
import app.ui.player.subtitle.MovieGridAdapter
import app.util.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mylist.status.collect.MyListBackCallback
import mylist.status.collect.MyListLoadCollector
import mylist.status.collect.MyListRefreshCollector
import mylist.status.collect.MyListSyncCollector
import mylist.status.collect.MyListUpdateCollector

@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment() {

    private lateinit var binding: GridBinding2
    private lateinit var favouriteAdapter: MovieGridAdapter
    var position = 0

    /**
     * Scoped to the nav_graph back stack entry, so the same instance is shared with the graph's
     * other destinations and outlives this fragment.
     */
    private val vodVM: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    private var favListResults = ArrayList<FavListResult>()

    /**
     * A plain public field, so code that holds the fragment, such as the collectors, can read or
     * fill this list.
     */
    @JvmField val favouriteVods = ArrayList<VodListLocal.Vod>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback = MyListBackCallback(this)
        // Because the fragment is passed as LifecycleOwner, the dispatcher enables the callback
        // only while the fragment is started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        lifecycleScope.launch {
            // Fetches the index only if none is loaded yet; a repeat visit reuses what the shared
            // view model already holds.
            if (vodVM.contentIndex.value?.data?.index == null) {
                vodVM.getContentIndex()
            }

            // A "nasiyetv" build reads subtitle data, and every other flavor reads index data.
            when (BuildConfig.FLAVOR) {
                "nasiyetv" -> {
                    vodVM.getSubtitleData().collect(MyListSyncCollector(this@MyListFragment))
                }

                else -> {
                    vodVM.getIndexData().collect(MyListRefreshCollector(this@MyListFragment))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        val v = inflater.inflate(R.layout.fragment_my_list, container, false)
        // Each lookup fails fast with the missing view's resource name instead of a later bare
        // null error.
        val isLoading: View = v.findViewById(R.id.is_loading)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.is_loading))
        val textViewHeader: TextView = v.findViewById(R.id.textview_mylist)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.textview_mylist))
        val gridView: VerticalGridView = v.findViewById(R.id.vgv_movies)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.vgv_movies))

        // The cast requires the root of fragment_my_list to be a ConstraintLayout, and throws
        // ClassCastException otherwise.
        binding = GridBinding2(
            v as ConstraintLayout,
            IncludeLoadingBinding.bind(isLoading),
            textViewHeader,
            gridView
        )


        return v
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AppFlags.enabled = false
        val sliderView = MainActivity.sliderView
        AppUtils.collapseView(sliderView.menuView[6])
        binding.root.requestFocus()

        lifecycleScope.launch {
            when (BuildConfig.FLAVOR) {
                "nasiyetv" -> {
                    vodVM.getSubtitleData().collect(MyListLoadCollector(this@MyListFragment))
                }

                else -> {
                    vodVM.getIndexData().collect(MyListUpdateCollector(this@MyListFragment))
                }
            }

            // collect suspends until its flow completes, so this delay and the adapter setup run
            // only after collection finishes.
            delay(500)

            if (favouriteVods.isEmpty()) {

            }
            // toList copies the list, so later changes to favouriteVods do not reach this adapter.
            favouriteAdapter = MovieGridAdapter(favouriteVods.toList())
            binding.gridView.adapter = favouriteAdapter
            favouriteAdapter.setOnMovieClickListener {
                position = 0
                favListResults.clear()

                // Example: an item of type 2 goes to the XCloudTvInfoFragment route with isAndroid
                // set to true. Any other type, such as 1, goes to the series info route.
                if (it.type != 2) {
                    val args = bundleOf(
                        "movie" to it,
                        "movieId" to it.id
                    )
                    AppUtils.navigateTo(this@MyListFragment, R.id.action_myListFragment_to_XCloudTvSeriesInfoFragment, args)
                } else {
                    val args = bundleOf(
                        "movie" to it,
                        "movieId" to it.id,
                        "isAndroid" to true
                    )
                    AppUtils.navigateTo(this@MyListFragment, R.id.action_myListFragment_to_XCloudTvInfoFragment, args)
                }
            }
        }
    }
}
