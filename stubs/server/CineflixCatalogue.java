package server;

import static server.Json.arr;
import static server.Json.obj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The Cineflix VOD catalogue (POST .../api/v1/...) and the TMDB calls the movie detail makes,
 * served from a small fixed data set. Requests are form-encoded; the movie lists filter by the
 * fields page, language, year, genre (6969 = the ids in contentIDs), as the app sends them.
 */
final class CineflixCatalogue {
    static final int PAGE_SIZE = 20;

    /** Genres: id, name, Turkish name. */
    static final Object[][] GENRES = {{1, "Action", "Aksiyon"}, {2, "Drama", "Dram"}, {3, "Comedy", "Komedi"}};

    /** Languages: id, name, code, status (0 = withdrawn), adult, kids (the kids dialog keeps adult 0 or kids 1). id 0 is "All". */
    static final Object[][] LANGUAGES = {
        {0, "All", "all", 1, 0, 1}, {25, "Somalia", "so", 1, 0, 1}, {3, "English", "en", 1, 1, 1}, {7, "Adult", "xx", 1, 1, 0}, {8, "Latin", "la", 0, 0, 0}};

    /** Movies: id, title, year, genre id, language id, IMDb id, rating. */
    static final Object[][] MOVIES = new Object[45][];
    /** The app-store catalogue: a separate, smaller list. */
    static final Object[][] APPSTORE_MOVIES = {{900, "Store Picture One", "2020", 1, 3, null, "6.1"}, {901, "Store Picture Two", "2021", 2, 3, null, "5.2"}};

    static {
        for (int i = 0; i < MOVIES.length; i++) {
            int id = 100 + i;
            MOVIES[i] = new Object[] {id, "Movie " + id, String.valueOf(2015 + i % 8), 1 + i % 3, i % 2 == 0 ? 25 : 3,
                i < 2 ? "tt0000" + id : null, i % 5 == 0 ? "0.0" : (5 + i % 5) + ".5"};
        }
    }

    /** Serves path p (after api/v1) with the form fields; null when the path is not a catalogue call. */
    static Object answer(List<String> p, Map<String, String> form, Map<String, String> headers, String base) {
        String what = String.join("/", p);
        switch (what) {
            case "genres": {
                List<Object> out = new ArrayList<>();
                for (Object[] g : GENRES) {
                    out.add(obj("id", g[0], "name", g[1], "translation",
                            arr(obj("code", "eng", "name", g[1]), obj("code", "tr", "name", g[2]))));
                }
                return out;
            }
            case "languages": {
                List<Object> out = new ArrayList<>();
                for (Object[] l : LANGUAGES) out.add(obj("id", l[0], "name", l[1], "code", l[2], "status", l[3], "adult", l[4], "kids", l[5]));
                return out;
            }
            case "movies/years":
            case "series/years": {
                Set<String> years = new TreeSet<>((a, b) -> b.compareTo(a));
                for (Object[] m : MOVIES) years.add((String) m[2]);
                List<Object> out = new ArrayList<>();
                out.add(obj("year", "All"));
                for (String y : years) out.add(obj("year", y));
                return out;
            }
            case "movies":
                return page(MOVIES, form, base);
            case "movies/appstore":
                return page(APPSTORE_MOVIES, form, base);
            case "series":
                return seriesPage(form, base);
            default:
                break;
        }
        if (p.size() == 2 && p.get(0).equals("series")) {
            for (Object[] s : SERIES) if (String.valueOf(s[0]).equals(p.get(1))) return series(s, base);
        }
        if (p.size() == 2 && p.get(0).equals("movies")) {
            for (Object[] m : MOVIES) if (String.valueOf(m[0]).equals(p.get(1))) return movie(m, base, true);
            for (Object[] m : APPSTORE_MOVIES) if (String.valueOf(m[0]).equals(p.get(1))) return movie(m, base, true);
        }
        return null;
    }

    /** TMDB's genres and overview of the movies that carry an IMDb id; its TMDB id is 5000 + the catalogue id. */
    static final Object[][] TMDB_GENRES = {{28, "Action"}, {80, "Crime"}};

    /** Serves TMDB's find by IMDb id and movie (with credits when asked); null when unknown. */
    static Object tmdb(List<String> p, Map<String, String> query) {
        if (p.size() == 2 && p.get(0).equals("find")) {
            List<Object> results = new ArrayList<>();
            if ("imdb_id".equals(query.get("external_source"))) {
                for (Object[] m : MOVIES) if (p.get(1).equals(m[5])) results.add(obj("id", 5000 + (int) m[0], "title", m[1]));
            }
            return obj("movie_results", results, "tv_results", arr(), "person_results", arr());
        }
        if (p.size() == 2 && p.get(0).equals("movie")) {
            for (Object[] m : MOVIES) {
                if (m[5] == null || !String.valueOf(5000 + (int) m[0]).equals(p.get(1))) continue;
                List<Object> genres = new ArrayList<>();
                for (Object[] g : TMDB_GENRES) genres.add(obj("id", g[0], "name", g[1]));
                Map<String, Object> movie = obj("id", 5000 + (int) m[0], "title", m[1] + " (TMDB)", "overview", "TMDB's story of " + m[1] + ".",
                        "poster_path", "/tmdb" + m[0] + ".jpg", "genres", genres);
                if (query.getOrDefault("append_to_response", "").contains("credits")) {
                    movie.put("credits", obj("cast", arr(obj("name", "Lead Actor", "character", "Hero")), "crew", arr()));
                }
                return movie;
            }
        }
        return null;
    }

    /** Series: id, name, year, genre id, language id, rating, seasons, episodes per season. */
    static final Object[][] SERIES = {
        {300, "Series 300", "2019", 2, 3, "7.5", 2, 3}, {301, "Series 301", "2020", 1, 25, "0", 1, 2}, {302, "Series 302", "2021", 3, 3, "6.0", 1, 1}};

    /** The series list, filtered by genre (6969 = the ids in contentIDs), language, year and the searched text (query) like the movies. */
    private static Object seriesPage(Map<String, String> form, String base) {
        String genre = form.getOrDefault("genre", "");
        String language = form.getOrDefault("language", "0");
        String year = form.getOrDefault("year", "All");
        List<Object> data = new ArrayList<>();
        Set<String> ids = new LinkedHashSet<>();
        if (form.get("contentIDs") != null) ids.addAll(Arrays.asList(form.get("contentIDs").split(",")));
        for (Object[] s : SERIES) {
            if (genre.equals("6969")) {
                if (!ids.contains(String.valueOf(s[0]))) continue;
            } else if (!genre.isEmpty() && !genre.equals(String.valueOf(s[3]))) continue;
            if (!language.equals("0") && !language.equals(String.valueOf(s[4]))) continue;
            if (!year.equals("All") && !year.equals(s[2])) continue;
            if (form.get("query") != null && !((String) s[1]).toLowerCase().contains(form.get("query").toLowerCase())) continue;
            data.add(series(s, base));
        }
        return obj("data", data, "total", data.size());
    }

    /** A series with its story and its seasons (the list carries them too, as the info screen shows the grid's item), each episode with a main and a backup source. */
    private static Object series(Object[] s, String base) {
        List<Object> seasons = new ArrayList<>();
        for (int n = 1; n <= (int) s[6]; n++) {
            List<Object> episodes = new ArrayList<>();
            for (int e = 1; e <= (int) s[7]; e++) {
                String path = base + "/vod/cineflix/series/" + s[0] + "/" + n + "/" + e;
                episodes.add(obj("id", (int) s[0] * 100 + n * 10 + e, "name", "Episode " + e, "urls", arr(
                        obj("status", 1, "url", path + "/main.m3u8", "video_type", 1,
                                "subtitle", arr(obj("language_id", "25", "url", base + "/subs/s" + s[0] + "-" + n + "-" + e + "-so.vtt"))),
                        obj("status", 1, "url", path + "/backup.m3u8", "video_type", 1, "subtitle", arr()))));
            }
            seasons.add(obj("name", String.valueOf(n), "episodes", episodes));
        }
        return obj("id", s[0], "name", s[1], "title", s[1], "poster", base + "/posters/cineflix/s" + s[0] + ".jpg",
                "plot", "The story of " + s[1] + ".", "imdb_rating", s[5], "num_episodes", (int) s[6] * (int) s[7],
                "genres", arr(obj("id", s[3], "name", genreName(s[3]))), "seasons", seasons);
    }

    private static Object page(Object[][] movies, Map<String, String> form, String base) {
        String genre = form.getOrDefault("genre", "");
        String language = form.getOrDefault("language", "0");
        String year = form.getOrDefault("year", "All");
        String query = form.get("query");
        Set<String> ids = new LinkedHashSet<>();
        if (form.get("contentIDs") != null) ids.addAll(Arrays.asList(form.get("contentIDs").split(",")));
        List<Object[]> hits = new ArrayList<>();
        for (Object[] m : movies) {
            if (genre.equals("6969")) {
                if (!ids.contains(String.valueOf(m[0]))) continue;
            } else if (!genre.isEmpty() && !genre.equals(String.valueOf(m[3]))) {
                continue;
            }
            if (!language.equals("0") && !language.equals(String.valueOf(m[4]))) continue;
            if (!year.equals("All") && !year.equals(m[2])) continue;
            if (query != null && !((String) m[1]).toLowerCase().contains(query.toLowerCase())) continue;
            hits.add(m);
        }
        int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) data.add(movie(hits.get(i), base, false));
        // A search (the "query" field) is answered with the hits in items.
        return obj(query != null ? "items" : "data", data, "page", page, "total", hits.size());
    }

    private static String genreName(Object id) {
        for (Object[] g : GENRES) if (g[0].equals(id)) return (String) g[1];
        return "";
    }

    private static Object movie(Object[] m, String base, boolean detail) {
        Object urls = arr(
                obj("status", 1, "url", base + "/vod/cineflix/" + m[0] + "/main.m3u8", "video_type", 1,
                        "subtitles", arr(obj("language_id", "25", "language", "Somalia", "url", base + "/subs/" + m[0] + "-so.vtt"),
                                obj("language_id", "3", "language", "English", "url", base + "/subs/" + m[0] + "-en.vtt"))),
                obj("status", 0, "url", base + "/vod/cineflix/" + m[0] + "/old.m3u8", "video_type", 1, "subtitles", arr()),
                obj("status", 1, "url", base + "/vod/cineflix/" + m[0] + "/backup.m3u8", "video_type", 1, "subtitles", arr()));
        return obj("id", m[0], "title", m[1], "year", m[2], "poster", base + "/posters/cineflix/" + m[0] + ".jpg",
                "imdb_id", m[5], "imdb_rating", m[6], "language_id", m[4], "rating", m[6], "plot", detail ? "The story of " + m[1] + "." : null,
                "genres", arr(genreName(m[3])), "urls", urls);
    }
}
