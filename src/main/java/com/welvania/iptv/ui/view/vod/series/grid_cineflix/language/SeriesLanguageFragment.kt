/*
 * Shows the series language picker as a dialog-styled fragment. onCreate sets the dialog theme,
 * onCreateView inflates and binds the layout, and onViewCreated sets the window animation,
 * observes the language list and wires grid clicks. The view model is scoped to nav_graph, so
 * fragments using that same scope share one instance and its loaded list.
 */
package com.welvania.iptv.ui.view.vod.series.grid_cineflix.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.databinding.FragmentSeriesLanguageBinding
import app.ui.vod.language2.LanguageAdapter
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.series.listeners.language.SeriesLanguageObserver
import app.ui.series.listeners.language.SeriesLanguageItemClickListener

@AndroidEntryPoint
class SeriesLanguageFragment : Hilt_SeriesLanguageFragment() {

    lateinit var dependency: LanguageAdapter
    lateinit var binding: FragmentSeriesLanguageBinding
    private val seriesVM: SeriesVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =  inflater.inflate(R.layout.fragment_series_language, container, false)
        binding = FragmentSeriesLanguageBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireDialog() throws unless the fragment is being shown as a dialog, so this only
        // works once the dialog exists.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // fresh one is added on each view creation.
        seriesVM.getLanguageList().observe(viewLifecycleOwner, SeriesLanguageObserver(this))
        binding.seriesLanguageGrid.onItemClickListener =
            SeriesLanguageItemClickListener(this)
    }

    // The adapter and the view model under the names the language listeners use.
    @JvmField var languageAdapter: LanguageAdapter? = null
    /**
     * The lazy wrapper reads the nav-graph delegate only on first access, which needs the fragment
     * attached and nav_graph on the back stack.
     */
    @JvmField val viewModel: Lazy<SeriesVM> = lazy { seriesVM }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in the view callbacks.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }
}
