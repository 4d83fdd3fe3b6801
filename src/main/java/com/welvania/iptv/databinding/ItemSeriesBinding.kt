/*
 * Binds a series grid cell. The poster and title views are looked up by tag once, when the binding
 * is built. Assigning series pushes its title and poster into them. The favourite star is only
 * exposed here, so the caller decides whether it shows.
 */
package com.welvania.iptv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.util.AppUtils
import com.welvania.iptv.api.models.cineflix.series.Data
import com.xcloudtv.zeentv.R

/** View binding of item_series: one cell of the series grid (poster, title, favourite star). */
class ItemSeriesBinding private constructor(val root: View) {
    private val posterView: AppCompatImageView = root.findViewWithTag("binding_1")!!
    private val titleView: TextView = root.findViewWithTag("binding_2")!!
    val seriesFavIcon: ImageView = root.findViewById(R.id.seriesFavIcon)!!

    /** The series shown in the cell. */
    var series: Data? = null
        set(value) {
            field = value
            // The title is used before the name. If both are null, or the series itself is null,
            // the text is set to null.
            titleView.text = value?.title ?: value?.name
            AppUtils.loadVodPoster(posterView, value?.poster)
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSeriesBinding =
            ItemSeriesBinding(inflater.inflate(R.layout.item_series, parent, attachToParent))
    }
}
