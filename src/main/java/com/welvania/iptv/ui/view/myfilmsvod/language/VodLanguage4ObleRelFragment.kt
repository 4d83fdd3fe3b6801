/*
 * Shows a dialog with a grid of the languages passed in its arguments, and marks the language last
 * chosen for movies or for series. onCreateView inflates and binds the layout. onViewCreated then
 * reads the list and type from the arguments, builds the adapter, restores the saved selection
 * from shared preferences and sends item clicks to LanguageItemClickListener, which receives this
 * fragment. Both view models are scoped to the navigation graph, so screens in that graph share
 * the same instances.
 */
package com.welvania.iptv.ui.view.myfilmsvod.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.ui.binding.GridBaseBinding
import app.defaults.SharedPrefs
import app.ui.vodlanguage.LanguageItemClickListener
import app.ui.vod.oblerel.language.ObleRelLanguageAdapter
import com.welvania.iptv.api.models.oblerel.Languages
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel
import com.welvania.iptv.ui.view.myfilmsvod.series.SeriesVm4ObleRel
import com.xcloudtv.zeentv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class VodLanguage4ObleRelFragment : Hilt_VodLanguage4ObleRelFragment() {
    val movieVm by navGraphViewModels<VodVm4ObleRel>(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    val seriesVm by navGraphViewModels<SeriesVm4ObleRel>(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog takes DialogTheme; setStyle runs here in onCreate, before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    lateinit var binding: GridBaseBinding
    private var languageList: ArrayList<Languages>? = ArrayList()
    lateinit var languageAdapter: ObleRelLanguageAdapter
    @JvmField var languageType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.vod_language_dialog, container, false)
        binding = GridBaseBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)
        languageType = requireArguments().getString("IsLanguage")
        languageList = requireArguments().getParcelableArrayList("langList")
        if (languageList != null) {
            languageAdapter = ObleRelLanguageAdapter(requireContext(), languageList!!.toList())
            binding.gridView.adapter = languageAdapter
            // for language
            if (languageType == "MOVIE") {
                // Only the exact string MOVIE reads the movie key; any other type, null included,
                // falls to the series key. The stored value is JSON text, decoded into an Int
                // index.
                languageAdapter.selectedPosition =
                    SharedPrefs.getPrefs(requireContext()).getString("lastVodLanguagePosition", "")
                        .let { SharedPrefs.json.decodeFromString<Int>(it!!) }

            } else {
                languageAdapter.selectedPosition =
                    SharedPrefs.getPrefs(requireContext()).getString("lastSeriesLanguagePosition", "")
                        .let { SharedPrefs.json.decodeFromString<Int>(it!!) }
            }
            // The selection is set after the adapter is attached to the grid, so the grid is told
            // to redraw to show it.
            languageAdapter.notifyDataSetChanged()
        }
        // This listener is set even when no list was passed, in which case the grid has no
        // adapter.
        binding.gridView.onItemClickListener = LanguageItemClickListener(this)
    }


    companion object {
        const val DEFAULT_REQUEST_CODE: Int = 0
    }
}
