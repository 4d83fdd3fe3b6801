/*
 * Shows a grid of the Vod items held in VodBuffer whose categoryId contains "18" and opens a
 * detail screen for the clicked item. onCreate registers KidsBackCallback and loads the content
 * index only if none is present. onViewCreated then clears AppFlags.enabled, collapses a slider
 * menu entry, filters the buffer and binds the result to a MovieGridAdapter.
 */
package com.welvania.iptv.ui.view.vod.genre_filtered_vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.common.android.ui.ext.collapseIfExpanded
import com.common.android.ui.ext.navigateTo
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.api.models.xcloudtv.VodListLocal.Vod
import app.defaults.VodBuffer
import app.ui.binding.VerticalGridBinding
import app.ui.vod.back.KidsBackCallback
import app.ui.player.subtitle.MovieGridAdapter
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import app.prefs.AppFlags
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class XCloudTvKidsFragment : Fragment() {
    /**
     * Scoped to R.id.nav_graph, so the same VodVMLocale instance, and any index it has loaded, is
     * shared by every fragment in that graph.
     */
    private val vodVM by navGraphViewModels<VodVMLocale>(R.id.nav_graph) { defaultViewModelProviderFactory }
    var selectedIndex = 0
    /** Back presses counted by KidsBackCallback. */
    var backPressCount = 0
    private lateinit var binding: VerticalGridBinding
    private lateinit var favouriteAdapter: MovieGridAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_x_cloudtv_kids, container, false)
        binding = VerticalGridBinding.bind(view)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, KidsBackCallback(this))
        lifecycleScope.launch {
            // The as cast throws ClassCastException if data holds something other than an
            // IndexLocal. A null value or null data yields null and triggers getContentIndex.
            val index = vodVM.contentIndex.value?.data as IndexLocal?
            if (index?.index == null)
                vodVM.getContentIndex()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.requestFocus()
        AppFlags.enabled = false
        // Uses the static MainActivity.sliderView, so that view must already exist; the get
        // operator throws IndexOutOfBoundsException if the menu has fewer than seven children.
        MainActivity.sliderView.menuView[6].collapseIfExpanded()
        val all = VodBuffer.vods
        val me : MutableList<Vod> = mutableListOf()

        all.forEach { vod ->
            if (vod.categoryId!!.contains("18")){
                me.add(vod)
            }
        }
        favouriteAdapter = MovieGridAdapter(me.toList())
        binding.gridView.adapter = favouriteAdapter


        favouriteAdapter.setOnMovieClickListener { vod ->
            when(vod.type){
                2->{
                    navigateTo(R.id.action_XCloudTvKidsFragment_to_XCloudTvInfoFragment,
                        bundleOf("movie" to vod,"movieId" to vod.id,"isAndroid" to true))
                }

                else-> {
                    navigateTo(R.id.action_XCloudTvKidsFragment_to_XCloudTvSeriesInfoFragment,
                        bundleOf("movie" to vod,"movieId" to vod.id))
                }
            }
        }
    }
}
