package app.core.data.local.dao

import com.welvania.iptv.api.models.contentlist.LiveItem
import kotlinx.coroutines.flow.Flow

/**
 * The live_item table: the channels the user marked as favourite, kept on the device only.
 * Implemented by the generated app.db.dao.LiveItemDaoImpl.
 */
interface FavoriteDao {
    // A row with the same content_id is replaced.
    suspend fun insertLiveItem(liveItem: LiveItem)

    suspend fun deleteLiveItemByContentId(contentId: Long)

    suspend fun deleteAllLiveItems()

    // Emits again whenever live_item changes.
    fun getAllLiveItemsByLanguage(languageId: String): Flow<List<LiveItem>>

    // Every favourite channel, whatever its language (the "ALL" entry of the language list).
    fun getAllLiveItems(): Flow<List<LiveItem>>
}
