/*
 * Provider behind each entry of ViewModelComponent's view-model map. get switches on the fixed id,
 * asks the component for the repositories that view model needs and constructs it. It then sets
 * the view model's deviceRepository from IptvComponent before returning it. Ids 0 to 17 match the
 * positions in ViewModelFactoryModule.VIEW_MODEL_KEYS one for one, so reordering either side pairs
 * a class name with the wrong view model. Every call builds a new view model and new repository
 * wrappers; only DAOs, Retrofit services and the per-component request dependency are shared.
 */
package app.core;

import android.content.Context;

import app.core.repository.CineflixRepository;
import app.core.repository.IptvRepository;
import app.core.repository.ObleRelRepository;
import app.core.repository.RedIptvRepository;
import app.core.repository.SeriesRepository;
import app.core.repository.UpdateConfig;
import app.core.repository.VodHistoryStore;

import com.quanotix.oblerel.fragments.player.NewPlayerViewModel;
import com.welvania.iptv.base.BaseCineflixVM;
import com.welvania.iptv.base.BaseVM;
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

import app.util.AppUtils;

import javax.inject.Provider;

/**
 * Creates the view model selected by {@code id} and fills in its shared dependencies.
 */
public final class ViewModelSwitchProvider<T> implements Provider<T> {
    public final ViewModelComponent component;
    public final int id;

    @Override
    public T get() {
        switch (id) {
            // Id 0, AdultVM, takes a CineflixRepository plus the settings bundle of the scalar
            // APIs and DAOs.
            case 0: {
                ViewModelComponent viewModelComponent = component;
                CineflixRepository cineflixRepository = viewModelComponent.createAppRepository();
                BaseVM adultVM = new AdultVM(cineflixRepository, viewModelComponent.createSettingsRepository());
                adultVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                // The cast to T is unchecked; an id paired with the wrong key only fails later, as
                // a ClassCastException where the caller uses the result.
                return (T) adultVM;
            }
            // Id 1, BaseCineflixVM, is built with no arguments; the device repository is the only
            // value set on it.
            case 1: {
                ViewModelComponent viewModelComponent = component;
                BaseVM baseCineflixVM = new BaseCineflixVM();
                baseCineflixVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                viewModelComponent.createUserRepository();
                return (T) baseCineflixVM;
            }
            // Id 2, BaseVM, is built with no arguments; the device repository is its only injected
            // value.
            case 2: {
                ViewModelComponent viewModelComponent = component;
                BaseVM baseVM = new BaseVM();
                baseVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) baseVM;
            }
            // Id 3, ExoVM, takes one CineflixRepository, whose request dependency is the
            // component's cached config.
            case 3: {
                ViewModelComponent viewModelComponent = component;
                CineflixRepository cineflixRepository = viewModelComponent.createAppRepository();
                BaseVM exoVM = new ExoVM(cineflixRepository);
                exoVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                viewModelComponent.createUserRepository();
                viewModelComponent.getRetrofitConfig();
                return (T) exoVM;
            }
            // Id 4, LoginVM, takes the application context and a RedIptvRepository over the
            // memoized MainApiService.
            case 4: {
                ViewModelComponent viewModelComponent = component;
                Context context = AppUtils.provideContext(viewModelComponent.parent.appComponent.appContext);
                RedIptvRepository redIptvRepository = viewModelComponent.createIpTvRepository();
                BaseVM loginVM = new LoginVM(context, redIptvRepository);
                loginVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                viewModelComponent.parent.appComponent.getAuthInterceptor();
                return (T) loginVM;
            }
            // Id 5, MobileDeviceVM, takes the same pairing of context and RedIptvRepository as
            // LoginVM.
            case 5: {
                ViewModelComponent viewModelComponent = component;
                Context context = AppUtils.provideContext(viewModelComponent.parent.appComponent.appContext);
                RedIptvRepository redIptvRepository = viewModelComponent.createIpTvRepository();
                BaseVM mobileDeviceVM = new MobileDeviceVM(context, redIptvRepository);
                mobileDeviceVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) mobileDeviceVM;
            }
            // Id 6, MoviesGridVM, takes a CineflixRepository and a VodHistoryStore over the shared
            // history DAO.
            case 6: {
                ViewModelComponent viewModelComponent = component;
                CineflixRepository cineflixRepository = viewModelComponent.createAppRepository();
                VodHistoryStore vodHistoryStore = viewModelComponent.createMyListRepository();
                BaseVM moviesGridVM = new MoviesGridVM(cineflixRepository, vodHistoryStore);
                moviesGridVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                viewModelComponent.createUserRepository();
                return (T) moviesGridVM;
            }
            // Id 7, NewPlayerViewModel, needs only the ObleRel repository.
            case 7: {
                ViewModelComponent viewModelComponent = component;
                ObleRelRepository obleRelRepository = viewModelComponent.createObleRelRepository();
                // ObleRelRepository reuses the memoized DAO and API service; only the repository
                // wrapper is new.
                BaseVM newPlayerViewModel = new NewPlayerViewModel(obleRelRepository);
                newPlayerViewModel.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) newPlayerViewModel;
            }
            // Id 8, SeriesVMLocale, takes the Xcloud repository, whose service comes from the main
            // Retrofit, plus the repository over the shared series DAO.
            case 8: {
                ViewModelComponent viewModelComponent = component;
                IptvRepository iptvRepository = viewModelComponent.createXcloudRepository();
                SeriesRepository seriesRepository = viewModelComponent.createSeriesRepository();
                BaseVM seriesVMLocale = new SeriesVMLocale(iptvRepository, seriesRepository);
                seriesVMLocale.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) seriesVMLocale;
            }
            // Id 9, SeriesVM, pairs a CineflixRepository with the series repository, where id 8
            // uses the Xcloud one.
            case 9: {
                ViewModelComponent viewModelComponent = component;
                CineflixRepository cineflixRepository = viewModelComponent.createAppRepository();
                SeriesRepository seriesRepository = viewModelComponent.createSeriesRepository();
                BaseVM seriesVM = new SeriesVM(cineflixRepository, seriesRepository);
                seriesVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) seriesVM;
            }
            // Id 10, SeriesVm4ObleRel, takes the ObleRel repository and the series repository.
            case 10: {
                ViewModelComponent viewModelComponent = component;
                ObleRelRepository obleRelRepository = viewModelComponent.createObleRelRepository();
                SeriesRepository seriesRepository = viewModelComponent.createSeriesRepository();
                // Pairs the ObleRel repository with the shared series DAO wrapper.
                BaseVM seriesVm4ObleRel = new SeriesVm4ObleRel(obleRelRepository, seriesRepository);
                seriesVm4ObleRel.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) seriesVm4ObleRel;
            }
            // Id 11, SettingsUserCodeVM, takes the context and a RedIptvRepository, like LoginVM.
            case 11: {
                ViewModelComponent viewModelComponent = component;
                Context context = AppUtils.provideContext(viewModelComponent.parent.appComponent.appContext);
                RedIptvRepository redIptvRepository = viewModelComponent.createIpTvRepository();
                BaseVM settingsUserCodeVM = new SettingsUserCodeVM(context, redIptvRepository);
                settingsUserCodeVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) settingsUserCodeVM;
            }
            // Id 12, SettingsVM, is built with no arguments.
            case 12: {
                ViewModelComponent viewModelComponent = component;
                BaseVM settingsVM = new SettingsVM();
                settingsVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) settingsVM;
            }
            // Id 13, TransferVM, takes the context and a RedIptvRepository.
            case 13: {
                ViewModelComponent viewModelComponent = component;
                Context context = AppUtils.provideContext(viewModelComponent.parent.appComponent.appContext);
                RedIptvRepository redIptvRepository = viewModelComponent.createIpTvRepository();
                BaseVM transferVM = new TransferVM(context, redIptvRepository);
                transferVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) transferVM;
            }
            // Id 14, TvVM, takes the context, a RedIptvRepository and the settings bundle, so it
            // uses the same VOD, channel and favorite DAO bindings as AdultVM.
            case 14: {
                ViewModelComponent viewModelComponent = component;
                Context context = AppUtils.provideContext(viewModelComponent.parent.appComponent.appContext);
                RedIptvRepository redIptvRepository = viewModelComponent.createIpTvRepository();
                BaseVM tvVM = new TvVM(context, redIptvRepository, viewModelComponent.createSettingsRepository());
                tvVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) tvVM;
            }
            // Id 15, UpdateVM, takes an UpdateConfig built straight over the binding that
            // RepositoryProvider.scalarApi returns, not through a create method.
            case 15: {
                ViewModelComponent viewModelComponent = component;
                UpdateConfig updateConfig = new UpdateConfig(IptvComponent.provideIpTvApiDirect(viewModelComponent.parent.appComponent));
                BaseVM updateVM = new UpdateVM(updateConfig);
                updateVM.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) updateVM;
            }
            // Id 16, VodVMLocale, takes the Xcloud repository and a VodHistoryStore.
            case 16: {
                ViewModelComponent viewModelComponent = component;
                IptvRepository iptvRepository = viewModelComponent.createXcloudRepository();
                VodHistoryStore vodHistoryStore = viewModelComponent.createMyListRepository();
                BaseVM vodVMLocale = new VodVMLocale(iptvRepository, vodHistoryStore);
                vodVMLocale.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) vodVMLocale;
            }
            // Id 17, VodVm4ObleRel, takes the ObleRel repository and a VodHistoryStore.
            case 17: {
                ViewModelComponent viewModelComponent = component;
                ObleRelRepository obleRelRepository = viewModelComponent.createObleRelRepository();
                VodHistoryStore vodHistoryStore = viewModelComponent.createMyListRepository();
                // Pairs the ObleRel repository with the history store; both underlying DAOs are
                // shared.
                BaseVM vodVm4ObleRel = new VodVm4ObleRel(obleRelRepository, vodHistoryStore);
                vodVm4ObleRel.deviceRepository = viewModelComponent.parent.appComponent.getDeviceRepository();
                viewModelComponent.createAppRepository();
                return (T) vodVm4ObleRel;
            }
            // Reached only for ids outside 0 to 17. getHiltViewModelMap creates no such ids while
            // VIEW_MODEL_KEYS has 18 entries.
            default:
                throw new AssertionError(id);
        }
    }
    /**
     * The id is fixed here; ViewModelComponent assigns it from the key's position in the set.
     */
    public ViewModelSwitchProvider(ViewModelComponent viewModelComponent, int i) {
        this.component = viewModelComponent;
        this.id = i;
    }
}
