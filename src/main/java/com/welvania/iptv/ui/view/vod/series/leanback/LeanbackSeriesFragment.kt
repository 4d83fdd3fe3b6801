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
import com.welvania.iptv.databinding.FragmentXCloudTvSeriesBinding
import com.welvania.iptv.ui.leanback_helper.LeanbackContainerFragment
import app.prefs.AppFlags
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import e1.h.b.n
import f1.e.a.b.w2
import f1.e.a.b.z2
import app.util.l
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeanbackSeriesFragment : Hilt_LeanbackSeriesFragment(), Callback {

    /**
     * Shared across the nav graph with the other series screens.
     */
    private val seriesVM: SeriesVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    lateinit var exoPlayer: z2
    var trailer : VodListLocal.Vod? = null
    var savedPosition = 0
    lateinit var binding: FragmentXCloudTvSeriesBinding
    lateinit var containerFragment: LeanbackContainerFragment
    lateinit var trailerTimer: CountDownTimer
    /**
     * Only observed when the buffer already holds series. Otherwise the list is fetched instead.
     */
    private val seriesIds = MutableLiveData<List<Long>>()

    fun setupPlayer(){
        exoPlayer = w2(requireContext()).a()
        binding.containerExoPlayer.player = exoPlayer
        exoPlayer.e(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so collection survives view recreation and stops when the fragment
        // is destroyed.
        lifecycleScope.launch {
            seriesVM.seriesRepository.getSeriesList().collect(ListCollector(this@LeanbackSeriesFragment))
        }
        // Tied to this fragment, so the back callback is removed automatically when the fragment
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, SeriesBackPressCallback(this@LeanbackSeriesFragment))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
       binding = FragmentXCloudTvSeriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both values are lateinit and set in onViewCreated; reaching here without that throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer.release()
        trailerTimer.cancel()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A new player is built for every view and released in onDestroyView.
        setupPlayer()
        AppFlags.enabled = false
        l.r(n.p(MainActivity.SharedState.sliderView.menuView, 6))
        seriesVM.ids.observe(viewLifecycleOwner, LeanbackFavoritesObserver(this@LeanbackSeriesFragment))
        // run() starts this timer, so it must be assigned before any caller can reach run().
        trailerTimer = PlayerStartTimer(fragment = this)
        // Only buffered vods with type 3 count. When none are buffered, the series list is fetched
        // instead.
        val vods = VodBuffer.vods.filter { it.type == 3 }

        if (vods.isEmpty()){
            lifecycleScope.launch {
                seriesVM.getSeriesList().collect(SeriesLoadCollector(this@LeanbackSeriesFragment))
            }
        }else {
            seriesIds
                .observe(viewLifecycleOwner, LeanbackListObserver(fragment = this@LeanbackSeriesFragment))
        }
    }

    override fun run() {
        trailerTimer.start()
    }

    companion object {

        @JvmStatic
        fun releaseAndStats(fragment: LeanbackSeriesFragment) {
            // Reads binding, so this is valid only while the fragment's view exists.
            with(fragment) {
                with(exoPlayer) {
                    l.r(binding.containerExoPlayer)
                    release()
                }
                l.k0(binding.ivHomeBackdrop)
            }
        }
    }

}
