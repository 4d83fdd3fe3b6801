/*
 * Each episode row is built by inflate from item_exo_episode, and its number text view is looked
 * up once so callers set titleView directly.
 */
package com.welvania.iptv.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.xcloudtv.zeentv.R

/** View binding of item_exo_episode: one row of the episode list. */
class ItemExoEpisodeBinding private constructor(val root: View) {
    val rootLayout: View get() = root
    /**
     * The !! makes construction throw if the inflated row has no view with this id.
     */
    val titleView: TextView = root.findViewById(R.id.exo_episode_number)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemExoEpisodeBinding =
            ItemExoEpisodeBinding(inflater.inflate(R.layout.item_exo_episode, parent, attachToParent))
    }
}
