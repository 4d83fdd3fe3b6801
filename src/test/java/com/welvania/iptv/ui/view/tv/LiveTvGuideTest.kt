/*
 * Exercises the live TV screen against the recorded test backend, starting from startLiveTv, which
 * returns the activity and its TvFragment. Each test acts through a control: the info bar, the EPG
 * widget, the search toggle or the language label. Results are read back from the fragment's
 * playable URL and player state, from its channel list adapter and from the recorded requests,
 * which take the form of a method, a space and a path. Where a change needs a request, the wait
 * covers both the state and the request before the asserts.
 */
package com.welvania.iptv.ui.view.tv

import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog
import com.welvania.iptv.ui.view.tv.epg.EpgDailyFragment
import com.welvania.iptv.ui.view.tv.language.SelectLanguageDialog
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Live TV: stream quality, the weekly EPG with catch-up, channel search and the language dialog. */
@RunWith(RobolectricTestRunner::class)
class LiveTvGuideTest {

    /**
     * Reads titles from the adapter's items, not from views, so channels scrolled off screen count
     * too; every item must be a LiveItem.
     */
    private fun TvFragment.channelTitles() =
        binding.channelMenuLayout.tvChannelList.adapter.let { a -> (0 until a.count).map { (a.getItem(it) as LiveItem).title } }

    private fun requests() = AppTestSupport.backend.requests()

    @Test
    fun infoBarQualityButtonsAndTheQualityDialogPickTheStream() {
        val (activity, tv) = startLiveTv()
        val bar = tv.binding.infoBarChannel
        // The channel's two streams, in quality order; the saved FHD is playing.
        assertEquals(listOf("HD", "FHD"), listOf(bar.infoChannelQualityFirst, bar.infoChannelQualitySecond).map { it.text.toString() })
        // With only two streams, the third quality button stays hidden.
        assertEquals(View.GONE, bar.infoChannelQualityThird.visibility)
        assertTrue(bar.infoChannelQualitySecond.isSelected)

        bar.infoChannelQualityFirst.performClick()
        // Switching quality first requests the channel's stream for that quality, then plays a
        // playlist URL built from the channel id and the quality.
        AppTestSupport.runUntil { tv.currentPlayableUrl!!.endsWith("/media/live/101/HD/index.m3u8") }
        assertTrue(requests().contains("GET /live/101/HD"))
        assertTrue(tv.currentPlayableUrl!!.endsWith("/media/live/101/HD/index.m3u8"))
        assertTrue(bar.infoChannelQualityFirst.isSelected)

        // The info bar's quality button opens the dialog; it lists the same streams and plays the picked one.
        activity.window.decorView.findViewById<View>(R.id.ib_select_quality)!!.performClick()
        AppTestSupport.runUntil { tv.childFragmentManager.findFragmentByTag("quality") != null }
        val dialog = tv.childFragmentManager.findFragmentByTag("quality") as QualityDialog
        assertEquals(listOf("HD", "FHD"), dialog.qualities)
        // The dialog marks the stream now playing, which is HD after the switch above.
        assertEquals(0, dialog.selectedIndex)
        dialog.binding.qualityList.performItemClick(null, 1, 1)
        AppTestSupport.runUntil { tv.currentPlayableUrl!!.endsWith("/media/live/101/FHD/index.m3u8") }
        assertEquals("FHD", tv.currentStream!!.quality)
        assertTrue(tv.currentPlayableUrl!!.endsWith("/media/live/101/FHD/index.m3u8"))
    }

    @Test
    fun weeklyGuideByDayAndCatchUpOnlyForTheLastDay() {
        val (activity, tv) = startLiveTv()
        activity.window.decorView.findViewById<View>(R.id.widget_epg)!!.performClick()
        // runCatching treats an adapter that cannot be read yet as not ready; at least 24
        // programmes must have loaded.
        AppTestSupport.runUntil {
            tv.childFragmentManager.fragments.filterIsInstance<EpgDailyFragment>().singleOrNull()
                ?.let { runCatching { it.epgProgramAdapter.count >= 24 }.getOrDefault(false) } == true
        }
        // Only the weekly guide is fetched; the daily file must never be requested.
        assertTrue(requests().contains("GET /epg/101/weekly.xml"))
        assertFalse(requests().contains("GET /epg/101/daily.xml"))
        val epg = tv.childFragmentManager.fragments.filterIsInstance<EpgDailyFragment>().single()
        // Six days back to tomorrow (and the day its last programme ends on), today selected.
        assertEquals(9, epg.epgDayAdapter.count)
        assertEquals(6, epg.epgDayAdapter.selectedPosition)
        assertTrue(epg.epgProgramAdapter.count >= 24)
        // A row shows the time, then the title, and the description under them.
        AppTestSupport.runUntil { epg.binding.rightList.childCount > 0 }
        val row = epg.binding.rightList.getChildAt(0)
        val (time, title, desc) = listOf(R.id.epg_program_time, R.id.epg_program_title, R.id.epg_program_desc).map { row.findViewById<TextView>(it)!! }
        val first = epg.epgProgramAdapter.getItem(epg.binding.rightList.firstVisiblePosition)
        assertTrue(time.text.matches(Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d")))
        assertEquals(listOf(first.titles!![0].text, first.desc!!.text), listOf(title.text.toString(), desc.text.toString()))
        // The title sits to the right of the time, and the description starts at or below the
        // title's bottom.
        assertTrue(title.left > time.right && desc.top >= title.bottom)

        // Guide starts are matched as XMLTV strings of a UTC hour, so the times here are built in
        // UTC and truncated to the hour.
        val hour = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS)
        val xmltv = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        // Finds the first day whose programmes include one starting at the key, selects that day
        // so the program adapter shows it, then clicks that programme's row. Both lookups use a
        // prefix match because an XMLTV start carries its offset after the digits.
        fun pick(start: ZonedDateTime) {
            val key = start.format(xmltv)
            val day = (0 until epg.epgDayAdapter.count).first { d ->
                epg.programMap[epg.epgDayAdapter.getItem(d)]!!.any { it.start!!.startsWith(key) }
            }
            epg.binding.dayList.performItemClick(null, day, day.toLong())
            val row = epg.epgProgramAdapter.items.indexOfFirst { it.start!!.startsWith(key) }
            epg.binding.rightList.performItemClick(null, row, row.toLong())
        }

        // A programme of 20 hours ago plays through the channel's "{time}" template.
        val recent = hour.minusHours(20)
        pick(recent)
        // The template's {time} becomes the programme's start in epoch seconds.
        val url = "/dvr/101/${recent.toEpochSecond()}/index.m3u8"
        AppTestSupport.runUntil { tv.currentPlayableUrl!!.endsWith(url) && requests().contains("GET $url") }
        assertTrue(tv.currentPlayableUrl!!.endsWith(url))
        assertTrue(requests().contains("GET $url"))
        // The recording plays: its playlist, then its segments.
        AppTestSupport.runUntil { tv.player!!.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, tv.player!!.playbackState)
        // Segment requests under the same recording path show that playback went past the
        // playlist.
        assertTrue(requests().any { it.startsWith("GET /dvr/101/${recent.toEpochSecond()}/segment") })

        // One of three days ago is past catch-up: nothing changes.
        pick(hour.minusDays(3))
        // A fixed wait, since nothing should happen: the URL must stay the recent recording's, and
        // no DVR request for the older start may appear.
        AppTestSupport.runFor(1000)
        assertTrue(tv.currentPlayableUrl!!.endsWith(url))
        assertFalse(requests().any { it.startsWith("GET /dvr/101/${hour.minusDays(3).toEpochSecond()}") })
    }

    @Test
    fun channelSearchByTitleAndBack() {
        val (activity, tv) = startLiveTv()
        val toggle = activity.window.decorView.findViewById<View>(R.id.widget_search)!!
        toggle.performClick()
        AppTestSupport.runFor(300)
        assertEquals(View.VISIBLE, tv.binding.searchTvText.visibility)
        // "tr" matches Haber TR and Spor TR regardless of case.
        tv.binding.searchTvText.setText("tr")
        AppTestSupport.runUntil { tv.channelTitles().size == 2 }
        // Title contains the text, in any case; the playing channel stays.
        assertEquals(listOf("Haber TR", "Spor TR"), tv.channelTitles())
        assertEquals("News One", tv.currentChannel!!.title)

        toggle.performClick()
        // Toggling again hides the field and brings back all six channels.
        AppTestSupport.runUntil { tv.channelTitles().size == 6 }
        assertEquals(View.GONE, tv.binding.searchTvText.visibility)
        assertEquals(6, tv.channelTitles().size)
    }

    @Test
    fun selectLanguageDialogShowsThePickedLanguagesChannels() {
        val (_, tv) = startLiveTv()
        val langLabel = tv.binding.channelMenuLayout.tvVerticalTextLang
        langLabel.performClick()
        AppTestSupport.runUntil { tv.childFragmentManager.findFragmentByTag("language") != null }
        var dialog = tv.childFragmentManager.findFragmentByTag("language") as SelectLanguageDialog
        val names = (0 until dialog.languageGridAdapter.count).map { (dialog.languageGridAdapter.getItem(it) as IndexLocal.CountryAndLanguage).name }
        assertEquals(listOf("ALL", "English", "Turkish", "United Kingdom", "Sports"), names)
        // ALL comes first and is selected while no language filter is set.
        assertEquals(0, dialog.languageGridAdapter.selectedPosition)

        // Picking the current language closes the dialog and keeps the list.
        dialog.binding.gridView.performItemClick(null, 0, 0)
        AppTestSupport.runUntil { tv.childFragmentManager.findFragmentByTag("language") == null }
        assertNull(tv.childFragmentManager.findFragmentByTag("language"))
        assertEquals(6, tv.channelTitles().size)

        langLabel.performClick()
        AppTestSupport.runUntil { tv.childFragmentManager.findFragmentByTag("language") != null }
        dialog = tv.childFragmentManager.findFragmentByTag("language") as SelectLanguageDialog
        // Position 2 is Turkish: the list narrows to its two channels, and the first of them
        // starts playing in FHD.
        dialog.binding.gridView.performItemClick(null, 2, 2)
        AppTestSupport.runUntil { tv.childFragmentManager.findFragmentByTag("language") == null && requests().contains("GET /live/103/FHD") }
        assertNull(tv.childFragmentManager.findFragmentByTag("language"))
        assertEquals(listOf("Haber TR", "Spor TR"), tv.channelTitles())
        assertEquals(2, tv.tvLanguageAdapter.selectedPosition)
        assertEquals("Haber TR", tv.currentChannel!!.title)
        assertTrue(requests().contains("GET /live/103/FHD"))

        // The menu's own language list switches the same way, starting again at "all".
        tv.binding.channelMenuLayout.tvLangList.performItemClick(null, 1, 1)
        // Position 1 is English, whose four channels are listed here in alphabetical order; the
        // genre selection returns to its first entry.
        AppTestSupport.runUntil { tv.channelTitles().size == 4 }
        assertEquals(listOf("Cinema Plus", "Kids Planet", "News One", "Sport Arena"), tv.channelTitles())
        assertEquals(0, tv.tvGenreAdapter.selectedPosition)
        assertEquals(-21, tv.binding.genre!!.id)
    }
}
