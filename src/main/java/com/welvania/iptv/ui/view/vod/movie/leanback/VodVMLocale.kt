/*
 * Holds the VOD screens' state as LiveData holders: the content index, VOD detail, subtitles,
 * genres and languages. Several of them are also exposed under second names, and each alias refers
 * to the same instance. getContentIndex and getSubtitles launch repository flows in viewModelScope
 * and hand each emission to a collector class. getgenreeee builds the genre list from vodList and
 * the genres in contentIndex, so both should be filled before it runs.
 */
package com.welvania.iptv.ui.view.vod.movie.leanback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvania.iptv.api.models.cineflix.year.CineflixYear
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.api.models.xcloudtv.SubTitleListLocal
import com.welvania.iptv.api.models.xcloudtv.VodDetailLocal
import com.welvania.iptv.api.models.xcloudtv.VodListLocal
import com.welvania.iptv.base.BaseVM
import app.data.resource.Resource
import app.core.repository.VodHistoryStore
import app.core.repository.IptvRepository as XCloudTvRepository
import app.ui.vod.movie.leanback.flow.SubtitleListCollector
import app.ui.vod.movie.leanback.flow.ViewModelStatusCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class VodVMLocale @Inject constructor(
    private var xCloudTvRepository: XCloudTvRepository,
    val vodRepo: VodHistoryStore
) : BaseVM() {
    val loadingState = MutableLiveData<Boolean>()
    /**
     * getgenreeee reads this list as it is at call time; while it is empty, only the three fixed
     * genres are published.
     */
    var vodList: List<VodListLocal.Vod> = ArrayList()
    @JvmField
    val vodDetailState = MutableLiveData<Resource<VodDetailLocal>>()
    var cineflixYears : MutableLiveData<MutableSet<CineflixYear>> = MutableLiveData<MutableSet<CineflixYear>>()
    val genreList = MutableLiveData<List<IndexLocal.Index.Genres>>()
    val languageSet = MutableLiveData<MutableSet<IndexLocal.Index.Languages>>()
    @JvmField
    val contentIndex: MutableLiveData<Resource<IndexLocal>> = MutableLiveData()
    @JvmField
    var subtitleList = mutableListOf<SubTitleListLocal.Subtitles>()
    @JvmField
    val subtitleState = MutableLiveData<List<SubTitleListLocal.Subtitles>>()

    // Names under which the screens and the Java collectors read the same holders.
    @JvmField
    val statusLiveData = contentIndex
    @JvmField
    val successLiveData = vodDetailState
    @JvmField
    val subtitlesLiveData = subtitleState
    val detail: MutableLiveData<Resource<VodDetailLocal>> get() = vodDetailState
    /** The xcloud repository (index, details, subtitles). */
    val repository: XCloudTvRepository get() = xCloudTvRepository
    /** The watch-history store. */
    val vodRepository: VodHistoryStore get() = vodRepo

    /**
     * A fetch is started only while the held value has no data. The same LiveData is returned at
     * once, and the result arrives later through the collector.
     */
    fun getContentIndex(): LiveData<Resource<IndexLocal>> {
        if (contentIndex.value?.data == null) {
            viewModelScope.launch {
                xCloudTvRepository.getIndex().collect(ViewModelStatusCollector<Any?>(this@VodVMLocale))
            }
        }
        return contentIndex
    }

    /**
     * Returns the repository's getFavourites result unchanged.
     */
    fun getIndexData() = xCloudTvRepository.getFavourites()

    fun getSubtitleData() = xCloudTvRepository.getIptvFavourites()

    /**
     * The caller collects the returned flow; the fragment uses VodStatusCollector.
     */
    suspend fun getVodList() = xCloudTvRepository.getVodListLocal(0, 0)


    fun loadSubtitles(p: Int, s: Int, season: Int) = getSubtitles(p, s, season)

    fun getSubtitles(
        p: Int,
        s: Int,
        season: Int
    ) {
        // A new list is created instead of clearing the old one, so earlier references keep their
        // contents. The OFF entry with an empty second value means the list is never empty.
        subtitleList = mutableListOf()
        subtitleList.add(SubTitleListLocal.Subtitles("OFF", ""))
        viewModelScope.launch {
            xCloudTvRepository.getSubTitles(p, s, season)
                .collect(SubtitleListCollector<Any?>(this@VodVMLocale))
        }

    }

    /** Builds the genre list from a fresh list and id set (as the splash screen preloads it). */
    suspend fun getgenreeee() =
        getgenreeee(mutableListOf(), Ref.ObjectRef<MutableSet<String>>().apply { element = mutableSetOf() })

    suspend fun getgenreeee(
        genreList: MutableList<IndexLocal.Index.Genres>,
        set: Ref.ObjectRef<MutableSet<String>>
    ) {
        // Suspends for one second, then reads vodList and contentIndex as they stand at that
        // moment.
        delay(1000)
        // Each genreIds string is split on commas, and the set drops duplicates: "3,7" and "7,9"
        // give {3,7,9}. A null genreIds throws through !!.
        vodList.forEach { list -> set.element.addAll(list.genreIds!!.split(",")) }
        // The three fixed entries, with negative ids, always come first in this order.
        genreList.add(IndexLocal.Index.Genres(-21, "ALL"))
        genreList.add(IndexLocal.Index.Genres(-20, "FAVOURITES"))
        genreList.add(IndexLocal.Index.Genres(-3, "WATCH TO CONTINUE"))

        // Genres are matched by comparing the index id's string form with each set entry, so id 7
        // matches "7". With no index data, nothing is added after the fixed entries.
        set.element.forEach { id ->
            contentIndex.value?.data?.index?.genres?.forEach {
                if (it?.id.toString() == id)
                    genreList.add(it)
            }
        }
        // postValue schedules a later delivery, while the assignment below delivers the same list
        // at once and must run on the main thread.
        this@VodVMLocale.genreList.postValue(genreList)
        this@VodVMLocale.genreList.value = genreList

    }
}
