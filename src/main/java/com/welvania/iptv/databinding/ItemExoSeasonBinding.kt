package com.welvania.iptv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvania.iptv.api.models.cineflix.series.Season
import com.xcloudtv.zeentv.R

/** View binding of item_exo_season: one row of the season list (its name). */
class ItemExoSeasonBinding private constructor(val root: View) {
    val rootLayout: View get() = root
    private val nameView: TextView = root.findViewWithTag("binding_1")!!

    /** The season shown in the row. */
    var season: Season? = null
        set(value) {
            field = value
            nameView.text = root.context.getString(R.string.season, value?.name ?: "")
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemExoSeasonBinding =
            ItemExoSeasonBinding(inflater.inflate(R.layout.item_exo_season, parent, attachToParent))
    }
}
