/*
 * Stand-in for the product's back ends, which can't be had here: the main IPTV API
 * (MainApiService: start/access|activation|transfer, contents/index|list, settings/mobile,
 * settings/lock), the xcloud paths (XcloudApiService: vod/list, tvseries/list, contents/details,
 * contents/subtitles, settings/favourite), the RAuth time hosts (DeviceRepository: /hello, /time,
 * /), the live stream redirects, the XMLTV EPG and the update manifest. One small JDK-only HTTP
 * server answers exactly those calls from the data set in StubData and keeps in memory what the
 * app writes (activations, transfers, locks, favourites, mobile pairing).
 *
 * Start: StubBackend.start(0) (a free port) and run the app with the system property
 * iptv.backend=http://127.0.0.1:PORT (see app.defaults.Backend); or from a shell:
 * java -cp CLASSES server.StubBackend [port]. It listens on 127.0.0.1 only.
 */
package server;

import static server.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StubBackend {
    /** The app's default update key (UpdateConfig.DEFAULT_KEY): 16 zero bytes. */
    private static final byte[] UPDATE_KEY = new byte[16];
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final DateTimeFormatter XMLTV = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<StubData.Account> accounts = StubData.accounts();
    /** Paired phone by device key (serial/mac). */
    private final Map<String, Map<String, Object>> mobiles = new HashMap<>();
    /** Locked channel ids by subscription/profile. */
    private final Map<String, Set<String>> locks = new HashMap<>();
    /** Favourite content ids by account key (subscription/profile, or serial/mac of an unbound box). */
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    /** Path and X-Auth header of every request that carried one. */
    private final List<String> signed = new ArrayList<>();
    /** The box (serial/mac) last seen at start/ or in an X-Auth token, by client address: the box of its unsigned stream requests. */
    private final Map<String, String> boxes = new HashMap<>();
    /** First path pieces of what a subscription pays for: stream redirects, catch-up, stream calls, playlists and segments. */
    private static final Set<String> PAID = Set.of("live", "dvr", "contents/streams", "media/live", "media/vod", "media/series",
            "media/oblerel", "vod/cineflix");

    private StubBackend(HttpServer server) {
        this.server = server;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        mobiles.put(StubData.deviceKey(StubData.KNOWN_SERIAL, StubData.KNOWN_MAC), StubData.knownMobile());
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static StubBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubBackend backend = new StubBackend(server);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("stub back end cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the iptv.backend system property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Method and path of every request so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Path and X-Auth value of every signed request so far, in order. */
    public synchronized List<String> signedRequests() {
        return new ArrayList<>(signed);
    }

    public static void main(String[] args) {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.url());
    }

    /** A reply: status, content type, body and an optional Location. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Reply(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    private static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8), null);
    }

    private static Reply ok(Object value) {
        return json(200, value);
    }

    private static Reply fail(int status, String message) {
        return json(status, obj("status", "error", "message", message));
    }

    private static Reply text(String type, String body) {
        return new Reply(200, type, body.getBytes(StandardCharsets.UTF_8), null);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Reply reply;
        try {
            synchronized (this) {
                requests.add(exchange.getRequestMethod() + " " + path);
                String auth = exchange.getRequestHeaders().getFirst("X-Auth");
                if (auth != null) signed.add(path + " " + auth);
                String box = box(path, auth, exchange.getRemoteAddress().getAddress().getHostAddress());
                String host = exchange.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
                reply = path.startsWith("/api/v1/") ? cineflix(exchange, path, base)
                        : path.startsWith("/3/") ? tmdb(exchange, path)
                        : route(exchange.getRequestMethod(), path, base, box);
            }
        } catch (RuntimeException e) {
            reply = fail(400, "bad request: " + e);
        }
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(reply.body);
        }
    }

    /** The Cineflix catalogue: form-encoded POSTs under /api/v1/ (see CineflixCatalogue). */
    private Reply cineflix(HttpExchange exchange, String path, String base) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) return fail(405, "method not allowed");
        Map<String, String> form = new java.util.HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        List<String> p = new ArrayList<>();
        for (String part : path.substring("/api/v1/".length()).split("/")) if (!part.isEmpty()) p.add(part);
        Map<String, String> headers = new java.util.HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(java.util.Locale.ROOT), v.get(0)));
        if (form.get("serial") == null || boundDevice(form.get("serial"), form.get("mac")) == null) return fail(403, "device not activated");
        requests.set(requests.size() - 1, "POST " + path + " " + new java.util.TreeMap<>(form));
        Object answer = CineflixCatalogue.answer(p, form, headers, base);
        return answer == null ? fail(404, "no such call: " + path) : ok(answer);
    }

    /** TMDB v3 (GET /3/find/{imdb id}, GET /3/movie/{id}); every call needs an api_key. */
    private Reply tmdb(HttpExchange exchange, String path) {
        Map<String, String> query = new java.util.HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        requests.set(requests.size() - 1, "GET " + path + " " + new java.util.TreeMap<>(query));
        if (query.getOrDefault("api_key", "").isEmpty()) return fail(401, "Invalid API key: You must be granted a valid key.");
        List<String> p = new ArrayList<>();
        for (String part : path.substring("/3/".length()).split("/")) if (!part.isEmpty()) p.add(part);
        Object answer = CineflixCatalogue.tmdb(p, query);
        return answer == null ? fail(404, "The resource you requested could not be found.") : ok(answer);
    }

    private Reply route(String method, String path, String base, String box) {
        if (!method.equals("GET") && !method.equals("HEAD")) return fail(405, "method not allowed");
        List<String> p = new ArrayList<>();
        for (String part : path.split("/")) if (!part.isEmpty()) p.add(part);
        int n = p.size();
        String first = n > 0 ? p.get(0) : "";
        String second = n > 1 ? p.get(1) : "";
        // RAuth time hosts: /hello, /time and / answer the server clock.
        if (n == 0 || (n == 1 && (first.equals("hello") || first.equals("time")))) return rauth();
        if ((PAID.contains(first) || PAID.contains(first + "/" + second)) && expired(box)) return fail(403, "subscription expired");
        // The ObleRel catalogue (ObleRelCatalogue): its calls carry the app's fixed box placeholder.
        if (p.contains(ObleRelCatalogue.SERIAL)) {
            Object answer = ObleRelCatalogue.answer(p, base);
            return answer == null ? fail(404, "no such call: " + path) : ok(answer);
        }
        if (first.equals("subs") && second.equals("oblerel") && path.endsWith(".srt")) {
            return text("application/x-subrip", ObleRelCatalogue.subRip(p));
        }
        switch (first + "/" + second) {
            case "start/access":
                if (n == 6) return access(p.get(2), p.get(3), p.get(4));
                break;
            case "start/activation":
                if (n == 6) return activation(p.get(2), p.get(3), p.get(4));
                break;
            case "start/transfer":
                if (n == 6) return transfer(p.get(2), p.get(3), p.get(4));
                break;
            case "contents/index":
                if (n == 7) return boundDevice(p.get(4), p.get(5)) == null ? fail(403, "device not activated") : ok(StubData.index(base));
                // The xcloud form (XcloudApiService.getIndex): contents/index/{serial}/{mac}/{applicationType}.
                if (n == 5) return boundDevice(p.get(2), p.get(3)) == null ? fail(403, "device not activated") : ok(StubData.index(base));
                break;
            case "contents/list":
                if (n == 7) return boundDevice(p.get(4), p.get(5)) == null ? fail(403, "device not activated") : ok(StubData.contentList(base));
                break;
            case "contents/details":
                if (n == 7) return details(p.get(2), p.get(3), base);
                break;
            case "contents/subtitles":
                if (n == 8) return subtitles(p.get(3), p.get(4), base);
                break;
            case "settings/mobile":
                if (n == 6 || n == 8) return mobile(p.get(2), StubData.deviceKey(p.get(3), p.get(4)), p);
                break;
            case "settings/lock":
                if (n == 6 && p.get(2).equals("get")) return ok(new ArrayList<>(set(locks, p.get(3) + "/" + p.get(4))));
                if (n == 7) return changeSet(locks, p.get(2), p.get(3), p.get(4) + "/" + p.get(5));
                break;
            case "settings/favourite":
                if (n == 6 && p.get(2).equals("get")) return ok(new ArrayList<>(set(favourites, accountKey(p.get(3), p.get(4)))));
                if (n == 7) return changeSet(favourites, p.get(2), p.get(3), accountKey(p.get(4), p.get(5)));
                break;
            case "vod/list":
                if (n == 7) return list(StubData.XCLOUD_MOVIES, 2, "vod", p, base);
                break;
            case "tvseries/list":
                if (n == 7) return list(StubData.SERIES, 3, "tvseries", p, base);
                break;
            default:
                break;
        }
        if (first.equals("live") && n == 3) return liveRedirect(p.get(1), p.get(2), base);
        if (first.equals("epg") && n == 3) return epg(p.get(1), p.get(2));
        if (first.equals("dvr") && n == 4) return dvr(p);
        // Any playlist, segment or picture path (also those the app names itself, such as the menu's
        // background video) gets a generic one.
        if (path.endsWith(".m3u8")) return playlist(p);
        if (path.endsWith(".ts")) return segment();
        if (path.endsWith(".png") || path.endsWith(".jpg")) return new Reply(200, "image/png", PNG, null);
        if (first.equals("subs") && path.endsWith(".vtt")) return text("text/vtt", "WEBVTT\n\n00:00:01.000 --> 00:00:04.000\nHello\n");
        if (path.equals("/app/update")) return update(base);
        return fail(404, "no such call: " + path);
    }

    private Reply rauth() {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        return ok(obj("plain", now.format(PLAIN), "time", now.truncatedTo(ChronoUnit.SECONDS).toString(),
                "unix", now.toEpochSecond()));
    }

    private StubData.Account byCode(String code) {
        for (StubData.Account a : accounts) if (a.code.equals(code) || a.id.equals(code)) return a;
        return null;
    }

    /**
     * The box of a request from a client address: the one a start/{access|activation|transfer}/{code}/
     * {serial}/{mac} call or an X-Auth token ("mac:serial:time", the live stream redirects') names,
     * kept for that address; the players' stream requests carry neither, so the box last named there.
     */
    private String box(String path, String auth, String address) {
        String[] p = path.split("/");
        if (p.length == 7 && p[1].equals("start")) boxes.put(address, StubData.deviceKey(p[4], p[5]));
        String[] token = auth == null ? new String[0] : auth.split(":");
        if (token.length == 3) boxes.put(address, StubData.deviceKey(token[1], token[0]));
        return boxes.get(address);
    }

    /** Whether the box is bound to an account none of whose packages is active (as start/access reports them). */
    private boolean expired(String box) {
        StubData.Account account = boundDevice(box);
        if (account == null) return false;
        for (Object pack : (List<?>) account.accessInfo().get("packages")) if ("1".equals(((Map<?, ?>) pack).get("active"))) return false;
        return true;
    }

    private StubData.Account boundDevice(String serial, String mac) {
        return boundDevice(StubData.deviceKey(serial, mac));
    }

    /** The account a box (StubData.deviceKey) is bound to, or null. */
    private StubData.Account boundDevice(String key) {
        for (StubData.Account a : accounts) if (a.devices.contains(key)) return a;
        return null;
    }

    /** The device code asks for the account this box is bound to; a user code for its own account. */
    private Reply access(String code, String serial, String mac) {
        StubData.Account account = code.equals(StubData.DEVICE_CODE) ? boundDevice(serial, mac) : byCode(code);
        if (account == null) return fail(404, "no subscription for this code");
        return ok(account.accessInfo());
    }

    /** The device code succeeds only on a bound box; a known user code binds the box to its account. */
    private Reply activation(String code, String serial, String mac) {
        StubData.Account account = code.equals(StubData.DEVICE_CODE) ? boundDevice(serial, mac) : byCode(code);
        if (account == null) return fail(404, "unknown code");
        String key = StubData.deviceKey(serial, mac);
        for (StubData.Account a : accounts) if (a != account) a.devices.remove(key);
        if (!account.devices.contains(key)) account.devices.add(key);
        return ok(obj("status", "success", "message", "Device activated"));
    }

    /** Moves the subscription (by id or user code) to this box alone. */
    private Reply transfer(String subscription, String serial, String mac) {
        StubData.Account account = byCode(subscription);
        if (account == null) return fail(404, "unknown subscription");
        String key = StubData.deviceKey(serial, mac);
        for (StubData.Account a : accounts) a.devices.remove(key);
        account.devices.clear();
        account.devices.add(key);
        return ok(obj("status", "success", "message", "Subscription transferred"));
    }

    /**
     * settings/mobile/{get|del}/{serial}/{mac}/{applicationType} for the box; .../add/{serial}/{mac}/
     * {applicationType}/{brand}/{model} is the phone's side of the pairing (the QR code's reader).
     */
    private Reply mobile(String action, String device, List<String> p) {
        Map<String, Object> phone = mobiles.get(device);
        switch (action) {
            case "get":
                return phone == null ? fail(404, "no mobile device paired") : ok(phone);
            case "del":
                if (phone == null) return fail(404, "no mobile device paired");
                mobiles.remove(device);
                return ok(obj("result", obj("status", "success", "code", 200, "message", "Mobile device removed")));
            case "add":
                if (p.size() != 8) break;
                mobiles.put(device, obj("model", p.get(7), "brand", p.get(6), "macId", p.get(4), "sn", p.get(3)));
                return ok(obj("result", obj("status", "success", "code", 200, "message", "Mobile device paired")));
            default:
                break;
        }
        return fail(404, "unknown action " + action);
    }

    private Set<String> set(Map<String, Set<String>> sets, String key) {
        return sets.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    /** set|add adds the id to the key's set, del removes it. */
    private Reply changeSet(Map<String, Set<String>> sets, String action, String id, String key) {
        if (action.equals("set") || action.equals("add")) set(sets, key).add(id);
        else if (action.equals("del")) set(sets, key).remove(id);
        else return fail(404, "unknown action " + action);
        return ok(obj("status", "success", "content_id", id));
    }

    /** A bound box's serial/mac stands for its account's first profile, so both key forms meet. */
    private String accountKey(String first, String second) {
        StubData.Account account = boundDevice(first, second);
        return account != null ? account.code + "/" + account.profileId : first + "/" + second;
    }

    private Reply list(String[][] table, int contentType, String key, List<String> p, String base) {
        Set<String> favs = set(favourites, accountKey(p.get(4), p.get(5)));
        List<Object> items = new ArrayList<>();
        int sort = 1;
        for (String[] row : table) items.add(StubData.listItem(base, row, contentType, sort++, favs.contains(row[0])));
        return ok(obj(key, items));
    }

    private Reply details(String type, String id, String base) {
        String[] movie = StubData.find(StubData.XCLOUD_MOVIES, id);
        String[] series = StubData.find(StubData.SERIES, id);
        if (type.equals("2") && movie != null) return ok(StubData.movieDetail(base, movie));
        if (type.equals("3") && series != null) return ok(StubData.seriesDetail(base, series));
        return fail(404, "no content " + type + "/" + id);
    }

    private Reply subtitles(String id, String streamId, String base) {
        if (StubData.find(StubData.XCLOUD_MOVIES, id) == null && StubData.find(StubData.SERIES, id) == null) {
            return fail(404, "no content " + id);
        }
        String prefix = base + "/subs/" + id + "/" + streamId;
        return ok(obj("subtitles", Json.arr(obj("title", "English", "url", prefix + "/en.vtt"),
                obj("title", "Turkish", "url", prefix + "/tr.vtt"))));
    }

    /** A channel's stream URL answers with the playable address in Location (the app reads it unfollowed). */
    private Reply liveRedirect(String id, String quality, String base) {
        if (StubData.find(StubData.CHANNELS, id) == null || !List.of(StubData.QUALITIES).contains(quality)) {
            return fail(404, "no stream " + id + "/" + quality);
        }
        return new Reply(302, "text/plain", new byte[0], base + "/media/live/" + id + "/" + quality + "/index.m3u8");
    }

    private static String first(List<String> p) {
        return p.isEmpty() ? "" : p.get(0);
    }

    /** HLS playlist of 10 s segments: a sliding live window, or a finished list for everything else. */
    private Reply playlist(List<String> p) {
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n");
        boolean live = first(p).equals("media") && p.size() > 1 && p.get(1).equals("live");
        long first = live ? Instant.now().getEpochSecond() / 10 : 0;
        m3u8.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append("\n#EXT-X-DISCONTINUITY-SEQUENCE:").append(first).append('\n');
        // Every segment is the one MediaSegment (its time stamps start again), so each begins a discontinuity.
        for (long s = first; s < first + 3; s++) {
            if (s > first) m3u8.append("#EXT-X-DISCONTINUITY\n");
            m3u8.append("#EXTINF:").append(MediaSegment.SECONDS).append(".0,\nsegment").append(s).append(".ts\n");
        }
        if (!live) m3u8.append("#EXT-X-ENDLIST\n");
        return text("application/vnd.apple.mpegurl", m3u8.toString());
    }

    /** Catch-up (live TV's "dvr" template): a programme of a channel that started within the last 24 hours. */
    private Reply dvr(List<String> p) {
        long start;
        try {
            start = Long.parseLong(p.get(2));
        } catch (NumberFormatException e) {
            return fail(400, "bad time " + p.get(2));
        }
        long now = Instant.now().getEpochSecond();
        if (StubData.find(StubData.CHANNELS, p.get(1)) == null || start > now || start < now - 86400) {
            return fail(404, "no recording " + p.get(1) + "/" + p.get(2));
        }
        // The recording's playlist, then its segments.
        return p.get(3).endsWith(".ts") ? segment() : playlist(p);
    }

    /** One media segment (every segment of every stream is the same MediaSegment). */
    private static Reply segment() {
        return new Reply(200, "video/mp2t", MediaSegment.TS, null);
    }

    /** XMLTV of one channel: hourly programmes of today (daily) or of the last 7 days to tomorrow (weekly). */
    private Reply epg(String id, String file) {
        String[] channel = StubData.find(StubData.CHANNELS, id);
        if (channel == null || !(file.equals("daily.xml") || file.equals("weekly.xml"))) return fail(404, "no epg " + id);
        ZonedDateTime today = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        ZonedDateTime from = file.equals("daily.xml") ? today : today.minusDays(6);
        ZonedDateTime to = today.plusDays(file.equals("daily.xml") ? 1 : 2);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        xml.append("<channel id=\"").append(id).append("\"><display-name>").append(channel[1])
                .append("</display-name></channel>\n");
        for (ZonedDateTime t = from; t.isBefore(to); t = t.plusHours(1)) {
            String title = StubData.PROGRAMMES[t.getHour() % StubData.PROGRAMMES.length];
            xml.append("<programme start=\"").append(t.format(XMLTV)).append("\" stop=\"").append(t.plusHours(1).format(XMLTV))
                    .append("\" channel=\"").append(id).append("\"><title lang=\"en\">").append(title)
                    .append("</title><desc lang=\"en\">").append(title).append(" on ").append(channel[1])
                    .append(".</desc><category lang=\"en\">General</category></programme>\n");
        }
        xml.append("</tv>\n");
        return text("application/xml; charset=utf-8", xml.toString());
    }

    /** The update manifest: hex of the JSON, space-padded to 16 bytes, AES/ECB with the zero key. */
    private Reply update(String base) {
        String manifest = Json.write(obj("time", Instant.now().getEpochSecond(), "latestVersion", "2.0.61",
                "latestVersionCode", 2000061, "url", base + "/app/app.apk", "force", 0,
                "releaseNotes", Json.arr("Stub release")));
        StringBuilder padded = new StringBuilder(manifest);
        while (padded.length() % 16 != 0) padded.append(' ');
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(UPDATE_KEY, "AES"));
            byte[] sealed = cipher.doFinal(padded.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : sealed) hex.append(String.format("%02x", b));
            return text("text/plain", hex.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
