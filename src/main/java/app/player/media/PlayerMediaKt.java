package app.player.media;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.welvania.iptv.repository.DeviceRepository;

import app.api.service.TokenHeaderInterceptor;
import app.device.DeviceInfo;

import f1.e.a.b.MediaItem;
import f1.e.a.b.o3.c0;
import f1.e.a.b.q3.l;
import f1.e.a.b.u3.a1;
import f1.e.a.b.u3.k;
import f1.e.a.b.u3.m;
import f1.e.a.b.y3.b0;
import f1.e.a.b.y3.v;
import f1.e.a.b.y3.y;
import f1.e.a.b.z0;
import f1.e.a.b.z2;

import k1.j.b.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class PlayerMediaKt {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The source type is chosen from the URL text, and the first test that passes wins: "m3u8"
     * gives HLS, ".mpd" gives DASH, and anything else gives an a1 source.
     */
    public static final m createMediaSource(String url, MediaItem mediaItem, b0.a httpDataSourceFactory) {
        m mediaSource;
        Intrinsics.e(url, "url");
        Intrinsics.e(mediaItem, "mediaItem");
        Intrinsics.e(httpDataSourceFactory, "httpDataSourceFactory");
        if (k1.p.g.e(url, "m3u8", false, 2)) {
            // This HLS setup is repeated in configurePlayer, so changes here have to be made in
            // both places.
            f1.e.a.b.u3.y1.g hlsExtractorFactory = new f1.e.a.b.u3.y1.g(1, true);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
            hlsFactory.b_3 = hlsExtractorFactory;
            Intrinsics.d(hlsFactory, "Factory(httpDataSourceFa\u2026tory(hlsExtractorFactory)");
            mediaSource = hlsFactory.a(mediaItem);
            Intrinsics.d(mediaSource, "hlsMediaSourceFactory.createMediaSource(mediaItem)");
        } else if (k1.p.g.d(url, ".mpd", false, 2)) {
            mediaSource = new DashMediaSource.Factory(httpDataSourceFactory).a(mediaItem);
            Intrinsics.d(mediaSource, "Factory(httpDataSourceFa\u2026ateMediaSource(mediaItem)");
        } else {
            l extractors = new l();
            k extractorsFactory = new k(extractors);
            c0 drmProvider = new c0();
            y loadPolicy = new y();
            // Throws NullPointerException before any source is built if mediaItem.c is null.
            Objects.requireNonNull(mediaItem.c);
            Object tag = mediaItem.c.h;
            mediaSource = new a1(mediaItem, httpDataSourceFactory, extractorsFactory, drmProvider.b(mediaItem), loadPolicy, 1048576, null);
            Intrinsics.d(mediaSource, "Factory(httpDataSourceFa\u2026ateMediaSource(mediaItem)");
        }
        return mediaSource;
    }

    /**
     * Builds an HTTP factory carrying the X-Auth header, wraps url in a media source, and hands
     * that single source to the player before calling a().
     */
    public static final void configurePlayer(Context context, z2 exoPlayer, String url, DeviceInfo deviceInfo, DeviceRepository deviceRepository, TokenHeaderInterceptor rAuthInterceptor) {
        Intrinsics.e(context, "context");
        Intrinsics.e(exoPlayer, "exoPlayer");
        Intrinsics.e(url, "url");
        Intrinsics.e(deviceInfo, "deviceInfo");
        Intrinsics.e(deviceRepository, "deviceRepository");
        Intrinsics.e(rAuthInterceptor, "rAuthInterceptor");
        MediaItem.a builder = new MediaItem.a();
        builder.b = Uri.parse(url);
        MediaItem mediaItem = builder.a();
        Intrinsics.d(mediaItem, "Builder()\n        .setUri(url)\n        .build()");
        Intrinsics.e(url, "url");
        Intrinsics.e(mediaItem, "mediaItem");
        Intrinsics.e(deviceInfo, "deviceInfo");
        Intrinsics.e(deviceRepository, "deviceRepository");
        Intrinsics.e(rAuthInterceptor, "rAuthInterceptor");
        Map headerMap = new LinkedHashMap();
        // The header value is computed once, from the interceptor's rTime at this moment. Every
        // request made through this factory reuses it until configurePlayer runs again.
        headerMap.put("X-Auth", deviceRepository.buildRAuth(rAuthInterceptor.getRTime()));
        v httpDataSourceFactory = new v();
        httpDataSourceFactory.b = Intrinsics.j("Orbitcast  ", deviceInfo.versionName);
        httpDataSourceFactory.e = true;
        f1.e.a.b.y3.c0 requestProperties = httpDataSourceFactory.a;
        // The clear and the putAll happen under one lock, so code that synchronizes on this object
        // never sees the map half-filled.
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.clear();
            requestProperties.a.putAll(headerMap);
        }
        Intrinsics.d(httpDataSourceFactory, "Factory()\n        .setUs\u2026uestProperties(headerMap)");
        Intrinsics.e(url, "url");
        Intrinsics.e(mediaItem, "mediaItem");
        Intrinsics.e(httpDataSourceFactory, "httpDataSourceFactory");
        m mediaSource;
        // The URL markers here differ from those in createMediaSource. "mpegts" gives an a1
        // source, "dash" gives DASH, and every other URL, including one ending in ".mpd", falls
        // through to HLS.
        if (k1.p.g.d(url, "mpegts", false, 2)) {
            l extractors = new l();
            k extractorsFactory = new k(extractors);
            c0 drmProvider = new c0();
            y loadPolicy = new y();
            Objects.requireNonNull(mediaItem.c);
            Object tag = mediaItem.c.h;
            mediaSource = new a1(mediaItem, httpDataSourceFactory, extractorsFactory, drmProvider.b(mediaItem), loadPolicy, 1048576, null);
            Intrinsics.d(mediaSource, "Factory(httpDataSourceFa\u2026ateMediaSource(mediaItem)");
        } else if (k1.p.g.d(url, "dash", false, 2)) {
            mediaSource = new DashMediaSource.Factory(httpDataSourceFactory).a(mediaItem);
            Intrinsics.d(mediaSource, "Factory(httpDataSourceFa\u2026ateMediaSource(mediaItem)");
        } else {
            f1.e.a.b.u3.y1.g hlsExtractorFactory = new f1.e.a.b.u3.y1.g(1, true);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
            hlsFactory.b_3 = hlsExtractorFactory;
            Intrinsics.d(hlsFactory, "Factory(httpDataSourceFa\u2026tory(hlsExtractorFactory)");
            mediaSource = hlsFactory.a(mediaItem);
            Intrinsics.d(mediaSource, "hlsMediaSourceFactory.createMediaSource(mediaItem)");
        }
        exoPlayer.r0();
        z0 playerImpl = exoPlayer.e;
        // Fails fast with NullPointerException if exoPlayer.e is null, before the source is passed
        // on.
        Objects.requireNonNull(playerImpl);
        // singletonList is immutable and holds exactly this one source.
        playerImpl.r0(Collections.singletonList(mediaSource), true);
        exoPlayer.a();
    }
}
