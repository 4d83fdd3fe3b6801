/*
 * Stand-in data of the stub back end (stubs/server): the small catalogue and the accounts that the
 * product's servers (main IPTV API, xcloud paths) would hold. The content is made up for local runs
 * and tests; links point back at the stub server itself (base = "http://host:port").
 */
package server;

import static server.Json.arr;
import static server.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The shipped data set. Every method builds fresh objects, so callers may keep or change them. */
final class StubData {
    private StubData() {
    }

    /** The device code the app sends for "this device" (the splash screen's auto-login). */
    static final String DEVICE_CODE = "0000000000";

    /** The known box: android_id "a1b2c3d4e5f60718" gives this MAC (MD5, first 6 bytes) and serial. */
    static final String KNOWN_SERIAL = "XC6D7E9146FDC6";
    static final String KNOWN_MAC = "6D7E9146FDC6";

    /** Account 1001: user code 1234567890, active package, bound to the known box. */
    static final String ACTIVE_CODE = "1234567890";
    /** Account 1002: user code 9876543210, expired package, no device. */
    static final String EXPIRED_CODE = "9876543210";

    /** One subscription: what start/access returns plus the devices bound to it. */
    static final class Account {
        final String id;
        final String code;
        final Map<String, Object> pack;
        final String profileId;
        final List<String> devices = new ArrayList<>();

        Account(String id, String code, Map<String, Object> pack, String profileId) {
            this.id = id;
            this.code = code;
            this.pack = pack;
            this.profileId = profileId;
        }

        Map<String, Object> accessInfo() {
            return obj(
                    "subscription", obj("id", id, "username", code),
                    "packages", arr(pack),
                    "profiles", arr(obj("id", profileId, "name", "Main")));
        }
    }

    static List<Account> accounts() {
        List<Account> list = new ArrayList<>();
        Account active = new Account("1001", ACTIVE_CODE, obj("id", "11", "name", "Premium", "status", "1",
                "active", "1", "start_date", "2024-01-01 00:00:00", "end_date", "2099-12-31 23:59:59"), "1");
        active.devices.add(deviceKey(KNOWN_SERIAL, KNOWN_MAC));
        list.add(active);
        list.add(new Account("1002", EXPIRED_CODE, obj("id", "12", "name", "Basic", "status", "0",
                "active", "0", "start_date", "2023-01-01 00:00:00", "end_date", "2023-12-31 23:59:59"), "2"));
        return list;
    }

    static String deviceKey(String serial, String mac) {
        return serial + "/" + mac;
    }

    /** The phone paired with the known box at start (settings/mobile). */
    static Map<String, Object> knownMobile() {
        return obj("model", "Galaxy S21", "brand", "Samsung", "macId", "8A:3F:11:C2:09:7E", "sn", "R58N12ABCDE");
    }

    // Live channels: id, title, language id, country id, department id, genre id.
    static final String[][] CHANNELS = {
            {"101", "News One", "1", "1", "", "1"},
            {"102", "Sport Arena", "1", "1", "1", "2"},
            {"103", "Haber TR", "2", "2", "", "1"},
            {"104", "Spor TR", "2", "2", "1", "2"},
            {"105", "Cinema Plus", "1", "1", "", "4"},
            {"106", "Kids Planet", "1", "1", "", "18"},
            {"107", "Late Night", "1", "1", "", "3"},
            // The adult live screen's channels: language "500", in the adult genre.
            {"108", "Velvet TV", "500", "1", "", "3"},
            {"109", "Blue Hour", "500", "1", "", "3"},
            {"110", "Crimson", "500", "1", "", "3"},
    };
    static final String[] QUALITIES = {"HD", "FHD"};

    // Movies: id, title, year, imdb score, language id, country id, genre ids, description.
    static final String[][] MOVIES = {
            {"201", "The Long Road", "2019", "7.1", "1", "1", "6", "A driver crosses the country to keep a promise."},
            {"202", "Night Shift", "2021", "6.4", "1", "1", "8", "A guard finds the museum is not empty at night."},
            {"203", "Kayip Sehir", "2020", "7.8", "2", "2", "6,5", "A journalist searches for a drowned town."},
            {"204", "Little Robots", "2022", "6.9", "1", "1", "18,7", "Two toy robots run away from home."},
    };

    // The xcloud movie list: the movies above and an archive of 19 Turkish documentaries (ids 211-229),
    // so that the Turkish row holds more than 19 titles and ends with a "Show More" tile.
    static final String[][] XCLOUD_MOVIES = new String[MOVIES.length + 19][];

    static {
        System.arraycopy(MOVIES, 0, XCLOUD_MOVIES, 0, MOVIES.length);
        for (int i = 0; i < 19; i++) {
            XCLOUD_MOVIES[MOVIES.length + i] = new String[] {String.valueOf(211 + i), "Arsiv " + (i + 1),
                    String.valueOf(2000 + i), "6.0", "2", "2", "5", "An archive documentary."};
        }
    }

    // Series: id, title, year, imdb score, language id, country id, genre ids, description, seasons, episodes a season.
    static final String[][] SERIES = {
            {"301", "Harbour Lights", "2018", "8.0", "1", "1", "6", "Life in a small fishing town.", "2", "3"},
            {"302", "Istanbul Nights", "2021", "7.5", "2", "2", "6,8", "A detective and the city's secrets.", "1", "4"},
    };

    static String[] find(String[][] table, String id) {
        for (String[] row : table) if (row[0].equals(id)) return row;
        return null;
    }

    /** contents/index: languages, countries, departments, genres and the groups that order them. */
    static Map<String, Object> index(String base) {
        return obj("index", obj(
                "content_types", arr(obj("id", "1", "title", "Live"), obj("id", "2", "title", "Movies"),
                        obj("id", "3", "title", "Series")),
                "groups", obj(
                        "live", arr(group(1, 1, 1, 1), group(2, 2, 1, 2), group(3, 1, 2, 3), group(4, 1, 3, 4)),
                        "movies", arr(group(null, 1, 1, 1), group(null, 2, 1, 2)),
                        "tvseries", arr(group(null, 1, 1, 1), group(null, 2, 1, 2))),
                "genres", arr(genre(1, "News"), genre(2, "Sports"), genre(3, "Adult"), genre(4, "Movies"),
                        genre(5, "Documentary"), genre(6, "Drama"), genre(7, "Comedy"), genre(8, "Action"),
                        genre(18, "Kids")),
                "languages", arr(obj("id", 1, "title", "English", "name", "English", "code", "en", "sort", 1),
                        obj("id", 2, "title", "Turkish", "name", "Turkish", "code", "tr", "sort", 2)),
                "countries", arr(obj("id", 1, "title", "United Kingdom", "name", "United Kingdom", "code", "GB"),
                        obj("id", 2, "title", "Turkey", "name", "Turkey", "code", "TR")),
                "departments", arr(obj("id", 1, "title", "Sports", "name", "Sports", "sort", "1")),
                "players", arr(obj("id", 1, "title", "ExoPlayer")),
                "vod", obj("api_token", "", "base_url", base + "/api/v1/"),
                "home", obj("url", base + "/media/home/index.m3u8")));
    }

    private static Map<String, Object> group(Integer id, int itemId, int itemType, int sort) {
        Map<String, Object> g = obj("item_id", itemId, "item_type", itemType, "sort", sort);
        if (id != null) g.put("id", id);
        return g;
    }

    private static Map<String, Object> genre(int id, String title) {
        return obj("id", id, "title", title, "sort", String.valueOf(id));
    }

    /** contents/list: every live channel with its streams and EPG links. */
    static Map<String, Object> contentList(String base) {
        List<Object> live = new ArrayList<>();
        int sort = 1;
        for (String[] c : CHANNELS) {
            List<Object> streams = new ArrayList<>();
            for (String q : QUALITIES) {
                streams.add(obj("content_stream", base + "/live/" + c[0] + "/" + q,
                        "default", q.equals("HD") ? "1" : "0", "stream_title", q, "player", "1"));
            }
            live.add(obj("content_id", c[0], "country_id", c[3], "department_id", c[4],
                    "epg", obj("daily", base + "/epg/" + c[0] + "/daily.xml", "weekly", base + "/epg/" + c[0] + "/weekly.xml"),
                    "genre_id", c[5], "image_url", base + "/images/channel/" + c[0] + ".png",
                    "language_id", c[2], "streams", obj("dvr", base + "/dvr/" + c[0] + "/{time}/index.m3u8", "live", streams), "title", c[1],
                    "sort", String.valueOf(sort++)));
        }
        return obj("live", live);
    }

    /** One row of vod/list or tvseries/list (content_type 2 = movie, 3 = series). */
    static Map<String, Object> listItem(String base, String[] row, int contentType, int sort, boolean fav) {
        String kind = contentType == 2 ? "movie" : "series";
        return obj("content_type", contentType, "content_id", Integer.parseInt(row[0]), "title", row[1],
                "imdb_score", row[3], "year", Integer.parseInt(row[2]), "country_id", Integer.parseInt(row[5]),
                "language_id", Integer.parseInt(row[4]), "department_id", 0, "genre_id", row[6],
                "image_url", base + "/images/" + kind + "/" + row[0] + ".png",
                "backdrop", base + "/images/" + kind + "/" + row[0] + "-backdrop.png",
                "trailer", base + "/media/trailer/" + row[0] + "/index.m3u8", "description", row[7],
                "sort", sort, "is_fav", fav);
    }

    /** contents/details/2: the movie and its one stream. */
    static Map<String, Object> movieDetail(String base, String[] m) {
        return obj("detail", obj("content_id", Integer.parseInt(m[0]), "stream_id", Integer.parseInt(m[0]) * 10 + 1,
                "title", m[1], "imdb_score", m[3], "year", Integer.parseInt(m[2]), "country_id", Integer.parseInt(m[5]),
                "language_id", Integer.parseInt(m[4]), "genre_id", m[6],
                "image_url", base + "/images/movie/" + m[0] + ".png", "backdrop", base + "/images/movie/" + m[0] + "-backdrop.png",
                "trailer", base + "/media/trailer/" + m[0] + "/index.m3u8", "stream_title", "HD",
                "content_stream", base + "/media/vod/" + m[0] + "/index.m3u8", "description", m[7]));
    }

    /** contents/details/3: the series and all its episodes. */
    static Map<String, Object> seriesDetail(String base, String[] s) {
        List<Object> episodes = new ArrayList<>();
        int id = Integer.parseInt(s[0]);
        for (int season = 1; season <= Integer.parseInt(s[8]); season++) {
            for (int episode = 1; episode <= Integer.parseInt(s[9]); episode++) {
                int streamId = id * 100 + season * 10 + episode;
                episodes.add(obj("stream_id", streamId, "stream_title", "S" + season + " E" + episode,
                        "content_stream", base + "/media/series/" + id + "/" + streamId + "/index.m3u8",
                        "season", season, "episode", episode));
            }
        }
        return obj("detail", obj("content_id", id, "title", s[1], "imdb_score", s[3], "year", Integer.parseInt(s[2]),
                "country_id", Integer.parseInt(s[5]), "language_id", Integer.parseInt(s[4]),
                "backdrop", base + "/images/series/" + id + "-backdrop.png",
                "trailer", base + "/media/trailer/" + id + "/index.m3u8", "genre_id", s[6],
                "image_url", base + "/images/series/" + id + ".png", "description", s[7]),
                "episodes", episodes);
    }

    /** Programme names of the EPG, picked by hour. */
    static final String[] PROGRAMMES = {"Morning Show", "Headlines", "Documentary", "Feature Film", "Talk Show", "Late Show"};
}
