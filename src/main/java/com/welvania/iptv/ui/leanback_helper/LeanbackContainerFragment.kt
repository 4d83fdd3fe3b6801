/*
 * Turns a list of Vod items into Leanback rows grouped under headers. populateRows buckets the
 * items into a map keyed by TitleAndSortHeader: first a "Continue To Watch" row for watched items,
 * then one row per index entry matched by language, country or department. The map is re-sorted
 * with IntKeyComparator(1) and kept in groupedRows. Each entry is then appended to rowsAdapter as
 * a row of at most 19 items plus an optional "Show More" tile. rowsAdapter exists from
 * construction, so rows can be filled before onViewCreated attaches it together with the select
 * and click listeners.
 */
package com.welvania.iptv.ui.leanback_helper

import android.os.Bundle
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.navigation.navGraphViewModels
import app.defaults.DefaultIndexHolder
import app.ui.leanback.presenters.CustomHeaderPresenter
import app.ui.leanback.presenters.LeanbackItemClickListener
import app.ui.leanback.presenters.LeanbackVodSelectListener
import app.ui.leanback.presenters.TitleAndSortHeader
import app.ui.leanback.presenters.VodItemPresenter
import com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Countries
import com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Departments
import com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Groups
import com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Languages
import com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Movies
import com.welvania.iptv.api.models.xcloudtv.VodListLocal.Vod
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale
import com.xcloudtv.zeentv.R
import androidx.leanback.widget.ArrayObjectAdapter as a
import androidx.leanback.widget.HeaderItem as e1_2
import androidx.leanback.widget.ListRow as p1_2
import androidx.leanback.widget.ListRowPresenter as u1
import unnamed.IntKeyComparator

class LeanbackContainerFragment : RowsSupportFragment() {
    // View model scoped to the nav graph's back stack entry
    private val vodVM: VodVMLocale by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * Set only by populateRows; reading it, or myMap, before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupedRows: Map<TitleAndSortHeader, List<Vod>>

    /**
     * Null until the host assigns them; this class does not call them itself.
     */
    var onVodSelected: ((Vod) -> Unit)? = null
    var onVodFocused: ((Vod) -> Unit)? = null

    /** The rows as shown, by header (the older name of groupedRows). */
    val myMap: Map<TitleAndSortHeader, List<Vod>> get() = groupedRows

    /**
     * Assigned in init rather than here, because init runs after rowPresenter below is built:
     * property initializers and init blocks execute in declaration order.
     */
    var rowsAdapter: a

    /**
     * One presenter is shared by every row, with headers drawn by CustomHeaderPresenter and row
     * shadows off.
     */
    val rowPresenter = VodRowPresenter().apply {
        this.headerPresenter = CustomHeaderPresenter()
        this.shadowEnabled = false
    }

    class VodRowPresenter : u1(2)

    init {
        this.rowsAdapter = a(this.rowPresenter)
    }

    fun populateRows(
        dataList: List<Vod>,
        watchedList: List<Long>?,
        language: List<Languages>?,
        country: List<Countries>?,
        group: Groups?,
        department: List<Departments>?,
        isMovie: Boolean
    ) {
        // These bare !! expressions throw for a null lookup list before any row is built.
        // watchedList is dereferenced only later, once for each kept item.
        language!!
        country!!
        group!!
        department!!
        val groupedData = LinkedHashMap<TitleAndSortHeader, MutableList<Vod>>()
        var sortedRows: Map<TitleAndSortHeader, List<Vod>> = groupedData
        val adultRemovedList = emptySet<Int?>()
        if (dataList.isNotEmpty()) {
            val qqc = DefaultIndexHolder.defaultIndex.genres.firstOrNull { it.id == 33 }
            val indexList = ArrayList<Movies>()
            // Index entries come from group.vod for movies and from group.tvSeries otherwise; a
            // null choice throws here.
            indexList.addAll((if (isMovie) group.vod else group.tvSeries)!!)
            // Items tagged with genre id 18 are left out of every row
            dataList.forEach { vod ->
                val enabled = vod.genreIds?.split(",")?.contains("18") != true
                if (enabled) {
                    // Ids are compared as Long against the watched list, and a watched item goes
                    // to the row with sort value -21.
                    if (watchedList!!.contains(vod.id!!.toLong())) {
                        addToGroup(vod, "Continue To Watch", groupedData, -21)
                        adultRemovedList + vod.id
                    }
                }
            }
            // itemType picks the lookup: 1 is language, 2 country and 3 department. Other types,
            // and entries whose itemId has no match, add nothing. One item can appear in several
            // rows.
            indexList.forEach { q ->
                when (q.itemType) {
                    1 -> {
                        language.firstOrNull {
                            it.id == q.itemId
                        }?.also { qq ->
                            dataList.forEach { vod ->
                                val enabled = vod.genreIds?.split(",")?.contains("18") != true
                                if (enabled && qq.id == vod.languageId) {
                                    // The row title comes from the matched entry and the sort
                                    // value from the index entry; a null in either throws.
                                    addToGroup(
                                        vod,
                                        qq.title!!,
                                        groupedData,
                                        q.sort!!
                                    )
                                    adultRemovedList + vod.id
                                }
                            }
                        }
                    }
                    2 -> {
                        country.firstOrNull {
                            it.id == q.itemId
                        }?.also { qq ->
                            dataList.forEach { vod ->
                                val enabled = vod.genreIds?.split(",")?.contains("18") != true
                                if (enabled && qq.id == vod.countryId) {
                                    addToGroup(
                                        vod,
                                        qq.title!!,
                                        groupedData,
                                        q.sort!!
                                    )
                                    adultRemovedList + vod.id
                                }
                            }
                        }
                    }
                    3 -> {
                        department.firstOrNull {
                            it.id == q.itemId
                        }?.also { qq ->
                            dataList.forEach { vod ->
                                val enabled = vod.genreIds?.split(",")?.contains("18") != true
                                if (enabled && qq.id == vod.departmentId) {
                                    addToGroup(
                                        vod,
                                        qq.title!!,
                                        groupedData,
                                        q.sort!!
                                    )
                                    adultRemovedList + vod.id
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
            // Lists are copied and keys re-sorted by IntKeyComparator(1), so row order follows
            // that comparator, not insertion order.
            sortedRows = groupedData.mapValues { it.value.toMutableList() }.toSortedMap(IntKeyComparator(1))
        }
        // With an empty dataList this is the empty map, so groupedRows becomes empty and no rows
        // are added.
        groupedRows = sortedRows
        // Each group is appended at the end of rowsAdapter. Existing rows are not removed, so each
        // call adds its rows after those already there.
        groupedRows.forEach { (header, list) ->
            val vodRowHeader = e1_2(header.title)
            val vodListRowAdapter = a(VodItemPresenter()).apply {
                // A row shows at most 19 items, followed by a "Show More" tile when there are more
                val innerList = buildList {
                    // Example: 25 items give 19 tiles plus Show More, 20 in all; exactly 19 items
                    // give 19 tiles and no Show More.
                    addAll(
                        list.subList(
                            0,
                            Math.min(19, list.size)
                        )
                    )
                    if (list.size > 19) {
                        // The row titled like genre id 33 gets no Show More tile, even when it has
                        // more than 19 items.
                        val genre = DefaultIndexHolder.defaultIndex.genres.firstOrNull { it.id == 33 }?.title
                        if (header.title != genre) {
                            // The tile is a Vod with id 0 whose category holds the row title.
                            add(
                                Vod(
                                    id = 0,
                                    name = "Show More",
                                    type = "0",
                                    image = "see_more.png",
                                    vdoUrl = "http://media.example/vod-series/Turkish_V2/2023/y/Yuz-Yillik-Mucize/Pic-1.jpg",
                                    category = header.title
                                )
                            )
                        }
                    }
                }
                // The items go in at index 0 of the new, empty row adapter and keep their list
                // order.
                if (innerList.isNotEmpty()) {
                    this@apply.addAll(0, innerList)
                }
            }
            val vodRow = p1_2(vodRowHeader, vodListRowAdapter)
            val rowIndex = this@LeanbackContainerFragment.rowsAdapter.size()
            this@LeanbackContainerFragment.rowsAdapter.add(rowIndex, vodRow)
        }
    }

    /**
     * Headers built from title and sort value are the map keys. An equal header already in the map
     * gets the item appended; otherwise a new one-item list starts the row.
     */
    fun addToGroup(vod: Vod, title: String, groupedData: MutableMap<TitleAndSortHeader, MutableList<Vod>>, sortValue: Int) {
        val row = TitleAndSortHeader(title, sortValue)
        if (groupedData.containsKey(row)) {
            groupedData[row]?.add(vod)
        } else {
            groupedData[row] = mutableListOf(vod)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the left padding is scaled, five times; a left padding of 0 stays 0.
        view.setPadding(
            view.paddingLeft * 5,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom
        )

        // Attaching here shows any rows populateRows already added, and rows added later to the
        // same adapter.
        adapter = rowsAdapter
        // Both listeners receive this fragment itself rather than the callbacks.
        this@LeanbackContainerFragment.setOnItemViewSelectedListener(LeanbackVodSelectListener(this@LeanbackContainerFragment))
        onItemViewClickedListener = LeanbackItemClickListener(this@LeanbackContainerFragment)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
