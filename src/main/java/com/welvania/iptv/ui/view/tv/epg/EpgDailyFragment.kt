/*
 * Shows a channel's EPG as two lists, days on one side and that day's programmes on the other.
 * When the shared TV view model reports a new channel, an observer fetches the weekly guide
 * through ObserveCurrentChannelCoroutine. The collector then passes the programmes to
 * setDaysAdapter, which buckets them into programMap by day. The day list is then built in date
 * order and today's row is clicked, which fills the programme list from programMap through the day
 * listener.
 */
package com.welvania.iptv.ui.view.tv.epg

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.ui.binding.DualListBinding
import app.core.dialog.EpgUtils
import app.list.adapter.EpgDayAdapter
import app.list.adapter.EpgProgramAdapter
import app.ui.tv.listeners.epg.EpgChannelObserver
import app.ui.tv.listeners.epg.EpgDayItemClickListener
import app.ui.tv.listeners.epg.EpgProgramItemClickListener
import app.util.AppUtils
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.epg.Programme
import com.welvania.iptv.base.BaseFragment
import com.welvania.iptv.ui.view.tv.TvVM
import com.xcloudtv.zeentv.R
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.TextStyle

class EpgDailyFragment(epgProgramItemClick: (Programme) -> Unit) : BaseFragment<DualListBinding>(R.layout.fragment_epg_daily) {
    /** Used when the fragment manager recreates this fragment; programme clicks then have no callback. */
    constructor() : this({})

    /**
     * Scoped to the navigation graph, so this fragment shares its channel selection with other
     * screens in that graph.
     */
    val tvVM: TvVM by navGraphViewModels(R.id.nav_graph) {defaultViewModelProviderFactory}
    lateinit var epgDayAdapter: EpgDayAdapter
    lateinit var epgProgrammeAdapter: EpgProgramAdapter
    /** The programme list's adapter under the name the day listener sets it by. */
    lateinit var epgProgramAdapter: EpgProgramAdapter
    /**
     * Maps a day key to every programme that starts or ends on it.
     */
    @JvmField
    val programMap = HashMap<String, ArrayList<Programme>>()

    /**
     * Each key is built from the default locale, so a locale change between calls makes new keys
     * for the same day.
     */
    fun setDaysAdapter(programList: List<Programme>) {
        programList.forEach { programme ->
            // Day keys look like "<day of month> <MONTH NAME>"
            val startLocale = Locale.getDefault()
            val startFormat = LocalDateTime.parse(programme.startTime, EpgUtils.dateTimeFormatter)
            val startMonth = startFormat.month.getDisplayName(TextStyle.FULL, startLocale).uppercase()
            val start = NumberFormat.getInstance(startLocale).format(startFormat.dayOfMonth) + " " + startMonth
            val endLocale = Locale.getDefault()
            val endFormat = LocalDateTime.parse(programme.endTime, EpgUtils.dateTimeFormatter)
            val endMonth = endFormat.month.getDisplayName(TextStyle.FULL, endLocale).uppercase()
            val end = NumberFormat.getInstance(endLocale).format(endFormat.dayOfMonth) + " " + endMonth
            // A programme is always filed under its start day.
            programMap.getOrPut(start) { arrayListOf() }.add(programme)
            //Program spanning multiple dates
            if (start != end)
                // A programme that runs from late evening past midnight is filed under both days,
                // so it shows in either list.
                programMap.getOrPut(end) { arrayListOf() }.add(programme)
        }
        // Days sort by their earliest programme start (XMLTV times sort as text), so "30 MAY"
        // precedes "2 JUNE".
        with(programMap.keys.toList().sortedWith(compareBy { day -> programMap[day]!!.minOf { it.start!! } })) {
            // The sorted day keys become the adapter's items, so an item's index in this list is
            // its row position.
            epgDayAdapter = EpgDayAdapter(requireContext(), this)
            binding.dayList.adapter = epgDayAdapter
            // The launch posts the click to the main thread to run after the current work, once
            // the new adapter is attached. Today's key is built the same way as the programme keys
            // so the lookup can match.
            lifecycleScope.launch(Dispatchers.Main) {
                val currentLocale = Locale.getDefault()
                val month = LocalDateTime.now().month.getDisplayName(TextStyle.FULL, currentLocale).uppercase()
                val day = NumberFormat.getInstance(currentLocale).format(LocalDateTime.now().dayOfMonth)
                // If no programme falls on today, indexOf gives -1 and that value is passed on as
                // is.
                AppUtils.clickItemAt(binding.dayList, epgDayAdapter, indexOf("$day $month"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both panels start collapsed until data arrives.
        AppUtils.collapseView(binding.dayList)
        AppUtils.collapseView(binding.viewEpg)
        binding.root.background = context?.getDrawable(R.color.epg_program)
        // The programme list's end padding is seven times its layout value, leaving room on that
        // side.
        binding.rightList.setPaddingRelative(
            binding.rightList.paddingStart,
            binding.rightList.paddingTop,
            binding.rightList.paddingEnd * 7,
            binding.rightList.paddingBottom,
        )


        binding.dayList.onItemClickListener = dayClickListener
        binding.rightList.onItemClickListener = programmeClickListener
        // Bound to the view lifecycle, so channel updates stop when the view is destroyed and
        // resume on a new view.
        tvVM.selectedChannelLiveData.observe(viewLifecycleOwner, EpgChannelObserver(this))
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }

    /** Lists the programmes by day (the observers' name for setDaysAdapter). */
    fun groupProgrammesByDay(programmes: List<Programme>) = setDaysAdapter(programmes)

    /** Loads the channel's weekly EPG and groups it by day (ObserveCurrentChannelCoroutine). */
    fun observeCurrentChannel(item: LiveItem) {
        // Launched in the view's scope, so collecting the guide is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { ObserveCurrentChannelCoroutine(this@EpgDailyFragment, item)() }
    }

    private val dayClickListener = EpgDayItemClickListener(this)

    /**
     * These initializers run during construction and capture this fragment, before any view
     * exists.
     */
    private val programmeClickListener = EpgProgramItemClickListener(this, epgProgramItemClick)

}
