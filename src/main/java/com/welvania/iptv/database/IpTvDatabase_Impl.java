/*
 * Defines the Room database behind eight SQLite tables: VOD and series favourites, VOD and series
 * watch progress, live items, watched live items, a general watch history and a per-item quality
 * choice. Room calls createOpenHelper first. The RoomOpenHelper it builds runs createAllTables on
 * a new file and the migration and validation hooks on an existing one. It runs onOpen on every
 * open, which publishes the database and starts the invalidation tracker. The table list in
 * createInvalidationTracker and clearAllTables must stay in step with createAllTables. The DAO
 * getters lazily build one DAO each, lock on this instance, and cache the result in a volatile
 * field.
 */
package com.welvania.iptv.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.DaoMarker;
import app.db.dao.LiveItemDao;
import app.db.dao.LiveQualityDao;
import app.db.dao.LiveItemDaoImpl;
import app.db.dao.VodDaoImpl;
import app.db.dao.DaoMarker2;
import app.db.dao.SeriesDaoImpl;
import app.db.dao.WatchedDaoImpl;
import app.db.dao.WatchedDaoSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implements the abstract schema, tracker, clearing and DAO-getter methods of IpTvDatabase, all
 * against the same eight table names.
 */
public final class IpTvDatabase_Impl extends IpTvDatabase {
  /**
   * Each DAO field is volatile, so the unlocked first read in its getter sees an object fully
   * built inside the synchronized block. This one is null until getProfileDao stores a VodDaoImpl
   * in it.
   */
  public volatile WatchedDaoSupport profileDao;

  /**
   * Filled with a WatchedDaoImpl on the first getChannelDao call.
   */
  public volatile DaoMarker2 channelDao;

  /**
   * Filled with a SeriesDaoImpl on the first getFavoriteDao call.
   */
  public volatile DaoMarker favoriteDao;

  /**
   * Filled with a LiveItemDaoImpl on the first getPlaylistDao call.
   */
  public volatile LiveItemDaoImpl playlistDao;

  /**
   * Filled with a LiveQualityDao on the first getCategoryDao call.
   */
  public volatile LiveQualityDao categoryDao;

  /**
   * Filled with a LiveItemDao on the first getWatchHistoryDao call.
   */
  public volatile LiveItemDao watchHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so rerunning this against a file that already has a
        // table leaves that table and its rows as they are. AUTOINCREMENT on uid keeps SQLite from
        // reusing ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vod_fav` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `vod_id` INTEGER NOT NULL)");
        // The unique index allows one favourite row per vod_id; whether a second insert fails or
        // replaces depends on the conflict strategy of the DAO doing the insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_fav_vod_id` ON `vod_fav` (`vod_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vod_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `vod_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        // One progress row per vod_id, so saving progress for a VOD already present collides with
        // the existing row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_watch_history_vod_id` ON `vod_watch_history` (`vod_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series_fav` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `series_id` INTEGER NOT NULL)");
        // One favourite row per series_id, enforced the same way as for VOD favourites.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_fav_series_id` ON `series_fav` (`series_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `series_id` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        // Uniqueness covers the triple, so (7, 1, 3) and (7, 1, 4) can both exist, but a second
        // (7, 1, 3) row collides.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_watch_history_series_id_seasonId_episodeId` ON `series_watch_history` (`series_id`, `seasonId`, `episodeId`)");
        // Every column except the key is nullable. Because SQLite treats NULLs as distinct in a
        // unique index, several rows with a null content_id can coexist despite the index below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_item` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` TEXT, `country_id` TEXT, `department_id` TEXT, `epg` TEXT, `genre_id` TEXT, `image_url` TEXT, `language_id` TEXT, `streams` TEXT, `title` TEXT, `tv` TEXT, `is_fav` INTEGER, `is_Locked` INTEGER, `sort` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_item_content_id` ON `live_item` (`content_id`)");
        // Repeats every live_item column and adds position (TEXT) and genrePos. Here uid is
        // declared through a PRIMARY KEY clause without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_item_watched` (`position` TEXT, `genrePos` INTEGER, `uid` INTEGER, `content_id` TEXT, `country_id` TEXT, `department_id` TEXT, `epg` TEXT, `genre_id` TEXT, `image_url` TEXT, `language_id` TEXT, `streams` TEXT, `title` TEXT, `tv` TEXT, `is_fav` INTEGER, `is_Locked` INTEGER, `sort` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_item_watched_content_id` ON `live_item_watched` (`content_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `profile_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `stream_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `season` INTEGER, `episode` INTEGER, `currentTime` INTEGER NOT NULL, `progress` INTEGER NOT NULL)");
        // The unique key is content_id alone, so only one row per content_id can exist whatever
        // its profile_id, type, season or episode.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_history_content_id` ON `watch_history` (`content_id`)");
        // Keyed by the text contentId with no extra index, so each contentId holds exactly one
        // quality and qualityPosition pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_item_quality` (`contentId` TEXT NOT NULL, `quality` TEXT NOT NULL, `qualityPosition` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
        // room_master_table is where RoomOpenHelper reads the identity hash back on later opens.
        // INSERT OR REPLACE on its fixed id keeps it a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf21a325cbae7b031b51185f62f76b04')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `vod_fav`");
        _db.execSQL("DROP TABLE IF EXISTS `vod_watch_history`");
        _db.execSQL("DROP TABLE IF EXISTS `series_fav`");
        _db.execSQL("DROP TABLE IF EXISTS `series_watch_history`");
        _db.execSQL("DROP TABLE IF EXISTS `live_item`");
        _db.execSQL("DROP TABLE IF EXISTS `live_item_watched`");
        _db.execSQL("DROP TABLE IF EXISTS `watch_history`");
        _db.execSQL("DROP TABLE IF EXISTS `live_item_quality`");
        // mCallbacks is null-checked because no callback may have been registered. The indexed
        // loop calls the callbacks in the order they were added.
        if (IpTvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            IpTvDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (IpTvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            IpTvDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Order matters: mDatabase and the invalidation tracker are set before the callbacks run,
        // so a callback that queries through this database finds both ready.
        IpTvDatabase_Impl.this.mDatabase = _db;
        IpTvDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (IpTvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            IpTvDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop leftover FTS content-sync triggers
        final ArrayList<String> _triggers = new ArrayList<>();
        // All trigger names are copied into a list and the cursor is closed before any DROP runs,
        // so sqlite_master is never altered while it is being read. With no triggers, the list is
        // empty and nothing is dropped.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVodFav = new HashMap<String, TableInfo.Column>(2);
        // A uid declared INTEGER PRIMARY KEY without NOT NULL reports notNull false, so the flag
        // here must stay false to match the SQL above.
        _columnsVodFav.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        // The true flag mirrors NOT NULL in createAllTables. If that clause is removed without
        // changing this flag, every open fails validation.
        _columnsVodFav.put("vod_id", new TableInfo.Column("vod_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodFav = new HashSet<TableInfo.Index>(1);
        // The index must match by name, by uniqueness and by column list; renaming it in only one
        // place makes this check fail.
        _indicesVodFav.add(new TableInfo.Index("index_vod_fav_vod_id", true, Arrays.asList("vod_id")));
        final TableInfo _infoVodFav = new TableInfo("vod_fav", _columnsVodFav, _foreignKeysVodFav, _indicesVodFav);
        final TableInfo _existingVodFav = TableInfo.read(_db, "vod_fav");
        if (!_infoVodFav.equals(_existingVodFav)) {
          return new ValidationResult(false, "vod_fav(com.welvania.iptv.database.entity.vod.VodFav).\n"
                  + " Expected:\n" + _infoVodFav + "\n"
                  + " Found:\n" + _existingVodFav);
        }
        // The four columns checked here, with their NOT NULL flags, must equal those in the
        // vod_watch_history CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsVodWatchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsVodWatchHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsVodWatchHistory.put("vod_id", new TableInfo.Column("vod_id", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodWatchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodWatchHistory = new HashSet<TableInfo.Index>(1);
        _indicesVodWatchHistory.add(new TableInfo.Index("index_vod_watch_history_vod_id", true, Arrays.asList("vod_id")));
        final TableInfo _infoVodWatchHistory = new TableInfo("vod_watch_history", _columnsVodWatchHistory, _foreignKeysVodWatchHistory, _indicesVodWatchHistory);
        final TableInfo _existingVodWatchHistory = TableInfo.read(_db, "vod_watch_history");
        if (!_infoVodWatchHistory.equals(_existingVodWatchHistory)) {
          return new ValidationResult(false, "vod_watch_history(com.welvania.iptv.database.entity.vod.VodWatchHistory).\n"
                  + " Expected:\n" + _infoVodWatchHistory + "\n"
                  + " Found:\n" + _existingVodWatchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSeriesFav = new HashMap<String, TableInfo.Column>(2);
        _columnsSeriesFav.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesFav.put("series_id", new TableInfo.Column("series_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesFav = new HashSet<TableInfo.Index>(1);
        _indicesSeriesFav.add(new TableInfo.Index("index_series_fav_series_id", true, Arrays.asList("series_id")));
        final TableInfo _infoSeriesFav = new TableInfo("series_fav", _columnsSeriesFav, _foreignKeysSeriesFav, _indicesSeriesFav);
        final TableInfo _existingSeriesFav = TableInfo.read(_db, "series_fav");
        if (!_infoSeriesFav.equals(_existingSeriesFav)) {
          return new ValidationResult(false, "series_fav(com.welvania.iptv.database.entity.series.SeriesFav).\n"
                  + " Expected:\n" + _infoSeriesFav + "\n"
                  + " Found:\n" + _existingSeriesFav);
        }
        // Six columns; every one except uid is NOT NULL, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSeriesWatchHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsSeriesWatchHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesWatchHistory.put("series_id", new TableInfo.Column("series_id", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("seasonId", new TableInfo.Column("seasonId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesWatchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesWatchHistory = new HashSet<TableInfo.Index>(1);
        // Index columns are compared as a list, so their order must match the CREATE INDEX order:
        // series_id, seasonId, episodeId.
        _indicesSeriesWatchHistory.add(new TableInfo.Index("index_series_watch_history_series_id_seasonId_episodeId", true, Arrays.asList("series_id","seasonId","episodeId")));
        final TableInfo _infoSeriesWatchHistory = new TableInfo("series_watch_history", _columnsSeriesWatchHistory, _foreignKeysSeriesWatchHistory, _indicesSeriesWatchHistory);
        final TableInfo _existingSeriesWatchHistory = TableInfo.read(_db, "series_watch_history");
        if (!_infoSeriesWatchHistory.equals(_existingSeriesWatchHistory)) {
          return new ValidationResult(false, "series_watch_history(com.welvania.iptv.database.entity.series.SeriesWatchHistory).\n"
                  + " Expected:\n" + _infoSeriesWatchHistory + "\n"
                  + " Found:\n" + _existingSeriesWatchHistory);
        }
        // All fourteen columns carry notNull false, matching the live_item SQL where only uid is a
        // key and nothing is declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLiveItem = new HashMap<String, TableInfo.Column>(14);
        _columnsLiveItem.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsLiveItem.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("department_id", new TableInfo.Column("department_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("epg", new TableInfo.Column("epg", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("genre_id", new TableInfo.Column("genre_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("language_id", new TableInfo.Column("language_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("streams", new TableInfo.Column("streams", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("tv", new TableInfo.Column("tv", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", false, 0, null, 1));
        _columnsLiveItem.put("is_Locked", new TableInfo.Column("is_Locked", "INTEGER", false, 0, null, 1));
        _columnsLiveItem.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveItem = new HashSet<TableInfo.Index>(1);
        _indicesLiveItem.add(new TableInfo.Index("index_live_item_content_id", true, Arrays.asList("content_id")));
        final TableInfo _infoLiveItem = new TableInfo("live_item", _columnsLiveItem, _foreignKeysLiveItem, _indicesLiveItem);
        final TableInfo _existingLiveItem = TableInfo.read(_db, "live_item");
        if (!_infoLiveItem.equals(_existingLiveItem)) {
          return new ValidationResult(false, "live_item(com.welvania.iptv.api.models.contentlist.LiveItem).\n"
                  + " Expected:\n" + _infoLiveItem + "\n"
                  + " Found:\n" + _existingLiveItem);
        }
        // Sixteen columns: the live_item set plus position and genrePos; uid keeps primary-key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsLiveItemWatched = new HashMap<String, TableInfo.Column>(16);
        _columnsLiveItemWatched.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("genrePos", new TableInfo.Column("genrePos", "INTEGER", false, 0, null, 1));
        _columnsLiveItemWatched.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsLiveItemWatched.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("department_id", new TableInfo.Column("department_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("epg", new TableInfo.Column("epg", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("genre_id", new TableInfo.Column("genre_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("language_id", new TableInfo.Column("language_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("streams", new TableInfo.Column("streams", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("tv", new TableInfo.Column("tv", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", false, 0, null, 1));
        _columnsLiveItemWatched.put("is_Locked", new TableInfo.Column("is_Locked", "INTEGER", false, 0, null, 1));
        _columnsLiveItemWatched.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveItemWatched = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveItemWatched = new HashSet<TableInfo.Index>(1);
        _indicesLiveItemWatched.add(new TableInfo.Index("index_live_item_watched_content_id", true, Arrays.asList("content_id")));
        final TableInfo _infoLiveItemWatched = new TableInfo("live_item_watched", _columnsLiveItemWatched, _foreignKeysLiveItemWatched, _indicesLiveItemWatched);
        final TableInfo _existingLiveItemWatched = TableInfo.read(_db, "live_item_watched");
        if (!_infoLiveItemWatched.equals(_existingLiveItemWatched)) {
          return new ValidationResult(false, "live_item_watched(com.welvania.iptv.api.models.contentlist.LiveItemWatched).\n"
                  + " Expected:\n" + _infoLiveItemWatched + "\n"
                  + " Found:\n" + _existingLiveItemWatched);
        }
        final HashMap<String, TableInfo.Column> _columnsWatchHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsWatchHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsWatchHistory.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("stream_id", new TableInfo.Column("stream_id", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // season and episode are the only nullable columns in watch_history, matching the missing
        // NOT NULL on them in the SQL.
        _columnsWatchHistory.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
        _columnsWatchHistory.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, 1));
        _columnsWatchHistory.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchHistory = new HashSet<TableInfo.Index>(1);
        _indicesWatchHistory.add(new TableInfo.Index("index_watch_history_content_id", true, Arrays.asList("content_id")));
        final TableInfo _infoWatchHistory = new TableInfo("watch_history", _columnsWatchHistory, _foreignKeysWatchHistory, _indicesWatchHistory);
        final TableInfo _existingWatchHistory = TableInfo.read(_db, "watch_history");
        if (!_infoWatchHistory.equals(_existingWatchHistory)) {
          return new ValidationResult(false, "watch_history(com.welvania.iptv.database.entity.oblerel.WatchHistory).\n"
                  + " Expected:\n" + _infoWatchHistory + "\n"
                  + " Found:\n" + _existingWatchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveItemQuality = new HashMap<String, TableInfo.Column>(3);
        // Unlike the uid keys, contentId is a TEXT key declared NOT NULL, so both its notNull flag
        // and its key position are set.
        _columnsLiveItemQuality.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, 1));
        _columnsLiveItemQuality.put("quality", new TableInfo.Column("quality", "TEXT", true, 0, null, 1));
        _columnsLiveItemQuality.put("qualityPosition", new TableInfo.Column("qualityPosition", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveItemQuality = new HashSet<TableInfo.ForeignKey>(0);
        // The index set is empty because no index is created for live_item_quality; adding one in
        // SQL without listing it here breaks validation.
        final HashSet<TableInfo.Index> _indicesLiveItemQuality = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveItemQuality = new TableInfo("live_item_quality", _columnsLiveItemQuality, _foreignKeysLiveItemQuality, _indicesLiveItemQuality);
        final TableInfo _existingLiveItemQuality = TableInfo.read(_db, "live_item_quality");
        if (!_infoLiveItemQuality.equals(_existingLiveItemQuality)) {
          return new ValidationResult(false, "live_item_quality(com.welvania.iptv.api.models.contentlist.LiveItemQuality).\n"
                  + " Expected:\n" + _infoLiveItemQuality + "\n"
                  + " Found:\n" + _existingLiveItemQuality);
        }
        // Reached only when all eight tables matched their expected shape.
        return new ValidationResult(true, null);
      }
    }, "bf21a325cbae7b031b51185f62f76b04", "90bd1e3f438c94a64f97ce6daa9c86bd");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A missing context is rejected before the factory is called, so the factory never receives a
    // builder without one.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Factory _factory = configuration.sqliteOpenHelperFactory;
    // The helper is built from the configuration's factory and name, with the RoomOpenHelper above
    // as its callback, so every create, migrate and open event goes through the delegate.
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The maps are empty because no table has a shadow table and no view is declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the eight listed tables are watched; a table added to createAllTables but not to this
    // list would never notify observers of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vod_fav","vod_watch_history","series_fav","series_watch_history","live_item","live_item_watched","watch_history","live_item_quality");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread; the call throws there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs run in one transaction, so either every table is emptied or, if one
      // fails, none is. No foreign keys are declared, so the delete order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vod_fav`");
      _db.execSQL("DELETE FROM `vod_watch_history`");
      _db.execSQL("DELETE FROM `series_fav`");
      _db.execSQL("DELETE FROM `series_watch_history`");
      _db.execSQL("DELETE FROM `live_item`");
      _db.execSQL("DELETE FROM `live_item_watched`");
      _db.execSQL("DELETE FROM `watch_history`");
      _db.execSQL("DELETE FROM `live_item_quality`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended first, even if a DELETE threw. A full WAL checkpoint then moves
      // changes into the main file before VACUUM shrinks it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the file is left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WatchedDaoSupport.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoMarker2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveItemDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveQualityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DaoMarker2 getChannelDao() {
    if (channelDao != null) {
      return channelDao;
    } else {
      synchronized(this) {
        if(channelDao == null) {
          channelDao = new WatchedDaoImpl(this);
        }
        return channelDao;
      }
    }
  }

  @Override
  public DaoMarker getFavoriteDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new SeriesDaoImpl(this);
        }
        return favoriteDao;
      }
    }
  }

  @Override
  public LiveItemDaoImpl getPlaylistDao() {
    if (playlistDao != null) {
      return playlistDao;
    } else {
      synchronized(this) {
        if(playlistDao == null) {
          playlistDao = new LiveItemDaoImpl(this);
        }
        return playlistDao;
      }
    }
  }

  @Override
  public LiveItemDao getWatchHistoryDao() {
    if (watchHistoryDao != null) {
      return watchHistoryDao;
    } else {
      synchronized(this) {
        if(watchHistoryDao == null) {
          watchHistoryDao = new LiveItemDao(this);
        }
        return watchHistoryDao;
      }
    }
  }

  @Override
  public LiveQualityDao getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new LiveQualityDao(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public WatchedDaoSupport getProfileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new VodDaoImpl(this);
        }
        return profileDao;
      }
    }
  }
}
