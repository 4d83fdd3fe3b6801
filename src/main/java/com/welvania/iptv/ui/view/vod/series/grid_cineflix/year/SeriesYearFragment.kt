/*
 * Shows the series year picker as a dialog-styled fragment. On view creation it starts loading the
 * year list in the shared view model's scope, but only when no year data is present yet. It then
 * observes yearList with SeriesYearObserver and sends grid clicks to SeriesYearClickListener. The
 * listeners reach the adapter and view model through seriesYearAdapter and viewModel.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import app.ui.binding.SeriesLanguageBinding
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM
import app.year.adapter.YearGridAdapter
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import ui.view.vod.series.year.SeriesYearObserver
import ui.view.vod.series.year.SeriesYearClickListener
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SeriesYearFragment : Hilt_SeriesYearFragment() {

    lateinit var dependency: YearGridAdapter
    lateinit var binding: SeriesLanguageBinding
    private val seriesVM: SeriesVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view =   inflater.inflate(R.layout.fragment_series_year, container, false)
        binding = SeriesLanguageBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        // Covers both cases, no value posted yet and a value without data, so reopening the dialog
        // after a successful load does not fetch again.
        if(seriesVM.yearList.value?.data == null)
            // Launched in the view model's scope, so the load keeps running if the dialog is
            // dismissed and finishes into the shared yearList.
            seriesVM.viewModelScope.launch {
                seriesVM.getSeriesYearList()
            }

        // LiveData hands an already-loaded value to a new observer at once, so an earlier load
        // shows straight away.
        seriesVM.yearList.observe(viewLifecycleOwner, SeriesYearObserver(this))
        binding.seriesLanguageGrid.onItemClickListener =
            SeriesYearClickListener(this)
    }

    // The adapter and the view model under the names the year listeners use.
    @JvmField var seriesYearAdapter: YearGridAdapter? = null
    /**
     * Deferred so the nav-graph view model is resolved only when a listener first reads it.
     */
    @JvmField val viewModel: Lazy<SeriesVM> = lazy { seriesVM }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }


}
