/*
 * Holds the player screen's stream and subtitle state and loads both from the repository on the IO
 * dispatcher inside viewModelScope. Each load collects a repository flow with a collector that is
 * given this view model. After collection ends, it posts a loaded state built from the streams or
 * subtitles list. Any Exception posts an error state instead. Results go out through postValue
 * because the work runs off the main thread. Several members only forward to other members under
 * other names.
 */
package com.quanotix.oblerel.fragments.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.db.dao.InsertWatchHistoryCallable
import app.db.dao.WatchedDaoImpl
import app.core.repository.ObleRelRepository
import app.player.ui.model.state.Loading
import app.player.state.MoviesCollector
import app.player.ui.model.state.MoviesError
import app.player.state.MoviesState
import app.player.state.StreamsLoaded
import app.player.state.SubtitlesCollector
import app.player.ui.model.state.SubtitlesError
import app.player.state.SubtitlesLoaded
import app.player.state.SubtitlesState
import com.welvania.iptv.api.models.oblerel.Stream
import com.welvania.iptv.api.models.oblerel.Subtitle
import com.welvania.iptv.base.BaseVM
import com.welvania.iptv.database.entity.oblerel.WatchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewPlayerViewModel(private val obleRelRepository: ObleRelRepository) : BaseVM() {

    /** The repository under the name the player screen reads. */
    val repository: ObleRelRepository get() = obleRelRepository

    var subtitles: List<Subtitle> = emptyList()
    var streams: List<Stream> = emptyList()

    private val objectList: MutableList<Any> = ArrayList()

    /**
     * Starts as Loading, so observers see a loading state before getMovie posts any result.
     */
    private val mutableState = MutableLiveData<MoviesState>(Loading)
    val state: LiveData<MoviesState> = mutableState

    private val mutableSubtitleResult = MutableLiveData<SubtitlesState?>()
    val subtitleResult: MutableLiveData<SubtitlesState?> = mutableSubtitleResult

    fun clearSubtitles() {
        // Setting value directly must happen on the main thread, unlike the postValue calls in the
        // loaders.
        mutableSubtitleResult.value = null
    }

    fun getMovie(contentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The "1" is passed as given. collect suspends until the flow completes, so
                // StreamsLoaded is posted only after every item has been handled.
                val flow = obleRelRepository.getContentStream(contentId, "1")
                flow.collect(MoviesCollector(this@NewPlayerViewModel))
                mutableState.postValue(StreamsLoaded(streams))
            } catch (e: Exception) {
                mutableState.postValue(MoviesError(e))
            }
        }
    }

    /** getSubtitles under the name the info and player screens call. */
    fun loadSubtitles(contentId: String, streamId: String) = getSubtitles(contentId, streamId)

    fun getSubtitles(contentId: String, streamId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val flow = obleRelRepository.getSubtitles(contentId, streamId, "1")
                flow.collect(SubtitlesCollector(this@NewPlayerViewModel))
                mutableSubtitleResult.postValue(SubtitlesLoaded(subtitles))
            } catch (e: Exception) {
                // Only Exception subclasses are caught here, so other throwables never become a
                // SubtitlesError.
                mutableSubtitleResult.postValue(SubtitlesError(e))
            }
        }
    }

    // Inserts the entry inside a Room transaction.
    suspend fun saveWatchHistory(data: WatchHistory) {
        // The cast throws ClassCastException if the repository's dao is not a WatchedDaoImpl.
        val watchedDao = obleRelRepository.dao as WatchedDaoImpl
        // The true argument makes Room run the insert callable inside a database transaction.
        CoroutinesRoom.execute(watchedDao.db, true, InsertWatchHistoryCallable(watchedDao, data))
    }

    // ---- The names the ObleRel series info screen (app.oblerel.series) uses ----

    /** The stream list state and the subtitles state. */
    val streamState: LiveData<MoviesState> get() = state
    val subtitlesState: MutableLiveData<SubtitlesState?> get() = subtitleResult

    /** One episode stream's subtitles, as loadSubtitles. */
    fun loadStream(contentId: String, streamId: String) = getSubtitles(contentId, streamId)

    /** Without arguments: the subtitles state is cleared once a result is taken. */
    fun loadSubtitles() = clearSubtitles()
}
