package com.welvania.iptv.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.welvania.iptv.api.models.cineflix.series.Data
import com.xcloudtv.zeentv.R

/**
 * View binding of fragment_series_info as the Cineflix series info screen reads it: the play,
 * favourite and list buttons, the season, episode, source and subtitle lists (each list is its own
 * panel and starts hidden), and the series' texts, which [serieData] and [title] fill.
 */
class FragmentSeriesInfoBinding private constructor(val root: View) {
    val leftCoverIv: ImageView = root.findViewWithTag("binding_1")!!
    val posterIv: ImageView = root.findViewWithTag("binding_2")!!
    val nameText: TextView = root.findViewWithTag("binding_3")!!
    val genresText: TextView = root.findViewWithTag("binding_4")!!
    val imdbRating: TextView = root.findViewWithTag("binding_5")!!
    val description: TextView = root.findViewWithTag("binding_6")!!
    val buttonOpenSeasonList: Button = root.findViewWithTag("binding_7")!!
    val buttonOpenEpisodeList: Button = root.findViewWithTag("binding_8")!!
    val vShadow: View = root.findViewById(R.id.v_shadow)!!
    val imdbLogo: ImageView = root.findViewById(R.id.imdbLogo)!!
    val favInfoIcon: ImageView = root.findViewById(R.id.favInfoIcon)!!
    val buttonPlay: Button = root.findViewById(R.id.playButton)!!
    val buttonPlayEpisode: Button = root.findViewById(R.id.continueButton)!!
    val buttonOpenSourceList: Button = root.findViewById(R.id.changeSourceButton)!!
    val changeSubtitleButton: Button = root.findViewById(R.id.changeSubtitleButton)!!
    val buttonFav: Button = root.findViewById(R.id.favInfoButton)!!
    val seasonList: ListView = root.findViewById(R.id.seriesSeasonListview)!!
    val episodeList: ListView = root.findViewById(R.id.seriesEpisodeListview)!!
    val subtitleList: ListView = root.findViewById(R.id.seriesSubtitleListview)!!
    val sourceList: ListView = root.findViewById(R.id.seriesSourceListview)!!

    // The panels the screen opens and closes: each list stands alone in this layout.
    val seasonsLl: View get() = seasonList
    val episodesLl: View get() = episodeList
    val sourcesLl: View get() = sourceList
    val subtitleLl: View get() = subtitleList
    val seriesDetailsLl: View get() = description

    /** The series shown: its name, story and IMDb rating. */
    var serieData: Data? = null
        set(value) {
            field = value
            nameText.text = value?.name ?: value?.title
            description.text = value?.plot
            imdbRating.text = value?.imdbRating
        }

    /** The genres line. */
    var title: String? = null
        set(value) {
            field = value
            genresText.text = value
        }

    init {
        for (panel in listOf(seasonList, episodeList, sourceList, subtitleList)) panel.visibility = View.GONE
        leftCoverIv.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentSeriesInfoBinding = FragmentSeriesInfoBinding(view)
    }
}
