/*
 * Builds ExoPlayer media sources from stream URLs and starts playback. configurePlayer wraps the
 * URL in a MediaItem and builds an HTTP data source factory that sends an X-Auth header and a
 * versioned user agent and follows cross-protocol redirects. It then picks a progressive, DASH or
 * HLS source from the URL's ending, hands that single source to the player and prepares it.
 * createMediaSource builds the same three kinds of source, but it chooses by different URL tests
 * and takes a data source factory the caller has already built. preparePlayer only forwards to
 * configurePlayer.
 */
package app.player.media;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.welvania.iptv.repository.DeviceRepository;

import app.api.service.TokenHeaderInterceptor;
import app.device.DeviceInfo;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class PlayerMediaKt {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public static final MediaSource createMediaSource(String url, MediaItem mediaItem, DataSource.Factory httpDataSourceFactory) {
        MediaSource mediaSource;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(httpDataSourceFactory, "httpDataSourceFactory");
        // This is a case-sensitive substring test, so any URL containing "m3u8", even in a query
        // such as "?fmt=m3u8", goes to HLS before the DASH test runs.
        if (StringsKt.contains(url, "m3u8", false)) {
            // The true argument makes the extractors expose CEA-608 caption tracks even when the
            // playlist does not declare them. The flags value 1 is passed to the payload reader
            // factory as given.
            DefaultHlsExtractorFactory hlsExtractorFactory = new DefaultHlsExtractorFactory(1, true);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
            hlsFactory.setExtractorFactory(hlsExtractorFactory);
            Intrinsics.checkNotNullExpressionValue(hlsFactory, "Factory(httpDataSourceFa\u2026tory(hlsExtractorFactory)");
            mediaSource = hlsFactory.createMediaSource(mediaItem);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "hlsMediaSourceFactory.createMediaSource(mediaItem)");
        } else if (StringsKt.endsWith(url, ".mpd", false)) {
            mediaSource = new DashMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "Factory(httpDataSourceFa\u2026ateMediaSource(mediaItem)");
        } else {
            // Progressive playback uses the default extractor set, which detects the container
            // format from the stream's bytes.
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            // A MediaItem built with a URI has localConfiguration set; this check throws at once
            // if the item has none.
            Objects.requireNonNull(mediaItem.localConfiguration);
            mediaSource = new ProgressiveMediaSource.Factory(httpDataSourceFactory, extractors).createMediaSource(mediaItem);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "Factory(httpDataSourceFa\u2026ateMediaSource(mediaItem)");
        }
        return mediaSource;
    }

    /** Starts playing url on exoPlayer with the X-Auth header: the name the live screens call configurePlayer by. */
    public static final void preparePlayer(Context context, ExoPlayer exoPlayer, String url, DeviceInfo deviceInfo, DeviceRepository deviceRepository, TokenHeaderInterceptor rAuthInterceptor) {
        configurePlayer(context, exoPlayer, url, deviceInfo, deviceRepository, rAuthInterceptor);
    }

    public static final void configurePlayer(Context context, ExoPlayer exoPlayer, String url, DeviceInfo deviceInfo, DeviceRepository deviceRepository, TokenHeaderInterceptor rAuthInterceptor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(rAuthInterceptor, "rAuthInterceptor");
        // configurePlayer builds its own MediaItem from url, so url alone decides both the item
        // and the choice of source below.
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(Uri.parse(url));
        MediaItem mediaItem = builder.build();
        Intrinsics.checkNotNullExpressionValue(mediaItem, "Builder()\n        .setUri(url)\n        .build()");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(rAuthInterceptor, "rAuthInterceptor");
        Map headerMap = new LinkedHashMap();
        // The X-Auth value is computed once, from rAuthInterceptor.getRTime() at the time
        // configurePlayer runs. It is then sent unchanged on every request made by data sources
        // from this factory, including later playlist and segment loads.
        headerMap.put("X-Auth", deviceRepository.buildRAuth(rAuthInterceptor.getRTime()));
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        // The user agent is a fixed prefix followed by the app's version name from deviceInfo.
        httpDataSourceFactory.setUserAgent(Intrinsics.stringPlus("Orbitcast  ", deviceInfo.versionName));
        // This lets an http URL redirect to https, or the reverse; without it, such a redirect
        // fails the load.
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
        DefaultHttpDataSource.Factory requestProperties = httpDataSourceFactory;
        // The factory is locked while its default request properties are replaced with headerMap.
        synchronized (requestProperties) {
            requestProperties.setDefaultRequestProperties(headerMap);
        }
        Intrinsics.checkNotNullExpressionValue(httpDataSourceFactory, "Factory()\n        .setUs\u2026uestProperties(headerMap)");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(httpDataSourceFactory, "httpDataSourceFactory");
        MediaSource mediaSource;
        // The URL markers here differ from those in createMediaSource. "mpegts" gives an a1
        // source, "dash" or ".mpd" gives DASH, and every other URL falls
        // through to HLS.
        if (StringsKt.endsWith(url, "mpegts", false)) {
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            Objects.requireNonNull(mediaItem.localConfiguration);
            mediaSource = new ProgressiveMediaSource.Factory(httpDataSourceFactory, extractors).createMediaSource(mediaItem);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "Factory(httpDataSourceFa\u2026ateMediaSource(mediaItem)");
        } else if (StringsKt.endsWith(url, "dash", false) || StringsKt.endsWith(url, ".mpd", false)) {
            mediaSource = new DashMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "Factory(httpDataSourceFa\u2026ateMediaSource(mediaItem)");
        } else {
            // HLS is the fallback here, so any URL without a recognised ending, including a plain
            // ".m3u8" link, is played as HLS.
            DefaultHlsExtractorFactory hlsExtractorFactory = new DefaultHlsExtractorFactory(1, true);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
            hlsFactory.setExtractorFactory(hlsExtractorFactory);
            Intrinsics.checkNotNullExpressionValue(hlsFactory, "Factory(httpDataSourceFa\u2026tory(hlsExtractorFactory)");
            mediaSource = hlsFactory.createMediaSource(mediaItem);
            Intrinsics.checkNotNullExpressionValue(mediaSource, "hlsMediaSourceFactory.createMediaSource(mediaItem)");
        }
        ExoPlayer playerImpl = exoPlayer;
        Objects.requireNonNull(playerImpl);
        // The true argument resets the position, so each call starts the new source from its
        // default position instead of keeping the previous item's position.
        playerImpl.setMediaSources(Collections.singletonList(mediaSource), true);
        // prepare() must follow setMediaSources for the player to start loading the new source.
        // Playback itself begins only if the player's playWhenReady is set.
        exoPlayer.prepare();
    }
}
