package com.welvania.iptv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.xcloudtv.zeentv.R

/** View binding of item_exo_subtitle: one row of the source or subtitle list (its label). */
class ItemExoSubtitleBinding private constructor(val root: View) {
    val itemLayout: View get() = root
    private val labelView: TextView = root.findViewWithTag("binding_1")!!

    /** The label shown in the row. */
    var subtitle: String? = null
        set(value) {
            field = value
            labelView.text = value
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemExoSubtitleBinding =
            ItemExoSubtitleBinding(inflater.inflate(R.layout.item_exo_subtitle, parent, attachToParent))
    }
}
