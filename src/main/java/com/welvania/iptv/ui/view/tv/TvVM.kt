/*
 * Keeps the live TV screens' state in LiveData holders and builds their menus and channel lists
 * from two downloads: the content index and the content list. getContentIndex and getContentList
 * collect repository flows into their holders, and start that collection only while the holder has
 * no data yet. downloadContent chains the two, so the list is requested only after the index has
 * data. The filter and genre helpers work on values the caller passes in. playableLanguages reads
 * the two holders directly and stays empty until both hold data.
 */
package com.welvania.iptv.ui.view.tv

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.data.resource.Resource
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.epg.Tv
import com.welvania.iptv.api.models.epg.Programme as Program
import com.welvania.iptv.api.models.xcloudtv.IndexLocal
import com.welvania.iptv.api.models.xcloudtv.IndexLocal.CountryAndLanguage
import com.welvania.iptv.api.models.xcloudtv.IndexLocal.Index.Genres
import com.welvania.iptv.base.BaseVM
import app.core.repository.RedIptvRepository
import app.core.repository.RepositoryBundle as TvRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import timber.log.Timber

class TvVM(
    context: Context,
    private val redIptvRepository: RedIptvRepository,
    private val tvRepository: TvRepository
) : BaseVM() {

    /**
     * Holds the latest index Resource; once its data is non-null, getContentIndex stops starting
     * new fetches.
     */
    @JvmField
    val contentIndexLiveData = MutableLiveData<Resource<IndexLocal>>()
    @JvmField
    val contentListLiveData = MutableLiveData<Resource<ContentList>>()
    val epgPlaylistLiveData = MutableLiveData<List<Program>>()
    @JvmField
    val liveChannelsLiveData = MutableLiveData<List<LiveItem>>()

    val tvIndexLiveData = MutableLiveData<Resource<List<Program>>>()

    val onTvClickLiveData = MutableLiveData<LiveItem>()
    @JvmField
    val selectedChannelLiveData = MutableLiveData<LiveItem>()
    @JvmField
    val playableUrlLiveData = MutableLiveData<String>()
    @JvmField
    val selectedIndexLiveData = MutableLiveData<Int>()


    @JvmField
    val favChannelsLiveData = MutableLiveData<List<LiveItem>>()


    // Names under which the screens read the same holders and the repository bundle.
    @JvmField
    val contentIndex = contentIndexLiveData
    @JvmField
    val contentList = contentListLiveData
    @JvmField
    val liveChannels = liveChannelsLiveData
    val repository: TvRepository get() = tvRepository

    /** The content index as the splash and menu screens observe it (starts the fetch if needed). */
    fun getIndexLocal(): LiveData<Resource<IndexLocal>> = getContentIndex()
    val indexLocal: LiveData<Resource<IndexLocal>>
        @JvmName("indexLocalLiveData") get() = getContentIndex()

    /**
     * The check looks only at the held value, so each call made before a Resource with data
     * arrives launches its own collection. postValue lets the repository flow emit from any
     * dispatcher.
     */
    fun getContentIndex(): LiveData<Resource<IndexLocal>> {
        return if (contentIndexLiveData.value?.data == null) {
            viewModelScope.launch {
                redIptvRepository.getContentIndex()
                    .collect { contentIndexLiveData.postValue(it) }
            }
            contentIndexLiveData
        } else {
            contentIndexLiveData
        }
    }

    /**
     * Same scheme as getContentIndex, applied to the content list holder.
     */
    fun getContentList(): LiveData<Resource<ContentList>> {
        return if (contentListLiveData.value?.data == null) {
            viewModelScope.launch {
                redIptvRepository.getContentList()
                    .collect { contentListLiveData.postValue(it) }
            }
            contentListLiveData
        } else {
            contentListLiveData
        }
    }

    /**
     * Tracks the single favourites collection, so that a later call can cancel it.
     */
    private var favJob: Job? = null

    fun getAllFavChannels(languageId: String) {
        // Cancelling first stops rows for the previous language from being posted after the new
        // language's rows.
        favJob?.cancel()
        favJob = viewModelScope.launch {
            // This collect runs until the next call or until viewModelScope is cancelled, so only
            // one collector is active.
            tvRepository.liveItemDao.getAllLiveItemsByLanguage(languageId)
                .collect { favChannelsLiveData.postValue(it) }
        }
    }


    /**
     * Waits for an index with data, then switches to the content list holder and emits only
     * Resources that carry data. flatMapLatest restarts the list observation whenever the index
     * holder emits again. catch logs the error and ends the flow without rethrowing it.
     */
    fun downloadContent(): Flow<Resource<ContentList>> {
        return getContentIndex().asFlow()
            .filter { it.data != null }
            .flatMapLatest {
                getContentList().asFlow()
            }
            .filter { it.data != null }
            .catch { Timber.e(it) }
    }


    /** The channels of one language (filterType "1"), country ("2") or department. */
    fun getLiveChannels(filterType: String?, filterId: String?, contentList: ContentList): List<LiveItem> =
        filterContentByType(filterType, filterId, contentList)

    /**
     * Always seeds "-21" and "-20", then adds every comma-separated id of every channel; a channel
     * with a null genreId throws. The result keeps a numeric order, with non-numeric ids first.
     * Example: channels "5,2" and "2,10" give -21, -20, 2, 5, 10.
     */
    fun getGenreIds(channelList: List<LiveItem>): Set<String> {
        val genreIdList = mutableSetOf<String>()
        genreIdList.add("-21") //all
        genreIdList.add("-20")
        for (channel in channelList) {
            genreIdList.addAll(channel.genreId!!.split(","))
        }
        return genreIdList.sortedBy { it.toIntOrNull() }.toSet()
    }

    /**
     * Output follows genreSet's order. An id with no matching genre in the index is dropped, and a
     * non-numeric id throws in toInt.
     */
    fun getGenres(contentIndex: IndexLocal, genreSet: Set<String>): MutableList<Genres> {
        val genres = mutableListOf<Genres>()

        genreSet.forEach {
            contentIndex.index?.genres?.forEach { genres1 ->
                if (genres1 != null && genres1.id == it.toInt()) genres.add(genres1)
            }
        }

        return genres
    }


    /**
     * Walks the live groups in their sort order and matches each group's itemId against the
     * countries (type 2), languages (type 1) or departments (type 3). Every match becomes an entry
     * carrying that type as a string and the group's sort. A null index, groups, countries,
     * languages or departments list throws.
     */
    fun getCountriesAndLanguages(local: IndexLocal?): List<CountryAndLanguage> {
        val countryAndLanguageList = mutableListOf<CountryAndLanguage>()

        local!!.index!!.groups!!.live.sortedBy { it?.sort }.forEach { group ->
            local.index!!.countries!!.forEach { country ->
                if (group!!.itemType != null && group.itemType == 2) {
                    if (country!!.id == group.itemId) {
                        countryAndLanguageList.add(
                            CountryAndLanguage(
                                name = country.title,
                                id = country.id.toString(),
                                itemType = "2",
                                sort = group.sort.toString()
                            )
                        )
                    }
                }
            }
            local.index!!.languages!!.forEach { language ->
                if (group!!.itemType != null && group.itemType == 1) {
                    if (language!!.id == group.itemId) {
                        countryAndLanguageList.add(
                            CountryAndLanguage(
                                name = language.title,
                                id = language.id.toString(),
                                itemType = "1",
                                sort = group.sort.toString()
                            )
                        )
                    }
                }
            }

            local.index!!.departments!!.forEach { department ->
                if (group!!.itemType != null && group.itemType == 3) {
                    if (department!!.id == group.itemId) {
                        countryAndLanguageList.add(
                            CountryAndLanguage(
                                name = department.title,
                                id = department.id.toString(),
                                itemType = "3",
                                sort = group.sort.toString()
                            )
                        )
                    }
                }
            }
        }

        // the build flavor decides whether the ALL entry is shown
        if ("brandalpha" != "brandbeta" && "brandalpha" != "brandgamma")
            // Inserted first with sort "0", so after the final stable sort it stays ahead of every
            // group whose sort is above 0.
            countryAndLanguageList.add(
                0,
                CountryAndLanguage(
                    name = "ALL",
                    id = "-21",
                    itemType = "1",
                    sort = "0"
                )
            )

        // A null group sort was stored as the string "null", and toIntOrNull turns that into null,
        // so such entries sort to the front. Ties keep their group order because the sort is
        // stable.
        return countryAndLanguageList.sortedBy { it.sort?.toIntOrNull() }
    }

    /**
     * "-21" returns the whole live list unsorted. Type "1" filters by languageId, "2" by
     * countryId, and any other type, null included, by departmentId. Each filtered list is sorted
     * by title, and a null filterId throws in those branches.
     */
    fun filterContentByType(
        filterType: String?,
        filterId: String?,
        contentList: ContentList
    ): List<LiveItem> {
        val list = if (filterId == "-21") {
            contentList.live
        } else if (filterType == "1") {
            val languageId = filterId!!
            contentList.live.filter {
                it.languageId == languageId
            }.sortedBy { it.title }
        } else if (filterType == "2") {
            val countryId = filterId!!
            contentList.live.filter {
                it.countryId == countryId
            }.sortedBy { it.title }
        } else {
            val departmentId = filterId!!
            contentList.live.filter {
                it.departmentId == departmentId
            }.sortedBy { it.title }
        }

        return list
    }

    fun filterChannels(genreId: String, text: String, channelList: List<LiveItem>): List<LiveItem> {
        // "-21" lists every channel except those of genre "3", any other id only its own genre
        var mChannelList =
            channelList.filter {
                // A channel without a genreId gets an empty id list, so it passes only when
                // genreId is "-21".
                val ids = it.genreId?.split(",").orEmpty()
                ("3" !in ids && genreId == "-21") || genreId in ids
            }
        // The match ignores case, and empty text keeps every channel; a channel with a null title
        // throws.
        mChannelList = mChannelList.filter { it.title!!.contains(text, true) }
        return mChannelList
    }

    /**
     * The language/country pairs the live TV screen lists: those whose channels have at least one
     * genre of the index ("other" only with AppFlags.enabled).
     */
    fun playableLanguages(): List<CountryAndLanguage> {
        // Both holders must already hold data; until then the screen gets an empty list.
        val index = contentIndexLiveData.value?.data ?: return emptyList()
        val contentList = contentListLiveData.value?.data ?: return emptyList()
        return getCountriesAndLanguages(index).filter {
            val channels = filterContentByType(it.itemType, it.id, contentList)
            // Because getGenreIds always adds "-21" and "-20", a group with no channels still
            // passes when the index has a genre with either id.
            getGenres(index, getGenreIds(channels)).isNotEmpty() &&
                (app.prefs.AppFlags.enabled || !"other".equals(it.name, true))
        }
    }

    /**
     * Returns the repository flow as it is; nothing is cached in this class.
     */
    fun getEpg(url: String): Flow<Resource<Tv>> {
        return tvRepository.scalarRepository.getEpg(url)
    }

    suspend fun clearLocalCache() {
        tvRepository.liveItemDao.deleteAllLiveItems()
    }

    fun getPlayableUrl(url: String): Flow<Resource<String>> {
        return tvRepository.scalarApiHolder.getPlayableUrl(url)
    }

    /**
     * A null code throws here, before any flow is returned.
     */
    fun addLockXCloud(code: String?): Flow<Resource<ResponseBody>> {
        return redIptvRepository.addLockXCloud(
            code!!
        )
    }

    /**
     * Like addLockXCloud, a null code throws before any flow exists.
     */
    fun delLockXCloud(code: String?): Flow<Resource<ResponseBody>> {
        return redIptvRepository.delLockXCloud(
            code!!
        )
    }

    /** The content ids of the channels under child lock (settings/lock/get). */
    fun getLocks(): Flow<Resource<ArrayList<String>>> = redIptvRepository.getLocksXCloud()

    /** Drops a channel from the favourites table (live_item). */
    fun delFav(contentId: Long) {
        // The delete runs on viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes; the caller gets no result.
        viewModelScope.launch { tvRepository.liveItemDao.deleteLiveItemByContentId(contentId) }
    }

    /** Empties the last-watched list. */
    suspend fun clearWatched() {
        // Suspends in the caller's coroutine, unlike delFav, which launches its own.
        tvRepository.clearWatched()
    }
}
