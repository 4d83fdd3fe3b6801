/*
 * Hosts the leanback series browser with a trailer player above it. onCreate starts collecting the
 * repository's series list with ListCollector and registers a back-press callback. onViewCreated
 * builds a fresh ExoPlayer, hides a menu item, observes the favourite ids and creates the trailer
 * timer. It then either loads the list through SeriesLoadCollector, when VodBuffer holds no type-3
 * items, or observes seriesIds with LeanbackListObserver. run(), the Callback entry point, starts
 * the timer. onDestroyView releases the player and cancels the timer, so both are rebuilt for each
 * view.
 */
package com.welvania.iptv.ui.view.vod.series.leanback

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import app.defaults.VodBuffer
import app.core.callback.Callback
import app.ui.binding.PlayerFragmentBinding as FragmentXCloudTvSeriesBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.vod.series.back.LeanbackFavoritesObserver
import app.ui.vod.series.back.LeanbackListObserver
import app.ui.vod.series.back.ListCollector
import app.ui.vod.series.back.PlayerStartTimer
import app.ui.vod.series.back.SeriesBackPressCallback
import app.ui.vod.series.back.SeriesLoadCollector
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment
import app.prefs.AppFlags
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayer as z2
import app.util.AppUtils as l
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeanbackSeriesFragment : Fragment(), Callback {

    private val seriesVM: SeriesVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * Assigned in setupPlayer during onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exoPlayer: z2
    @JvmField
    var trailer : VodListLocal.Vod? = null
    var savedPosition = 0
    lateinit var binding: FragmentXCloudTvSeriesBinding
    lateinit var containerFragment: LeanbackContainerFragment
    /**
     * Created in onViewCreated, so run() only works after the view exists.
     */
    lateinit var trailerTimer: CountDownTimer
    /**
     * Observed only when VodBuffer already holds type-3 items.
     */
    @JvmField val seriesIds = MutableLiveData<List<Long>>()
    /** The rows fragment in list_fragment, replaced on every change of the watched ids. */
    @JvmField
    var listFragment = LeanbackContainerFragment()

    fun setupPlayer(){
        // A new player is built on each view creation; the previous one was released in
        // onDestroyView.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.containerExoPlayer.player = exoPlayer
        // Playback begins as soon as a media item is prepared, with no separate play call.
        exoPlayer.playWhenReady = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope follows the fragment, not its view, so this collection continues across
        // view recreation until the fragment is destroyed.
        lifecycleScope.launch {
            seriesVM.seriesRepository.getSeriesList().collect(ListCollector(this@LeanbackSeriesFragment))
        }
        // Tied to this fragment as LifecycleOwner, so the callback is active only while the
        // fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, SeriesBackPressCallback(this@LeanbackSeriesFragment))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
       binding = DataBindingUtil.inflate(inflater, R.layout.fragment_x_cloud_tv_series, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both the player and the timer belong to the current view; the next onViewCreated makes
        // new ones.
        exoPlayer.release()
        trailerTimer.cancel()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupPlayer()
        AppFlags.enabled = false
        // Index 6 is the seventh child of the slider menu.
        l.hideView(MainActivity.sliderView.menuView.getChildAt(6))
        seriesVM.ids.observe(viewLifecycleOwner, LeanbackFavoritesObserver(this@LeanbackSeriesFragment))
        trailerTimer = PlayerStartTimer(this)
        // Decides the data path: an empty result triggers a fresh load, and anything else is shown
        // through seriesIds.
        val vods = VodBuffer.vods.filter { it.type == 3 }

        if (vods.isEmpty()){
            lifecycleScope.launch {
                seriesVM.getSeriesList().collect(SeriesLoadCollector(this@LeanbackSeriesFragment))
            }
        }else {
            seriesIds
                .observe(viewLifecycleOwner, LeanbackListObserver(this@LeanbackSeriesFragment))
        }
    }

    /**
     * Invoked through Callback; it depends on trailerTimer already being set in onViewCreated.
     */
    override fun run() {
        trailerTimer.start()
    }

    companion object {

        /** The same, under the name the item click and the trailer listener use. */
        /** The fragment's default style number, which the row listeners read. */
        const val STYLE_NORMAL = 0

        @JvmStatic
        fun releaseAndHideViews(fragment: LeanbackSeriesFragment) = releaseAndStats(fragment)

        @JvmStatic
        fun releaseAndStats(fragment: LeanbackSeriesFragment) {
            with(fragment) {
                with(exoPlayer) {
                    l.hideView(binding.containerExoPlayer)
                    release()
                }
                l.showView(binding.ivHomeBackdrop)
            }
        }
    }

}
