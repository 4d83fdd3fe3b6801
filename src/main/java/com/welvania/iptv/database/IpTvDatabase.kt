/*
 * Room database whose abstract getters Room implements; the plain functions below only delegate to
 * them, widening or casting each DAO to the type callers expect.
 */
package com.welvania.iptv.database

import app.db.dao.DaoMarker
import app.db.dao.DaoMarker2
import app.db.dao.LiveItemDao
import app.db.dao.LiveItemDaoImpl
import app.db.dao.LiveQualityDao
import app.db.dao.WatchedDaoSupport
import androidx.room.RoomDatabase
import app.core.data.local.dao.FavoriteDao
import app.core.db.local.dao.HistoryDao

abstract class IpTvDatabase : RoomDatabase() {
    abstract fun getFavoriteDao(): DaoMarker
    abstract fun getPlaylistDao(): LiveItemDaoImpl
    abstract fun getChannelDao(): DaoMarker2
    abstract fun getWatchHistoryDao(): LiveItemDao
    abstract fun getCategoryDao(): LiveQualityDao
    abstract fun getProfileDao(): WatchedDaoSupport

    // The names the app and view-model components ask for; each returns the one DAO instance of
    // its getter above.
    fun liveItemDao(): LiveItemDao = getWatchHistoryDao()
    fun liveQualityDao(): LiveQualityDao = getCategoryDao()
    /**
     * This compiles without a cast because LiveItemDaoImpl is a FavoriteDao subtype.
     */
    fun favoriteDao(): FavoriteDao = getPlaylistDao()
    fun obleRelDao(): DaoMarker2 = getChannelDao()
    fun seriesDao(): DaoMarker = getFavoriteDao()
    /**
     * Unlike the others, this is a runtime cast. It throws ClassCastException unless the object
     * from getProfileDao also implements HistoryDao.
     */
    fun historyDao(): HistoryDao = getProfileDao() as HistoryDao
}
