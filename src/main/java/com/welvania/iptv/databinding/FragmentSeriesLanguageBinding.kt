package com.welvania.iptv.databinding

import android.view.View
import android.widget.GridView
import com.xcloudtv.zeentv.R

/** View binding of fragment_series_language: the grid of the catalogue's languages. */
class FragmentSeriesLanguageBinding private constructor(val root: View) {
    val seriesLanguageGrid: GridView = root.findViewById(R.id.series_language_grid_view)!!

    /** The grid under the name the language observer reads. */
    @JvmField val filterLayout: GridView = seriesLanguageGrid

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentSeriesLanguageBinding = FragmentSeriesLanguageBinding(view)
    }
}
