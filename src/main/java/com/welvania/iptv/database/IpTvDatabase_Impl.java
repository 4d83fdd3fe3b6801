package com.welvania.iptv.database;

import android.content.Context;
import android.database.Cursor;

import e1.v.d0.f;
import e1.v.e;
import e1.v.o;
import e1.v.t;
import e1.v.u;
import e1.x.a.b;
import e1.x.a.c;
import e1.x.a.g.g;

import app.db.dao.DaoMarker;
import app.db.dao.LiveItemDao;
import app.db.dao.LiveQualityDao;
import app.db.dao.LiveItemDaoImpl;
import app.db.dao.VodDaoImpl;
import app.iptv.data.db.local.dao.WatchedDao;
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
 * Declares the schema of eight tables, checks an existing database against it, and lazily creates
 * one DAO instance per type.
 */
public final class IpTvDatabase_Impl extends IpTvDatabase {
  /**
   * The DAO fields are volatile so that the unsynchronized null check in each getter sees a fully
   * published instance.
   */
  public volatile WatchedDaoSupport profileDao;

  public volatile WatchedDao channelDao;

  public volatile DaoMarker favoriteDao;

  public volatile LiveItemDaoImpl playlistDao;

  public volatile LiveQualityDao categoryDao;

  public volatile LiveItemDao watchHistoryDao;

  /**
   * Builds the open callback with the expected schema and its two hashes, and wraps it for the
   * configured context and name.
   */
  @Override
  public c e(e configuration) {
    final t _openCallback = new t(configuration, new t.a(15) {
      @Override
      public void a(b _db) {
        // IF NOT EXISTS makes each statement a no-op when the table or index already exists.
        _db.o("CREATE TABLE IF NOT EXISTS `vod_fav` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `vod_id` INTEGER NOT NULL)");
        // A second favorite row with the same vod_id violates this index. A series_id is likewise
        // kept unique in series_fav below.
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_fav_vod_id` ON `vod_fav` (`vod_id`)");
        _db.o("CREATE TABLE IF NOT EXISTS `vod_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `vod_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_watch_history_vod_id` ON `vod_watch_history` (`vod_id`)");
        _db.o("CREATE TABLE IF NOT EXISTS `series_fav` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `series_id` INTEGER NOT NULL)");
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_fav_series_id` ON `series_fav` (`series_id`)");
        _db.o("CREATE TABLE IF NOT EXISTS `series_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `series_id` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        // The unique key spans all three columns, so each series, season and episode combination
        // has at most one row. The same episode number under another season is a separate row.
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_watch_history_series_id_seasonId_episodeId` ON `series_watch_history` (`series_id`, `seasonId`, `episodeId`)");
        _db.o("CREATE TABLE IF NOT EXISTS `live_item` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` TEXT, `country_id` TEXT, `department_id` TEXT, `epg` TEXT, `genre_id` TEXT, `image_url` TEXT, `language_id` TEXT, `streams` TEXT, `title` TEXT, `tv` TEXT, `is_fav` INTEGER, `is_Locked` INTEGER, `sort` TEXT)");
        // content_id is nullable. SQLite treats NULLs as distinct in a unique index, so many rows
        // with a NULL content_id can coexist, while two rows with the same non-null value cannot.
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_item_content_id` ON `live_item` (`content_id`)");
        // PRIMARY KEY(uid) has no AUTOINCREMENT here, unlike the other uid keys. SQLite may
        // therefore reuse the uid of a deleted highest row, for example the next row gets 7 again
        // after the row with uid 7 is deleted.
        _db.o("CREATE TABLE IF NOT EXISTS `live_item_watched` (`position` TEXT, `genrePos` INTEGER, `uid` INTEGER, `content_id` TEXT, `country_id` TEXT, `department_id` TEXT, `epg` TEXT, `genre_id` TEXT, `image_url` TEXT, `language_id` TEXT, `streams` TEXT, `title` TEXT, `tv` TEXT, `is_fav` INTEGER, `is_Locked` INTEGER, `sort` TEXT, PRIMARY KEY(`uid`))");
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_item_watched_content_id` ON `live_item_watched` (`content_id`)");
        // season and episode are the only nullable columns in this table, so rows without them are
        // accepted.
        _db.o("CREATE TABLE IF NOT EXISTS `watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `profile_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `stream_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `season` INTEGER, `episode` INTEGER, `currentTime` INTEGER NOT NULL, `progress` INTEGER NOT NULL)");
        // The unique key is content_id alone, not profile_id plus content_id. Only one row per
        // content_id can exist, whatever its profile_id.
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_history_content_id` ON `watch_history` (`content_id`)");
        // contentId is both the primary key and NOT NULL, so each content id holds exactly one
        // quality row.
        _db.o("CREATE TABLE IF NOT EXISTS `live_item_quality` (`contentId` TEXT NOT NULL, `quality` TEXT NOT NULL, `qualityPosition` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal is the same as the first hash passed with the callback below. The two
        // must stay identical. INSERT OR REPLACE overwrites an existing row instead of failing
        // when the table is created again.
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf21a325cbae7b031b51185f62f76b04')");
      }

      @Override
      public void b(b _db) {
        // Every table created in a() is dropped here, but room_master_table is not.
        _db.o("DROP TABLE IF EXISTS `vod_fav`");
        _db.o("DROP TABLE IF EXISTS `vod_watch_history`");
        _db.o("DROP TABLE IF EXISTS `series_fav`");
        _db.o("DROP TABLE IF EXISTS `series_watch_history`");
        _db.o("DROP TABLE IF EXISTS `live_item`");
        _db.o("DROP TABLE IF EXISTS `live_item_watched`");
        _db.o("DROP TABLE IF EXISTS `watch_history`");
        _db.o("DROP TABLE IF EXISTS `live_item_quality`");
        if (IpTvDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(IpTvDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(b _db) {
        if (IpTvDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(IpTvDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(b _db) {
        // The database is stored before k runs. Then each entry of h receives it in list order. A
        // null h means there is nothing to notify.
        IpTvDatabase_Impl.this.a = _db;
        IpTvDatabase_Impl.this.k(_db);
        if (IpTvDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.h.size(); _i < _size; _i++) {
            IpTvDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(b _db) {
      }

      @Override
      public void f(b _db) {
        // Drop leftover FTS content-sync triggers
        final ArrayList<String> _triggers = new ArrayList<>();
        // Trigger names are collected and the cursor closed before any DROP runs, so sqlite_master
        // is never changed while it is still being read.
        final Cursor _cursor = _db.V("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped. Any other trigger in the schema is left
          // untouched.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.o("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public u g(b _db) {
        // Each expected column must match the matching column in the CREATE TABLE statement of
        // a(), including nullability and primary key. Any drift makes the comparison below fail.
        final HashMap<String, e1.v.d0.b> _columnsVodFav = new HashMap<String, e1.v.d0.b>(2);
        _columnsVodFav.put("uid", new e1.v.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsVodFav.put("vod_id", new e1.v.d0.b("vod_id", "INTEGER", true, 0, null, 1));
        final HashSet<e1.v.d0.c> _foreignKeysVodFav = new HashSet<e1.v.d0.c>(0);
        final HashSet<e1.v.d0.e> _indicesVodFav = new HashSet<e1.v.d0.e>(1);
        _indicesVodFav.add(new e1.v.d0.e("index_vod_fav_vod_id", true, Arrays.asList("vod_id")));
        final f _infoVodFav = new f("vod_fav", _columnsVodFav, _foreignKeysVodFav, _indicesVodFav);
        final f _existingVodFav = f.a(_db, "vod_fav");
        // The first table that differs ends the check, and any tables after it are not compared.
        // The result names the table and prints the expected and found descriptions.
        if (!_infoVodFav.equals(_existingVodFav)) {
          return new u(false, "vod_fav(com.welvania.iptv.database.entity.vod.VodFav).\n"
                  + " Expected:\n" + _infoVodFav + "\n"
                  + " Found:\n" + _existingVodFav);
        }
        final HashMap<String, e1.v.d0.b> _columnsVodWatchHistory = new HashMap<String, e1.v.d0.b>(4);
        _columnsVodWatchHistory.put("uid", new e1.v.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsVodWatchHistory.put("vod_id", new e1.v.d0.b("vod_id", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("position", new e1.v.d0.b("position", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("totalTime", new e1.v.d0.b("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<e1.v.d0.c> _foreignKeysVodWatchHistory = new HashSet<e1.v.d0.c>(0);
        final HashSet<e1.v.d0.e> _indicesVodWatchHistory = new HashSet<e1.v.d0.e>(1);
        _indicesVodWatchHistory.add(new e1.v.d0.e("index_vod_watch_history_vod_id", true, Arrays.asList("vod_id")));
        final f _infoVodWatchHistory = new f("vod_watch_history", _columnsVodWatchHistory, _foreignKeysVodWatchHistory, _indicesVodWatchHistory);
        final f _existingVodWatchHistory = f.a(_db, "vod_watch_history");
        if (!_infoVodWatchHistory.equals(_existingVodWatchHistory)) {
          return new u(false, "vod_watch_history(com.welvania.iptv.database.entity.vod.VodWatchHistory).\n"
                  + " Expected:\n" + _infoVodWatchHistory + "\n"
                  + " Found:\n" + _existingVodWatchHistory);
        }
        final HashMap<String, e1.v.d0.b> _columnsSeriesFav = new HashMap<String, e1.v.d0.b>(2);
        _columnsSeriesFav.put("uid", new e1.v.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesFav.put("series_id", new e1.v.d0.b("series_id", "INTEGER", true, 0, null, 1));
        final HashSet<e1.v.d0.c> _foreignKeysSeriesFav = new HashSet<e1.v.d0.c>(0);
        final HashSet<e1.v.d0.e> _indicesSeriesFav = new HashSet<e1.v.d0.e>(1);
        _indicesSeriesFav.add(new e1.v.d0.e("index_series_fav_series_id", true, Arrays.asList("series_id")));
        final f _infoSeriesFav = new f("series_fav", _columnsSeriesFav, _foreignKeysSeriesFav, _indicesSeriesFav);
        final f _existingSeriesFav = f.a(_db, "series_fav");
        if (!_infoSeriesFav.equals(_existingSeriesFav)) {
          return new u(false, "series_fav(com.welvania.iptv.database.entity.series.SeriesFav).\n"
                  + " Expected:\n" + _infoSeriesFav + "\n"
                  + " Found:\n" + _existingSeriesFav);
        }
        final HashMap<String, e1.v.d0.b> _columnsSeriesWatchHistory = new HashMap<String, e1.v.d0.b>(6);
        _columnsSeriesWatchHistory.put("uid", new e1.v.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesWatchHistory.put("series_id", new e1.v.d0.b("series_id", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("seasonId", new e1.v.d0.b("seasonId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("episodeId", new e1.v.d0.b("episodeId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("position", new e1.v.d0.b("position", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("totalTime", new e1.v.d0.b("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<e1.v.d0.c> _foreignKeysSeriesWatchHistory = new HashSet<e1.v.d0.c>(0);
        final HashSet<e1.v.d0.e> _indicesSeriesWatchHistory = new HashSet<e1.v.d0.e>(1);
        _indicesSeriesWatchHistory.add(new e1.v.d0.e("index_series_watch_history_series_id_seasonId_episodeId", true, Arrays.asList("series_id","seasonId","episodeId")));
        final f _infoSeriesWatchHistory = new f("series_watch_history", _columnsSeriesWatchHistory, _foreignKeysSeriesWatchHistory, _indicesSeriesWatchHistory);
        final f _existingSeriesWatchHistory = f.a(_db, "series_watch_history");
        if (!_infoSeriesWatchHistory.equals(_existingSeriesWatchHistory)) {
          return new u(false, "series_watch_history(com.welvania.iptv.database.entity.series.SeriesWatchHistory).\n"
                  + " Expected:\n" + _infoSeriesWatchHistory + "\n"
                  + " Found:\n" + _existingSeriesWatchHistory);
        }
        final HashMap<String, e1.v.d0.b> _columnsLiveItem = new HashMap<String, e1.v.d0.b>(14);
        _columnsLiveItem.put("uid", new e1.v.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsLiveItem.put("content_id", new e1.v.d0.b("content_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("country_id", new e1.v.d0.b("country_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("department_id", new e1.v.d0.b("department_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("epg", new e1.v.d0.b("epg", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("genre_id", new e1.v.d0.b("genre_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("image_url", new e1.v.d0.b("image_url", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("language_id", new e1.v.d0.b("language_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("streams", new e1.v.d0.b("streams", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("title", new e1.v.d0.b("title", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("tv", new e1.v.d0.b("tv", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("is_fav", new e1.v.d0.b("is_fav", "INTEGER", false, 0, null, 1));
        _columnsLiveItem.put("is_Locked", new e1.v.d0.b("is_Locked", "INTEGER", false, 0, null, 1));
        _columnsLiveItem.put("sort", new e1.v.d0.b("sort", "TEXT", false, 0, null, 1));
        final HashSet<e1.v.d0.c> _foreignKeysLiveItem = new HashSet<e1.v.d0.c>(0);
        final HashSet<e1.v.d0.e> _indicesLiveItem = new HashSet<e1.v.d0.e>(1);
        _indicesLiveItem.add(new e1.v.d0.e("index_live_item_content_id", true, Arrays.asList("content_id")));
        final f _infoLiveItem = new f("live_item", _columnsLiveItem, _foreignKeysLiveItem, _indicesLiveItem);
        final f _existingLiveItem = f.a(_db, "live_item");
        if (!_infoLiveItem.equals(_existingLiveItem)) {
          return new u(false, "live_item(com.welvania.iptv.api.models.contentlist.LiveItem).\n"
                  + " Expected:\n" + _infoLiveItem + "\n"
                  + " Found:\n" + _existingLiveItem);
        }
        final HashMap<String, e1.v.d0.b> _columnsLiveItemWatched = new HashMap<String, e1.v.d0.b>(16);
        _columnsLiveItemWatched.put("position", new e1.v.d0.b("position", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("genrePos", new e1.v.d0.b("genrePos", "INTEGER", false, 0, null, 1));
        _columnsLiveItemWatched.put("uid", new e1.v.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsLiveItemWatched.put("content_id", new e1.v.d0.b("content_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("country_id", new e1.v.d0.b("country_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("department_id", new e1.v.d0.b("department_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("epg", new e1.v.d0.b("epg", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("genre_id", new e1.v.d0.b("genre_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("image_url", new e1.v.d0.b("image_url", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("language_id", new e1.v.d0.b("language_id", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("streams", new e1.v.d0.b("streams", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("title", new e1.v.d0.b("title", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("tv", new e1.v.d0.b("tv", "TEXT", false, 0, null, 1));
        _columnsLiveItemWatched.put("is_fav", new e1.v.d0.b("is_fav", "INTEGER", false, 0, null, 1));
        _columnsLiveItemWatched.put("is_Locked", new e1.v.d0.b("is_Locked", "INTEGER", false, 0, null, 1));
        _columnsLiveItemWatched.put("sort", new e1.v.d0.b("sort", "TEXT", false, 0, null, 1));
        final HashSet<e1.v.d0.c> _foreignKeysLiveItemWatched = new HashSet<e1.v.d0.c>(0);
        final HashSet<e1.v.d0.e> _indicesLiveItemWatched = new HashSet<e1.v.d0.e>(1);
        _indicesLiveItemWatched.add(new e1.v.d0.e("index_live_item_watched_content_id", true, Arrays.asList("content_id")));
        final f _infoLiveItemWatched = new f("live_item_watched", _columnsLiveItemWatched, _foreignKeysLiveItemWatched, _indicesLiveItemWatched);
        final f _existingLiveItemWatched = f.a(_db, "live_item_watched");
        if (!_infoLiveItemWatched.equals(_existingLiveItemWatched)) {
          return new u(false, "live_item_watched(com.welvania.iptv.api.models.contentlist.LiveItemWatched).\n"
                  + " Expected:\n" + _infoLiveItemWatched + "\n"
                  + " Found:\n" + _existingLiveItemWatched);
        }
        final HashMap<String, e1.v.d0.b> _columnsWatchHistory = new HashMap<String, e1.v.d0.b>(9);
        _columnsWatchHistory.put("uid", new e1.v.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsWatchHistory.put("profile_id", new e1.v.d0.b("profile_id", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("content_id", new e1.v.d0.b("content_id", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("stream_id", new e1.v.d0.b("stream_id", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("type", new e1.v.d0.b("type", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("season", new e1.v.d0.b("season", "INTEGER", false, 0, null, 1));
        _columnsWatchHistory.put("episode", new e1.v.d0.b("episode", "INTEGER", false, 0, null, 1));
        _columnsWatchHistory.put("currentTime", new e1.v.d0.b("currentTime", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("progress", new e1.v.d0.b("progress", "INTEGER", true, 0, null, 1));
        final HashSet<e1.v.d0.c> _foreignKeysWatchHistory = new HashSet<e1.v.d0.c>(0);
        final HashSet<e1.v.d0.e> _indicesWatchHistory = new HashSet<e1.v.d0.e>(1);
        _indicesWatchHistory.add(new e1.v.d0.e("index_watch_history_content_id", true, Arrays.asList("content_id")));
        final f _infoWatchHistory = new f("watch_history", _columnsWatchHistory, _foreignKeysWatchHistory, _indicesWatchHistory);
        final f _existingWatchHistory = f.a(_db, "watch_history");
        if (!_infoWatchHistory.equals(_existingWatchHistory)) {
          return new u(false, "watch_history(com.welvania.iptv.database.entity.oblerel.WatchHistory).\n"
                  + " Expected:\n" + _infoWatchHistory + "\n"
                  + " Found:\n" + _existingWatchHistory);
        }
        final HashMap<String, e1.v.d0.b> _columnsLiveItemQuality = new HashMap<String, e1.v.d0.b>(3);
        // This is the only table whose primary key is TEXT. It also has no indices, so the
        // expected index set is empty.
        _columnsLiveItemQuality.put("contentId", new e1.v.d0.b("contentId", "TEXT", true, 1, null, 1));
        _columnsLiveItemQuality.put("quality", new e1.v.d0.b("quality", "TEXT", true, 0, null, 1));
        _columnsLiveItemQuality.put("qualityPosition", new e1.v.d0.b("qualityPosition", "INTEGER", true, 0, null, 1));
        final HashSet<e1.v.d0.c> _foreignKeysLiveItemQuality = new HashSet<e1.v.d0.c>(0);
        final HashSet<e1.v.d0.e> _indicesLiveItemQuality = new HashSet<e1.v.d0.e>(0);
        final f _infoLiveItemQuality = new f("live_item_quality", _columnsLiveItemQuality, _foreignKeysLiveItemQuality, _indicesLiveItemQuality);
        final f _existingLiveItemQuality = f.a(_db, "live_item_quality");
        if (!_infoLiveItemQuality.equals(_existingLiveItemQuality)) {
          return new u(false, "live_item_quality(com.welvania.iptv.api.models.contentlist.LiveItemQuality).\n"
                  + " Expected:\n" + _infoLiveItemQuality + "\n"
                  + " Found:\n" + _existingLiveItemQuality);
        }
        // The success result is reached only after all eight tables match.
        return new u(true, null);
      }
    }, "bf21a325cbae7b031b51185f62f76b04", "90bd1e3f438c94a64f97ce6daa9c86bd");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected with IllegalArgumentException before anything is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final g _factory = (g) configuration.a;
    return new e1.x.a.g.f(_context, _name, _openCallback, false);
  }

  @Override
  public o d() {
    // Both maps are empty, so no shadow tables and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The eight names here match the eight CREATE TABLE statements in a(). A table added there
    // must also be listed here.
    return new o(this, _shadowTablesMap, _viewTables, "vod_fav","vod_watch_history","series_fav","series_watch_history","live_item","live_item_watched","watch_history","live_item_quality");
  }

  /**
   * Every DAO type held by this class gets an entry, and each maps to an empty list.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WatchedDaoSupport.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WatchedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveItemDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveQualityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking on this: the fast path skips the lock once set, and the second check
   * inside the lock ensures only one WatchedDaoImpl is created per database object.
   */
  @Override
  public WatchedDao getChannelDao() {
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

  /**
   * Creates a SeriesDaoImpl on first use, and the same instance is returned afterwards.
   */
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

  /**
   * Creates a LiveItemDaoImpl on first use, and the same instance is returned afterwards.
   */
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

  /**
   * Creates a LiveItemDao on first use, and the same instance is returned afterwards.
   */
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

  /**
   * Creates a LiveQualityDao on first use, and the same instance is returned afterwards.
   */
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

  /**
   * Creates a VodDaoImpl on first use and keeps it in profileDao, so later calls return that same
   * instance.
   */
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
