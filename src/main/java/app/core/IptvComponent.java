/*
 * Application-wide dependency graph that creates, on demand and at most once, device identity
 * values, a base OkHttp builder and several clients and Retrofit instances, the local database and
 * its DAOs, and the preferences object. The clients differ in interceptors, redirect handling and
 * converter. Each cached value lives in a volatile field that starts as a MemoizedSentinel. The
 * first request replaces it under a lock on that sentinel, and later reads skip the lock.
 * Providers call one another, so a service request runs Retrofit, then client, then builder copy.
 * deviceInfo() first fills every identity field it depends on. rTime is loaded separately, by the
 * auth interceptor and token client paths.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.api.service.AuthHeaderInterceptor;
import app.core.api.IpTvApi;
import app.api.service.TokenHeaderInterceptor;
import app.core.data.local.dao.FavoriteDao;
import app.db.dao.LiveItemDao;
import app.db.dao.LiveQualityDao;
import app.device.DeviceInfo;
import device.info.EmptyMarker;
import device.info.EmptyPlaceholder;
import device.info.JsonRequestConfig;
import device.info.MacAddressFormatter;
import app.core.prefs.AppPrefs;
import app.util.AppUtils;

import com.welvania.iptv.IptvApplication;
import com.welvania.iptv.database.IpTvDatabase;
import com.welvania.iptv.repository.DeviceRepository;
import com.welvania.iptv.sharedpref.model.RTime;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import retrofit2.Retrofit;

public final class IptvComponent extends AbstractPlayerHost {

    /**
     * Null until authHeaderInterceptor() or tokenOkHttpClient() first loads it through
     * AppUtils.loadRTime; it is not guarded by a sentinel or a lock.
     */
    public volatile RTime rTime;

    /**
     * Each sentinel-initialised field holds a MemoizedSentinel until its provider first succeeds,
     * then the provided value. The provider locks on that very sentinel object, so each field has
     * its own lock. A provider that throws never reaches its store, so the sentinel stays and the
     * next call tries again.
     */
    public volatile Object deviceId = new MemoizedSentinel();

    public volatile Object macAddress = new MemoizedSentinel();

    public volatile Object serialNumber = new MemoizedSentinel();

    /**
     * Stored as a boxed Integer because the field type is Object; deviceType() unboxes it on
     * return.
     */
    public volatile Object deviceType = new MemoizedSentinel();

    public volatile Object appVersionName = new MemoizedSentinel();

    public volatile Object language = new MemoizedSentinel();

    public volatile Object deviceModel = new MemoizedSentinel();

    public volatile Object manufacturer = new MemoizedSentinel();

    public volatile Object deviceInfo = new MemoizedSentinel();

    public volatile Object deviceHelper = new MemoizedSentinel();

    /**
     * Holds the base OkHttpClient.Builder; okHttpClientBuilder() hands out copies of it, never the
     * cached builder itself.
     */
    public volatile Object okHttpClientBuilder = new MemoizedSentinel();

    public volatile Object plainOkHttpClient = new MemoizedSentinel();

    public volatile Object plainRetrofit = new MemoizedSentinel();

    public volatile Object ipTvApi = new MemoizedSentinel();

    public volatile Object defaultHeaders = new MemoizedSentinel();

    public volatile Object deviceHeaders = new MemoizedSentinel();

    public volatile Object deviceParams = new MemoizedSentinel();

    public volatile Object secondaryRetrofit = new MemoizedSentinel();

    public volatile Object secondaryIpTvApi = new MemoizedSentinel();

    public volatile Object noRedirectOkHttpClient = new MemoizedSentinel();

    public volatile Object noRedirectRetrofit = new MemoizedSentinel();

    public volatile Object noRedirectIpTvApi = new MemoizedSentinel();

    public volatile Object database = new MemoizedSentinel();

    public volatile Object liveItemDao = new MemoizedSentinel();

    public volatile Object liveQualityDao = new MemoizedSentinel();

    public volatile Object favoriteDao = new MemoizedSentinel();

    public volatile Object authOkHttpClient = new MemoizedSentinel();

    public volatile Object authRetrofit = new MemoizedSentinel();

    public volatile Object authIpTvApi = new MemoizedSentinel();

    public volatile Object authRepository = new MemoizedSentinel();

    public volatile Object authDataSource = new MemoizedSentinel();

    public volatile Object tokenOkHttpClient = new MemoizedSentinel();

    public volatile Object tokenRetrofit = new MemoizedSentinel();

    public volatile Object tokenIpTvApi = new MemoizedSentinel();

    public volatile Object tokenRepository = new MemoizedSentinel();

    public volatile Object tokenDataSource = new MemoizedSentinel();

    /**
     * The module objects below come from the constructor; providers pass them to the AppUtils
     * factory methods.
     */
    public final MacAddressFormatter macAddressFormatter;

    public final ApplicationContextModule applicationContextModule;

    public final EmptyMarker emptyMarker;

    public final JsonRequestConfig jsonRequestConfig;

    public final EmptyPlaceholder emptyPlaceholder;

    /**
     * The last parameter is accepted but not stored.
     */
    public IptvComponent(ApplicationContextModule applicationContextModule, EmptyPlaceholder emptyPlaceholder, MacAddressFormatter macAddressFormatter, EmptyMarker emptyMarker, JsonRequestConfig jsonRequestConfig, BaseComponent baseComponent) {
        this.macAddressFormatter = macAddressFormatter;
        this.applicationContextModule = applicationContextModule;
        this.emptyMarker = emptyMarker;
        this.jsonRequestConfig = jsonRequestConfig;
        this.emptyPlaceholder = emptyPlaceholder;
        // appContext and apiModule refer to the same two objects as applicationContextModule and
        // jsonRequestConfig; they are final, so they must be assigned here.
        this.appContext = applicationContextModule;
        this.apiModule = jsonRequestConfig;
    }

    /**
     * Returns the one AppPrefs built from the application context; ActivityInjector and
     * sharedDependency() both receive this instance.
     */
    public static AppPrefs provideDeviceHelper(IptvComponent component) {
        Object instance = component.deviceHelper;
        // Fast path: once the field holds an AppPrefs the instanceof test fails and the value is
        // returned without locking; the volatile read makes the fully built object visible.
        if (instance instanceof MemoizedSentinel) {
            // Locks on the sentinel just read, which belongs only to this field.
            synchronized (instance) {
                Object current = component.deviceHelper;
                // Rechecked because another thread may have stored the value while this one waited
                // for the lock.
                if (current instanceof MemoizedSentinel) {
                    Context context = AppUtils.provideContext(component.applicationContextModule);
                    current = new AppPrefs(context);
                    // reentrantCheck throws IllegalStateException if the field already holds a
                    // different value, which means the provider was re-entered during its own
                    // construction; otherwise it lets the new value through.
                    DoubleCheck.reentrantCheck(component.deviceHelper, current);
                    component.deviceHelper = current;
                }
                instance = current;
            }
        }
        return (AppPrefs) instance;
    }

    public static Map provideDefaultHeaders(IptvComponent component) {
        Object instance = component.defaultHeaders;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.defaultHeaders;
                if (current instanceof MemoizedSentinel) {
                    // Built once with a single entry, the fixed User-Agent header; every caller
                    // receives this same HashMap instance.
                    HashMap<String, String> headers = new HashMap<>();
                    current = headers;
                    headers.put("User-Agent", "DEMOTV_CLIENT INTVOD V1.0.0");
                    DoubleCheck.reentrantCheck(component.defaultHeaders, current);
                    component.defaultHeaders = current;
                }
                instance = current;
            }
        }
        return (Map) instance;
    }

    /**
     * Builds a two-entry header map from the cached DeviceInfo: key mac maps to its macAddress and
     * key serial to its serialNumber. Both are read once, so they keep the values of the first
     * call. HashMap accepts null values, so a missing MAC is stored as null and does not fail.
     */
    public static Map provideDeviceHeaders(IptvComponent component) {
        Object instance = component.deviceHeaders;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.deviceHeaders;
                if (current instanceof MemoizedSentinel) {
                    DeviceInfo info = component.deviceInfo();
                    HashMap<String, String> headers = new HashMap<>();
                    current = headers;
                    headers.put("mac", info.macAddress);
                    headers.put("serial", info.serialNumber);
                    DoubleCheck.reentrantCheck(component.deviceHeaders, current);
                    component.deviceHeaders = current;
                }
                instance = current;
            }
        }
        return (Map) instance;
    }

    /**
     * Calls deviceInfo() and the context lookup first, then caches a new, empty HashMap that all
     * callers share.
     */
    public static Map provideDeviceParams(IptvComponent component) {
        Object instance = component.deviceParams;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.deviceParams;
                if (current instanceof MemoizedSentinel) {
                    component.deviceInfo();
                    AppUtils.provideContext(component.applicationContextModule);
                    current = new HashMap<>();
                    DoubleCheck.reentrantCheck(component.deviceParams, current);
                    component.deviceParams = current;
                }
                instance = current;
            }
        }
        return (Map) instance;
    }

    /**
     * Service proxy created from the scalars Retrofit, which runs on the plain client; cached, so
     * callers share one proxy.
     */
    public static IpTvApi provideSecondaryIpTvApi(IptvComponent component) {
        Object instance = component.secondaryIpTvApi;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.secondaryIpTvApi;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = component.secondaryRetrofit();
                    current = (IpTvApi) retrofit.create(IpTvApi.class);
                    DoubleCheck.reentrantCheck(component.secondaryIpTvApi, current);
                    component.secondaryIpTvApi = current;
                }
                instance = current;
            }
        }
        return (IpTvApi) instance;
    }

    /**
     * Service proxy created from the text Retrofit, whose client carries the auth interceptor and
     * does not follow redirects.
     */
    public static IpTvApi provideNoRedirectIpTvApi(IptvComponent component) {
        Object instance = component.noRedirectIpTvApi;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.noRedirectIpTvApi;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = component.noRedirectRetrofit();
                    current = (IpTvApi) retrofit.create(IpTvApi.class);
                    DoubleCheck.reentrantCheck(component.noRedirectIpTvApi, current);
                    component.noRedirectIpTvApi = current;
                }
                instance = current;
            }
        }
        return (IpTvApi) instance;
    }

    /**
     * DAO taken from the cached database. requireNonNull throws before the store, so a null DAO is
     * never cached and the next call asks the database again.
     */
    public static LiveItemDao provideLiveItemDao(IptvComponent component) {
        Object instance = component.liveItemDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.liveItemDao;
                if (current instanceof MemoizedSentinel) {
                    IpTvDatabase db = component.database();
                    current = db.liveItemDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.liveItemDao, current);
                    component.liveItemDao = current;
                }
                instance = current;
            }
        }
        return (LiveItemDao) instance;
    }

    /**
     * Same pattern as provideLiveItemDao, for the live quality DAO.
     */
    public static LiveQualityDao provideLiveQualityDao(IptvComponent component) {
        Object instance = component.liveQualityDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.liveQualityDao;
                if (current instanceof MemoizedSentinel) {
                    IpTvDatabase db = component.database();
                    current = db.liveQualityDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.liveQualityDao, current);
                    component.liveQualityDao = current;
                }
                instance = current;
            }
        }
        return (LiveQualityDao) instance;
    }

    /**
     * Same pattern again, for the favorites DAO from the same database instance.
     */
    public static FavoriteDao provideFavoriteDao(IptvComponent component) {
        Object instance = component.favoriteDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.favoriteDao;
                if (current instanceof MemoizedSentinel) {
                    IpTvDatabase db = component.database();
                    current = db.favoriteDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(component.favoriteDao, current);
                    component.favoriteDao = current;
                }
                instance = current;
            }
        }
        return (FavoriteDao) instance;
    }

    /**
     * Not cached: every call builds a new interceptor around a new DeviceRepository. rTime is
     * loaded once and kept, and deviceInfo is the cached instance. So the interceptors given to
     * the auth and no-redirect clients differ only in their repository object.
     */
    public final AuthHeaderInterceptor authHeaderInterceptor() {
        DeviceRepository repository = deviceRepository();
        AuthHeaderInterceptor interceptor = new AuthHeaderInterceptor(repository);
        RTime time = this.rTime;
        if (time == null) {
            time = AppUtils.loadRTime(this.jsonRequestConfig, AppUtils.provideContext(this.applicationContextModule));
            this.rTime = time;
        }
        interceptor.rTime = time;
        interceptor.deviceInfo = deviceInfo();
        return interceptor;
    }

    /**
     * Main API service created from the plain Retrofit; provideIpTvApi, getIpTvApi and
     * deviceRepository() all use this one instance.
     */
    public final IpTvApi ipTvApi() {
        Object instance = this.ipTvApi;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.ipTvApi;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = plainRetrofit();
                    current = (IpTvApi) retrofit.create(IpTvApi.class);
                    DoubleCheck.reentrantCheck(this.ipTvApi, current);
                    this.ipTvApi = current;
                }
                instance = current;
            }
        }
        return (IpTvApi) instance;
    }

    /**
     * Reads the versionName of this app's own package through PackageManager, once.
     */
    public final String appVersionName() {
        try {
            Object instance = this.appVersionName;
            if (instance instanceof MemoizedSentinel) {
                synchronized (instance) {
                    Object current = this.appVersionName;
                    if (current instanceof MemoizedSentinel) {
                        Context context = AppUtils.provideContext(this.applicationContextModule);
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo info;
                        // A null PackageManager or PackageInfo leaves versionName null;
                        // requireNonNull then throws NullPointerException and the field stays a
                        // sentinel.
                        if (packageManager == null) {
                            info = null;
                        } else {
                            info = packageManager.getPackageInfo(context.getPackageName(), 0);
                        }
                        String versionName;
                        if (info == null) {
                            versionName = null;
                        } else {
                            versionName = info.versionName;
                        }
                        if (Build.VERSION.SDK_INT >= 28 && info != null) {
                            info.getLongVersionCode();
                        }
                        Objects.requireNonNull(versionName);
                        DoubleCheck.reentrantCheck(this.appVersionName, versionName);
                        this.appVersionName = versionName;
                        current = versionName;
                    }
                    instance = current;
                }
            }
            return (String) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String manufacturer() {
        Object instance = this.manufacturer;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.manufacturer;
                if (current instanceof MemoizedSentinel) {
                    // Build.MANUFACTURER is read once; requireNonNull rejects a null before it is
                    // cached.
                    current = Build.MANUFACTURER;
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.manufacturer, current);
                    this.manufacturer = current;
                }
                instance = current;
            }
        }
        return (String) instance;
    }

    /**
     * Captures the default locale's language code, for example en, on the first call only; a later
     * locale change does not update the cached value.
     */
    public final String language() {
        Object instance = this.language;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.language;
                if (current instanceof MemoizedSentinel) {
                    current = Locale.getDefault().getLanguage();
                    DoubleCheck.reentrantCheck(this.language, current);
                    this.language = current;
                }
                instance = current;
            }
        }
        return (String) instance;
    }

    public final String deviceModel() {
        Object instance = this.deviceModel;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.deviceModel;
                if (current instanceof MemoizedSentinel) {
                    // Build.MODEL, checked for null before it is cached, like manufacturer().
                    current = Build.MODEL;
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.deviceModel, current);
                    this.deviceModel = current;
                }
                instance = current;
            }
        }
        return (String) instance;
    }

    /**
     * Database built by AppUtils.provideDatabase from the placeholder module and the Application.
     * The context comes through getApplicationContext and is cast, so it must be an Application
     * instance.
     */
    public final IpTvDatabase database() {
        Object instance = this.database;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.database;
                if (current instanceof MemoizedSentinel) {
                    EmptyPlaceholder placeholder = this.emptyPlaceholder;
                    Application application = (Application) AppUtils.provideContext(this.applicationContextModule).getApplicationContext();
                    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                    current = AppUtils.provideDatabase(placeholder, application);
                    DoubleCheck.reentrantCheck(this.database, current);
                    this.database = current;
                }
                instance = current;
            }
        }
        return (IpTvDatabase) instance;
    }

    /**
     * Client for token requests: a copy of the base builder plus one TokenHeaderInterceptor
     * holding a new DeviceRepository and the cached DeviceInfo. rTime is loaded before the client
     * is built if no earlier path loaded it.
     */
    public final OkHttpClient tokenOkHttpClient() {
        Object instance = this.tokenOkHttpClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.tokenOkHttpClient;
                if (current instanceof MemoizedSentinel) {
                    OkHttpClient.Builder builder = okHttpClientBuilder();
                    DeviceRepository repository = deviceRepository();
                    TokenHeaderInterceptor interceptor = new TokenHeaderInterceptor(repository);
                    if (this.rTime == null) {
                        this.rTime = AppUtils.loadRTime(this.jsonRequestConfig, AppUtils.provideContext(this.applicationContextModule));
                    }
                    interceptor.deviceInfo = deviceInfo();
                    builder.addInterceptor(interceptor);
                    current = builder.build();
                    DoubleCheck.reentrantCheck(this.tokenOkHttpClient, current);
                    this.tokenOkHttpClient = current;
                }
                instance = current;
            }
        }
        return (OkHttpClient) instance;
    }

    /**
     * Base builder copy plus a new AuthHeaderInterceptor; because the builder is a copy, this
     * interceptor does not reach the plain or token clients.
     */
    public final OkHttpClient authOkHttpClient() {
        Object instance = this.authOkHttpClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.authOkHttpClient;
                if (current instanceof MemoizedSentinel) {
                    OkHttpClient.Builder builder = okHttpClientBuilder();
                    AuthHeaderInterceptor interceptor = authHeaderInterceptor();
                    builder.addInterceptor(interceptor);
                    current = builder.build();
                    DoubleCheck.reentrantCheck(this.authOkHttpClient, current);
                    this.authOkHttpClient = current;
                }
                instance = current;
            }
        }
        return (OkHttpClient) instance;
    }

    /**
     * Base configuration with no interceptor added; the plain, scalars and ObleRel Retrofit
     * instances all share this client.
     */
    public final OkHttpClient plainOkHttpClient() {
        Object instance = this.plainOkHttpClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.plainOkHttpClient;
                if (current instanceof MemoizedSentinel) {
                    OkHttpClient.Builder builder = okHttpClientBuilder();
                    current = builder.build();
                    DoubleCheck.reentrantCheck(this.plainOkHttpClient, current);
                    this.plainOkHttpClient = current;
                }
                instance = current;
            }
        }
        return (OkHttpClient) instance;
    }

    /**
     * Same as the auth client but with followRedirects(false). A redirect response, for example a
     * 302 with its Location header, comes back to the caller and OkHttp does not fetch the target.
     */
    public final OkHttpClient noRedirectOkHttpClient() {
        Object instance = this.noRedirectOkHttpClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.noRedirectOkHttpClient;
                if (current instanceof MemoizedSentinel) {
                    OkHttpClient.Builder builder = okHttpClientBuilder();
                    AuthHeaderInterceptor interceptor = authHeaderInterceptor();
                    builder.addInterceptor(interceptor);
                    builder.followRedirects(false);
                    current = builder.build();
                    DoubleCheck.reentrantCheck(this.noRedirectOkHttpClient, current);
                    this.noRedirectOkHttpClient = current;
                }
                instance = current;
            }
        }
        return (OkHttpClient) instance;
    }

    public static IpTvApi provideIpTvApi(IptvComponent component) {
        return component.ipTvApi();
    }

    /**
     * Retrofit from AppUtils.provideXcloudApiRetrofit over the token client. Building it first
     * builds the client, which first copies the base builder, so the field locks nest in that
     * order.
     */
    public final Retrofit tokenRetrofit() {
        Object instance = this.tokenRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.tokenRetrofit;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.provideXcloudApiRetrofit(this.jsonRequestConfig, tokenOkHttpClient());
                    DoubleCheck.reentrantCheck(this.tokenRetrofit, current);
                    this.tokenRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Same construction over the auth client, so requests through it carry the auth interceptor's
     * headers.
     */
    public final Retrofit authRetrofit() {
        Object instance = this.authRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.authRetrofit;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.provideXcloudApiRetrofit(this.jsonRequestConfig, authOkHttpClient());
                    DoubleCheck.reentrantCheck(this.authRetrofit, current);
                    this.authRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Retrofit from AppUtils.provideXcloudRetrofit over the plain client; ipTvApi() and
     * getMainRetrofit() both use it.
     */
    public final Retrofit plainRetrofit() {
        Object instance = this.plainRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.plainRetrofit;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.provideXcloudRetrofit(this.jsonRequestConfig, plainOkHttpClient());
                    DoubleCheck.reentrantCheck(this.plainRetrofit, current);
                    this.plainRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Retrofit from AppUtils.provideXcloudScalarsRetrofit, also over the plain client, cached
     * separately from plainRetrofit.
     */
    public final Retrofit secondaryRetrofit() {
        Object instance = this.secondaryRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.secondaryRetrofit;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.provideXcloudScalarsRetrofit(this.jsonRequestConfig, plainOkHttpClient());
                    DoubleCheck.reentrantCheck(this.secondaryRetrofit, current);
                    this.secondaryRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Retrofit from AppUtils.provideXcloudTextRetrofit over the non-redirecting client.
     */
    public final Retrofit noRedirectRetrofit() {
        Object instance = this.noRedirectRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.noRedirectRetrofit;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.provideXcloudTextRetrofit(this.jsonRequestConfig, noRedirectOkHttpClient());
                    DoubleCheck.reentrantCheck(this.noRedirectRetrofit, current);
                    this.noRedirectRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Derived by AppUtils.provideMacId from the formatter and deviceId(), so asking for it builds
     * and caches deviceId first.
     */
    public final String serialNumber() {
        Object instance = this.serialNumber;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.serialNumber;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.provideMacId(this.macAddressFormatter, deviceId());
                    DoubleCheck.reentrantCheck(this.serialNumber, current);
                    this.serialNumber = current;
                }
                instance = current;
            }
        }
        return (String) instance;
    }

    /**
     * Constant 2, boxed when stored and unboxed on return.
     */
    public final int deviceType() {
        Object instance = this.deviceType;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.deviceType;
                if (current instanceof MemoizedSentinel) {
                    current = 2;
                    DoubleCheck.reentrantCheck(this.deviceType, current);
                    this.deviceType = current;
                }
                instance = current;
            }
        }
        return (Integer) instance;
    }

    /**
     * Built from eight values, each from its own cached provider. Java evaluates the arguments
     * left to right, so deviceId is cached before serialNumber asks for it. The DeviceInfo lock
     * stays held while those providers take their own locks.
     */
    public final DeviceInfo deviceInfo() {
        Object instance = this.deviceInfo;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.deviceInfo;
                if (current instanceof MemoizedSentinel) {
                    current = new DeviceInfo(deviceId(), macAddress(), serialNumber(), deviceType(), appVersionName(), language(), deviceModel(), manufacturer());
                    DoubleCheck.reentrantCheck(this.deviceInfo, current);
                    this.deviceInfo = current;
                }
                instance = current;
            }
        }
        return (DeviceInfo) instance;
    }

    /**
     * Not cached: a new DeviceRepository on every call, though its DeviceInfo and IpTvApi are the
     * shared cached instances.
     */
    public final DeviceRepository deviceRepository() {
        return new DeviceRepository(deviceInfo(), ipTvApi());
    }

    /**
     * Value from AppUtils.getDeviceId with the formatter and the application context.
     */
    public final String macAddress() {
        Object instance = this.macAddress;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.macAddress;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.getDeviceId(this.macAddressFormatter, AppUtils.provideContext(this.applicationContextModule));
                    DoubleCheck.reentrantCheck(this.macAddress, current);
                    this.macAddress = current;
                }
                instance = current;
            }
        }
        return (String) instance;
    }

    /**
     * Value from AppUtils.getHashedDeviceId with the formatter and the application context;
     * serialNumber() is derived from it.
     */
    public final String deviceId() {
        Object instance = this.deviceId;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.deviceId;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.getHashedDeviceId(this.macAddressFormatter, AppUtils.provideContext(this.applicationContextModule));
                    DoubleCheck.reentrantCheck(this.deviceId, current);
                    this.deviceId = current;
                }
                instance = current;
            }
        }
        return (String) instance;
    }

    /**
     * Built once per component. Each of the four client methods receives its own copy of it, so
     * the changes the token, auth and no-redirect methods make stay with their own client.
     */
    public final OkHttpClient.Builder okHttpClientBuilder() {
        Object instance = this.okHttpClientBuilder;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.okHttpClientBuilder;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.provideOkHttpClientBuilder(this.jsonRequestConfig);
                    DoubleCheck.reentrantCheck(this.okHttpClientBuilder, current);
                    this.okHttpClientBuilder = current;
                }
                instance = current;
            }
        }
        // The copy goes through build(), so each call creates a throwaway client; the cached
        // builder itself is never modified.
        return ((OkHttpClient.Builder) instance).build().newBuilder();
    }

    /**
     * The same application context module, under the name the view-model and fragment components
     * read.
     */
    public final ApplicationContextModule appContext;

    /** The JSON request config under the name the fragment component reads. */
    public final JsonRequestConfig apiModule;

    public volatile Object mainApi = new MemoizedSentinel();

    public volatile Object xcloudApi = new MemoizedSentinel();

    public volatile Object obleRelApi = new MemoizedSentinel();

    public volatile Object obleRelRetrofit = new MemoizedSentinel();

    public volatile Object obleRelDao = new MemoizedSentinel();

    public volatile Object seriesDao = new MemoizedSentinel();

    public volatile Object historyDao = new MemoizedSentinel();

    @Override
    public void injectIptvApplication(IptvApplication iptvApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build from the returned builder creates a new SingletonComponent whose parent is
        // this component.
        return () -> new SingletonComponent(this, null);
    }

    public final DeviceInfo getDeviceInfo() {
        return deviceInfo();
    }

    public final DeviceRepository getDeviceRepository() {
        return deviceRepository();
    }

    public final IpTvApi getIpTvApi() {
        return ipTvApi();
    }

    public final IpTvDatabase getDatabase() {
        return database();
    }

    /**
     * Returns a new interceptor on each call, like authHeaderInterceptor().
     */
    public final AuthHeaderInterceptor getAuthInterceptor() {
        return authHeaderInterceptor();
    }

    /** The main API (MainApiService, XcloudApiService) uses the same Retrofit as ipTvApi(). */
    public final Retrofit getMainRetrofit() {
        return plainRetrofit();
    }

    /**
     * Retrofit from AppUtils.provideObleRelRetrofit over the plain client, cached with the same
     * sentinel pattern.
     */
    public final Retrofit getObleRelRetrofit() {
        Object instance = this.obleRelRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.obleRelRetrofit;
                if (current instanceof MemoizedSentinel) {
                    current = AppUtils.provideObleRelRetrofit(this.jsonRequestConfig, plainOkHttpClient());
                    DoubleCheck.reentrantCheck(this.obleRelRetrofit, current);
                    this.obleRelRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /** The API on the scalars converter, for plain-text answers. */
    public static IpTvApi provideIpTvApiDirect(IptvComponent component) {
        return provideSecondaryIpTvApi(component);
    }

    /** The API that does not follow redirects, so a redirect's location can be read. */
    public static IpTvApi provideIpTvApi2(IptvComponent component) {
        return provideNoRedirectIpTvApi(component);
    }

    /**
     * Returns the same cached LiveItemDao as provideLiveItemDao.
     */
    public static LiveItemDao provideVodDao(IptvComponent component) {
        return provideLiveItemDao(component);
    }

    /**
     * Returns the same cached LiveQualityDao as provideLiveQualityDao.
     */
    public static LiveQualityDao provideChannelDao(IptvComponent component) {
        return provideLiveQualityDao(component);
    }

    /** The network helper that screens ask for. */
    public final AppPrefs sharedDependency() {
        return provideDeviceHelper(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause, while at run time the original throwable propagates; the RuntimeException return
        // type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
