/*
 * View-model-level Hilt component whose create methods ViewModelSwitchProvider calls to assemble
 * each view model's repositories. Repository wrappers are new on each call. The DAOs and Retrofit
 * services under them are memoized on the shared IptvComponent with a double-checked sentinel
 * pattern, so all components reuse one instance of each. The request dependency is cached per
 * component, so every CineflixRepository from one component shares it. getHiltViewModelMap exposes
 * one provider per view-model class name.
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;

import app.api.service.MainApiService;
import app.api.service.ObleRelApiService;
import app.api.service.XcloudApiService;
import app.db.dao.DaoMarker;
import app.db.dao.DaoMarker2;
import app.core.db.local.dao.HistoryDao;
import app.device.CineflixRequestDependency;
import app.device.DeviceInfo;
import app.core.repository.ApiHolder;
import app.core.repository.CineflixRepository;
import app.core.repository.IptvRepository;
import app.core.repository.ObleRelRepository;
import app.core.repository.RedIptvRepository;
import app.core.repository.RepositoryBundle;
import app.core.repository.ScalarApiHolder;
import app.core.repository.ScalarRepository;
import app.core.repository.SeriesRepository;
import app.core.repository.VodHistoryStore;

import com.quanotix.oblerel.fragments.player.NewPlayerViewModel;
import com.welvania.iptv.base.BaseCineflixVM;
import com.welvania.iptv.base.BaseVM;
import com.welvania.iptv.database.IpTvDatabase;
import com.welvania.iptv.ui.view.adult.AdultVM;
import com.welvania.iptv.ui.view.login.TransferVM;
import com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel;
import com.welvania.iptv.ui.view.myfilmsvod.series.SeriesVm4ObleRel;
import com.welvania.iptv.ui.view.settings.MobileDeviceVM;
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM;
import com.welvania.iptv.ui.view.settings.SettingsVM;
import com.welvania.iptv.ui.view.splash.LoginVM;
import com.welvania.iptv.ui.view.tv.TvVM;
import com.welvania.iptv.ui.view.update.UpdateVM;
import com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM;
import com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale;
import com.welvania.iptv.ui.view.vod.player.exoplayer.ExoVM;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM;
import com.welvania.iptv.ui.view.vod.series.leanback.SeriesVMLocale;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Objects;

import androidx.lifecycle.ViewModel;

import app.util.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ViewModelComponent extends AbstractPlayerScreen {
    public final SingletonComponent parent;
    public volatile Provider<AdultVM> adultVmProvider;
    public volatile Provider<BaseCineflixVM> baseCineflixVmProvider;
    public volatile Provider<BaseVM> baseVmProvider;
    public volatile Provider<ExoVM> exoVmProvider;
    public volatile Provider<LoginVM> loginVmProvider;
    public volatile Provider<MobileDeviceVM> mobileDeviceVmProvider;
    public volatile Provider<MoviesGridVM> moviesGridVmProvider;
    public volatile Provider<NewPlayerViewModel> newPlayerVmProvider;
    public volatile Provider<SeriesVMLocale> seriesVmLocaleProvider;
    public volatile Provider<SeriesVM> seriesVmProvider;
    public volatile Provider<SeriesVm4ObleRel> seriesVm4ObleRelProvider;
    public volatile Provider<SettingsUserCodeVM> settingsUserCodeVmProvider;
    public volatile Provider<SettingsVM> settingsVmProvider;
    public volatile Provider<TransferVM> transferVmProvider;
    public volatile Provider<TvVM> tvVmProvider;
    public volatile Provider<UpdateVM> updateVmProvider;
    public volatile Provider<VodVMLocale> vodVmLocaleProvider;
    public volatile Provider<VodVm4ObleRel> vodVm4ObleRelProvider;
    /**
     * Set by getRetrofitConfig on first use without a lock; volatile only publishes the reference.
     */
    public volatile CineflixRequestDependency repository2;
    /**
     * The first call builds it from the component's default headers, device headers and device
     * params; later calls on this component return the same object.
     */
    public final CineflixRequestDependency getRetrofitConfig() {
        CineflixRequestDependency cineflixRequestDependency = this.repository2;
        if (cineflixRequestDependency == null) {
            IptvComponent iptvComponent = this.parent.appComponent;
            cineflixRequestDependency = new CineflixRequestDependency(IptvComponent.provideDefaultHeaders(iptvComponent), IptvComponent.provideDeviceHeaders(iptvComponent), IptvComponent.provideDeviceParams(iptvComponent));
            this.repository2 = cineflixRequestDependency;
        }
        return cineflixRequestDependency;
    }
    /**
     * Builds a new repository on each call over the IpTvApi and the application context. Its
     * requestDependency is assigned after construction from the per-component config.
     */
    public final CineflixRepository createAppRepository() {
        CineflixRepository cineflixRepository = new CineflixRepository(IptvComponent.provideIpTvApi(this.parent.appComponent), AppUtils.provideContext(this.parent.appComponent.appContext));
        cineflixRepository.requestDependency = getRetrofitConfig();
        return cineflixRepository;
    }
    /**
     * Memoizes two shared objects on IptvComponent, the database's ObleRel DAO and the ObleRel
     * Retrofit service, each created at most once. A new repository then wraps them together with
     * the device info.
     */
    public final ObleRelRepository createObleRelRepository() {
        IptvComponent iptvComponent = this.parent.appComponent;
        // Double-checked lazy creation of the scoped instance
        Object obleRelDao = iptvComponent.obleRelDao;
        if (obleRelDao instanceof MemoizedSentinel) {
            // Locks on the sentinel itself. A thread that waited re-reads the field and takes the
            // instance the first thread stored.
            synchronized (obleRelDao) {
                Object current = iptvComponent.obleRelDao;
                if (current instanceof MemoizedSentinel) {
                    IpTvDatabase database = iptvComponent.getDatabase();
                    current = database.obleRelDao();
                    // A null DAO throws NullPointerException before the field is written, so the
                    // sentinel stays and the next call tries again.
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    // Throws if a different instance was stored while this one was being created.
                    DoubleCheck.reentrantCheck(iptvComponent.obleRelDao, current);
                    iptvComponent.obleRelDao = current;
                }
                obleRelDao = current;
            }
        }
        DaoMarker2 daoMarker2 = (DaoMarker2) obleRelDao;
        DeviceInfo deviceInfo = this.parent.appComponent.getDeviceInfo();
        IptvComponent appComponent = this.parent.appComponent;
        Object obleRelApi = appComponent.obleRelApi;
        if (obleRelApi instanceof MemoizedSentinel) {
            synchronized (obleRelApi) {
                Object current = appComponent.obleRelApi;
                if (current instanceof MemoizedSentinel) {
                    // Uses the ObleRel Retrofit, whereas the main and Xcloud services both come
                    // from the main Retrofit.
                    Retrofit retrofit = appComponent.getObleRelRetrofit();
                    current = retrofit.create(ObleRelApiService.class);
                    DoubleCheck.reentrantCheck(appComponent.obleRelApi, current);
                    appComponent.obleRelApi = current;
                }
                obleRelApi = current;
            }
        }
        ObleRelApiService obleRelApiService = (ObleRelApiService) obleRelApi;
        return new ObleRelRepository(daoMarker2, deviceInfo, obleRelApiService);
    }
    /**
     * Builds a new RedIptvRepository from the device info and the MainApiService, which is created
     * from the main Retrofit only once.
     */
    public final RedIptvRepository createIpTvRepository() {
        DeviceInfo deviceInfo = this.parent.appComponent.getDeviceInfo();
        IptvComponent iptvComponent = this.parent.appComponent;
        Object mainApi = iptvComponent.mainApi;
        if (mainApi instanceof MemoizedSentinel) {
            synchronized (mainApi) {
                Object current = iptvComponent.mainApi;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = iptvComponent.getMainRetrofit();
                    current = retrofit.create(MainApiService.class);
                    DoubleCheck.reentrantCheck(iptvComponent.mainApi, current);
                    iptvComponent.mainApi = current;
                }
                mainApi = current;
            }
        }
        MainApiService mainApiService = (MainApiService) mainApi;
        return new RedIptvRepository(deviceInfo, mainApiService);
    }
    /**
     * The series DAO is memoized like the ObleRel DAO. A null DAO from the database throws and is
     * retried on the next call.
     */
    public final SeriesRepository createSeriesRepository() {
        IptvComponent iptvComponent = this.parent.appComponent;
        Object seriesDao = iptvComponent.seriesDao;
        if (seriesDao instanceof MemoizedSentinel) {
            synchronized (seriesDao) {
                Object current = iptvComponent.seriesDao;
                if (current instanceof MemoizedSentinel) {
                    IpTvDatabase database = iptvComponent.getDatabase();
                    current = database.seriesDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(iptvComponent.seriesDao, current);
                    iptvComponent.seriesDao = current;
                }
                seriesDao = current;
            }
        }
        DaoMarker daoMarker = (DaoMarker) seriesDao;
        return new SeriesRepository(daoMarker);
    }
    /**
     * Builds a new ApiHolder on each call over the IpTvApi binding.
     */
    public final ApiHolder createUserRepository() {
        return new ApiHolder(IptvComponent.provideIpTvApi(this.parent.appComponent));
    }
    /**
     * Bundles a scalar repository and a holder for the alternate API with the VOD, channel and
     * favorite DAOs. The two APIs are the same bindings that RepositoryProvider.scalarApi and
     * alternateScalarApi return. The bundle and both wrappers are new on each call.
     */
    public final RepositoryBundle createSettingsRepository() {
        IptvComponent iptvComponent = this.parent.appComponent;
        ScalarRepository scalarRepository = new ScalarRepository(IptvComponent.provideIpTvApiDirect(iptvComponent));
        ScalarApiHolder scalarApiFactory = new ScalarApiHolder(IptvComponent.provideIpTvApi2(iptvComponent));
        RepositoryBundle repositoryBundle = new RepositoryBundle(scalarRepository, scalarApiFactory, IptvComponent.provideVodDao(iptvComponent), IptvComponent.provideChannelDao(iptvComponent), IptvComponent.provideFavoriteDao(iptvComponent));
        return repositoryBundle;
    }
    /**
     * Wraps the history DAO in a new VodHistoryStore. The DAO is memoized the same way as the
     * series and ObleRel DAOs, so a null DAO throws and is retried.
     */
    public final VodHistoryStore createMyListRepository() {
        IptvComponent iptvComponent = this.parent.appComponent;
        Object historyDao = iptvComponent.historyDao;
        if (historyDao instanceof MemoizedSentinel) {
            synchronized (historyDao) {
                Object current = iptvComponent.historyDao;
                if (current instanceof MemoizedSentinel) {
                    IpTvDatabase database = iptvComponent.getDatabase();
                    current = database.historyDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(iptvComponent.historyDao, current);
                    iptvComponent.historyDao = current;
                }
                historyDao = current;
            }
        }
        HistoryDao dao = (HistoryDao) historyDao;
        return new VodHistoryStore(dao);
    }
    /**
     * Uses the same main Retrofit as createIpTvRepository, but creates a separate
     * XcloudApiService, memoized in its own field.
     */
    public final IptvRepository createXcloudRepository() {
        DeviceInfo deviceInfo = this.parent.appComponent.getDeviceInfo();
        IptvComponent iptvComponent = this.parent.appComponent;
        Object xcloudApi = iptvComponent.xcloudApi;
        if (xcloudApi instanceof MemoizedSentinel) {
            synchronized (xcloudApi) {
                Object current = iptvComponent.xcloudApi;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = iptvComponent.getMainRetrofit();
                    current = retrofit.create(XcloudApiService.class);
                    DoubleCheck.reentrantCheck(iptvComponent.xcloudApi, current);
                    iptvComponent.xcloudApi = current;
                }
                xcloudApi = current;
            }
        }
        XcloudApiService xcloudApiService = (XcloudApiService) xcloudApi;
        return new IptvRepository(deviceInfo, xcloudApiService);
    }
    /**
     * The saved-state handle is accepted but not stored.
     */
    public ViewModelComponent(SingletonComponent singletonComponent, SavedStateHandle savedStateHandle) {
        this.parent = singletonComponent;
    }

    /**
     * One provider per view model, keyed by class name in the order of ViewModelFactoryModule's
     * key set; the provider's id selects the case in ViewModelSwitchProvider.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // ImmutableSet iterates in insertion order, so position 4, LoginVM, becomes provider id 4.
        String[] names = ViewModelFactoryModule.VIEW_MODEL_KEYS.toArray(new String[0]);
        // LinkedHashMap keeps the same key order as the set.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        for (int id = 0; id < names.length; id++) {
            // Creates new provider objects on every map call, and every get on a provider builds a
            // new view model.
            map.put(names[id], new ViewModelSwitchProvider<>(this, id));
        }
        return map;
    }
}
