/*
 * Shows a dialog grid of years passed in under "yearList", restoring the last selection. The
 * isAndroid flag picks which saved position to use: "lastVodYearPosition" when true,
 * "lastSeriesYearPosition" otherwise. The saved position is a JSON-encoded Int in SharedPrefs and
 * sets both the adapter's selectedPosition and the grid's scroll. Clicks go to
 * YearItemClickListener.
 */
package com.welvania.iptv.ui.view.myfilmsvod.year

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel
import com.welvania.iptv.ui.view.myfilmsvod.series.SeriesVm4ObleRel
import com.xcloudtv.zeentv.R
import app.ui.binding.AbstractVodLanguageBinding
import app.defaults.SharedPrefs
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import vod.year.click.YearItemClickListener
import ui.yeargrid.YearAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class VodYear4MyListFragment : Hilt_VodYear4MyListFragment() {
    lateinit var binding : AbstractVodLanguageBinding
    lateinit var yearAdapter: YearAdapter
    /**
     * navGraphViewModels scopes both view models to the nav_graph back stack entry, so other
     * destinations in that graph get the same instances.
     */
    val viewModel: VodVm4ObleRel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory } // VOD
    val seriesViewModel: SeriesVm4ObleRel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory } // Series
    @JvmField var isAndroid : Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.year_dialog_fragment, container, false)
        binding = AbstractVodLanguageBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        var yearLists = arrayListOf<Int>()

        val yearList = requireArguments().getParcelableArrayList<CineflixYear>("yearList")
        // getBoolean returns false when the argument is missing, so the series key is used in that
        // case.
        isAndroid= requireArguments().getBoolean("isAndroid")

        // With no year list the grid gets no adapter, but the click listener below is still set.
        yearList?.let {
            yearAdapter = YearAdapter(requireContext(), it.toList())
            binding.gridView.adapter = yearAdapter

            if(isAndroid == true) {
                val lastVodYearPosition =  SharedPrefs.getPrefs(requireContext()).getString("lastVodYearPosition", "")
                // The stored text is JSON, so a saved "3" decodes to position 3.
                if (!lastVodYearPosition.isNullOrEmpty()) yearAdapter.selectedPosition = SharedPrefs.json.decodeFromString<Int>(lastVodYearPosition)

            }
            else{
                val lastSeriesYearPosition =  SharedPrefs.getPrefs(requireContext()).getString("lastSeriesYearPosition", "")
                if (!lastSeriesYearPosition.isNullOrEmpty()) yearAdapter.selectedPosition = SharedPrefs.json.decodeFromString<Int>(lastSeriesYearPosition)

            }
            // Redraws the grid so the restored selection is shown.
            yearAdapter.notifyDataSetChanged()
            val yearPositionKey = if (isAndroid == true) "lastVodYearPosition" else "lastSeriesYearPosition"
            val lastYearPosition = SharedPrefs.getPrefs(requireContext()).getString(yearPositionKey, "")
            // Scrolls the saved position into view, 200 pixels below the grid's top edge.
            if (!lastYearPosition.isNullOrEmpty()) binding.gridView.setSelectionFromTop(
                SharedPrefs.json.decodeFromString(lastYearPosition), 200)
        }

        binding.gridView.onItemClickListener = YearItemClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    companion object {
        const val DEFAULT_THEME_STYLE: Int = 0
    }
}
