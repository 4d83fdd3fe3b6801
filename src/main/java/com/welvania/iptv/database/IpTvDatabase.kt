package com.welvania.iptv.database

import app.db.dao.DaoMarker
import app.db.dao.DaoMarker2
import app.db.dao.LiveItemDao
import app.db.dao.LiveItemDaoImpl
import app.db.dao.LiveQualityDao
import app.db.dao.WatchedDaoSupport
import e1.v.s

/**
 * Every getter is abstract, so a concrete subclass must supply all six DAOs.
 */
abstract class IpTvDatabase : s() {
    abstract fun getFavoriteDao(): DaoMarker
    abstract fun getPlaylistDao(): LiveItemDaoImpl
    abstract fun getChannelDao(): DaoMarker2
    abstract fun getWatchHistoryDao(): LiveItemDao
    abstract fun getCategoryDao(): LiveQualityDao
    abstract fun getProfileDao(): WatchedDaoSupport
}
