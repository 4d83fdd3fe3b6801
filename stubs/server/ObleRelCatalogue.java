/*
 * The ObleRel ("my films") catalogue of the stub back end (ObleRelApiService). The app sends every
 * ObleRel call with the fixed box placeholders PLUSIPTVSERIAL / PLUSIPTVMACX, which is how these
 * paths are told apart from the xcloud ones of the same shape (vod/list, tvseries/list):
 *   contents/index/{sn}/{mac}/{appId}                       genres, languages, countries, players
 *   vod/list/{countryId}/{languageId}/{sn}/{mac}/{appId}     the movies ("0" = every country/language)
 *   tvseries/list/{countryId}/{languageId}/{sn}/{mac}/{appId} the series
 *   contents/streams/{contentId}/{sn}/{mac}/{appId}          a movie's stream, or a series' episodes
 *   contents/subtitles/{contentId}/{streamId}/{sn}/{mac}/{appId} SubRip subtitles of one stream
 * and the SubRip files themselves (subs/oblerel/{contentId}/{streamId}/{lang}.srt). The streams are
 * HLS playlists under media/oblerel/, which the generic playlist route serves.
 */
package server;

import static server.Json.arr;
import static server.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ObleRelCatalogue {
    static final String SERIAL = "PLUSIPTVSERIAL";

    /** Adult movies (rows as StubData.MOVIES), served only for country and language ADULT. */
    static final String ADULT = "500";
    static final String[][] ADULT_MOVIES = {
            {"501", "Late Show", "2017", "5.5", ADULT, ADULT, "6", "A night at a cabaret."},
            {"502", "Red Room", "2019", "5.9", ADULT, ADULT, "8,6", "A thriller behind closed doors."},
            {"503", "After Hours", "2016", "5.1", ADULT, ADULT, "6", "Two strangers after midnight."},
    };

    /** Kids series (rows as StubData.SERIES, genre 18 "Kids"), listed after the ObleRel series. */
    static final String[][] KIDS_SERIES = {
            {"351", "Paper Boats", "2020", "7.2", "2", "1", "18", "Two friends sail paper boats down the canals.", "1", "2"},
    };

    /** The ObleRel series: StubData's and the kids ones. */
    static final String[][] SERIES = concat(StubData.SERIES, KIDS_SERIES);

    private static String[][] concat(String[][] a, String[][] b) {
        String[][] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    private ObleRelCatalogue() {
    }

    /** The JSON answer to an ObleRel call, or null when the path is none of them. */
    static Object answer(List<String> p, String base) {
        int n = p.size();
        String call = n > 1 ? p.get(0) + "/" + p.get(1) : "";
        if (n < 5 || !p.get(n - 3).equals(SERIAL)) return null;
        // The adult VOD screen asks for country and language "500": its own catalogue.
        if (call.equals("vod/list") && n == 7 && p.get(2).equals(ADULT)) return list(ADULT_MOVIES, ADULT, ADULT, base);
        switch (call) {
            case "contents/index":
                return n == 5 ? index() : null;
            case "vod/list":
                return n == 7 ? list(StubData.MOVIES, p.get(2), p.get(3), base) : null;
            case "tvseries/list":
                return n == 7 ? list(SERIES, p.get(2), p.get(3), base) : null;
            case "contents/streams":
                return n == 6 ? streams(p.get(2), base) : null;
            case "contents/subtitles":
                return n == 7 ? subtitles(p.get(2), p.get(3), base) : null;
            default:
                return null;
        }
    }

    /** A SubRip file: two cues naming the language, content and stream. */
    static String subRip(List<String> p) {
        String lang = p.get(p.size() - 1).replace(".srt", "");
        String name = lang + " " + p.get(2) + "/" + p.get(3);
        return "1\n00:00:01,000 --> 00:00:04,000\n" + name + "\n\n2\n00:00:05,000 --> 00:00:08,000\n" + name + " (2)\n";
    }

    private static Map<String, Object> index() {
        List<Object> genres = new ArrayList<>();
        int[] ids = {5, 6, 7, 8, 18};
        String[] titles = {"Documentary", "Drama", "Comedy", "Action", "Kids"};
        for (int i = 0; i < ids.length; i++) genres.add(obj("id", ids[i], "title", titles[i], "sort", i + 1));
        return obj("index", obj("genres", genres,
                "languages", arr(obj("id", "1", "title", "English", "code", "en", "sort", "1"),
                        obj("id", "2", "title", "Turkish", "code", "tr", "sort", "2")),
                "countries", arr(obj("id", 1, "name", "United Kingdom", "code", "GB"),
                        obj("id", 2, "name", "Turkey", "code", "TR")),
                "players", arr(obj("id", "1", "title", "ExoPlayer"))));
    }

    /** Movies or series of one country and language, "0" standing for all. */
    private static Map<String, Object> list(String[][] table, String country, String language, String base) {
        List<Object> result = new ArrayList<>();
        int sort = 1;
        for (String[] row : table) {
            if (!country.equals("0") && !country.equals(row[5])) continue;
            if (!language.equals("0") && !language.equals(row[4])) continue;
            result.add(obj("content_id", Integer.parseInt(row[0]), "original_title", row[1], "description", row[7],
                    "year", Integer.parseInt(row[2]), "country_id", Integer.parseInt(row[5]),
                    "language_id", Integer.parseInt(row[4]), "genre_id", row[6],
                    "poster", base + "/images/oblerel/" + row[0] + ".png",
                    "backdrop", base + "/images/oblerel/" + row[0] + "-backdrop.png",
                    "imdb_score", row[3], "sort", sort++));
        }
        return obj("result", result);
    }

    /** A movie has one stream; a series one stream per episode, with its season and episode. */
    private static Map<String, Object> streams(String id, String base) {
        String[] movie = StubData.find(StubData.MOVIES, id);
        if (movie == null) movie = StubData.find(ADULT_MOVIES, id);
        String[] series = StubData.find(SERIES, id);
        List<Object> streams = new ArrayList<>();
        if (movie != null) {
            streams.add(stream(Integer.parseInt(id) * 10 + 1, movie[4], "HD", id, 1, 1, base));
        } else if (series != null) {
            for (int season = 1; season <= Integer.parseInt(series[8]); season++) {
                for (int episode = 1; episode <= Integer.parseInt(series[9]); episode++) {
                    streams.add(stream(Integer.parseInt(id) * 100 + season * 10 + episode, series[4],
                            "S" + season + " E" + episode, id, season, episode, base));
                }
            }
        } else {
            return null;
        }
        return obj("streams", streams);
    }

    private static Map<String, Object> stream(int streamId, String language, String title, String id,
            int season, int episode, String base) {
        return obj("stream_id", streamId, "language_id", Integer.parseInt(language), "stream_title", title,
                "stream_url", base + "/media/oblerel/" + id + "/" + streamId + "/index.m3u8",
                "season", season, "episode", episode);
    }

    private static Map<String, Object> subtitles(String id, String streamId, String base) {
        if (StubData.find(StubData.MOVIES, id) == null && StubData.find(SERIES, id) == null) return null;
        String prefix = base + "/subs/oblerel/" + id + "/" + streamId + "/";
        // language_id is the index's language id, which the app matches against its languages.
        return obj("subtitles", arr(obj("language_id", "1", "url", prefix + "en.srt"),
                obj("language_id", "2", "url", prefix + "tr.srt")));
    }
}
