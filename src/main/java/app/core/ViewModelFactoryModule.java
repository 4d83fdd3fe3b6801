/*
 * Activity-level Hilt component, created by SingletonComponent's activity builder. It supplies
 * Hilt's default view-model factory, built from the Application, the fixed set of view-model class
 * names and a ViewModelHolder that produces ViewModelComponents. It builds fragment components as
 * RepositoryProvider instances that point back to this module. It keeps no state besides the
 * parent singleton component.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Objects;

public final class ViewModelFactoryModule extends ComponentHolder {
    /** The view models the Hilt factory creates, in the order of ViewModelSwitchProvider's ids. */
    public static final ImmutableSet<String> VIEW_MODEL_KEYS = ImmutableSet.of("com.welvania.iptv.ui.view.adult.AdultVM", "com.welvania.iptv.base.BaseCineflixVM", "com.welvania.iptv.base.BaseVM", "com.welvania.iptv.ui.view.vod.player.exoplayer.ExoVM", "com.welvania.iptv.ui.view.splash.LoginVM", "com.welvania.iptv.ui.view.settings.MobileDeviceVM", "com.welvania.iptv.ui.view.vod.movie.grid_cineflix.MoviesGridVM", "com.quanotix.oblerel.fragments.player.NewPlayerViewModel", "com.welvania.iptv.ui.view.vod.series.leanback.SeriesVMLocale", "com.welvania.iptv.ui.view.vod.series.grid_cineflix.SeriesVM", "com.welvania.iptv.ui.view.myfilmsvod.series.SeriesVm4ObleRel", "com.welvania.iptv.ui.view.settings.SettingsUserCodeVM", "com.welvania.iptv.ui.view.settings.SettingsVM", "com.welvania.iptv.ui.view.login.TransferVM", "com.welvania.iptv.ui.view.tv.TvVM", "com.welvania.iptv.ui.view.update.UpdateVM", "com.welvania.iptv.ui.view.vod.movie.leanback.VodVMLocale", "com.welvania.iptv.ui.view.myfilmsvod.movies.VodVm4ObleRel");
    /**
     * The only route to IptvComponent for this module and for the RepositoryProvider instances it
     * builds.
     */
    public final SingletonComponent parent;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory newComponentBuilder() {
        // Casts the application context to Application, which throws ClassCastException if it is
        // some other context; a null result fails on the next line.
        Application applicationFactory = (Application) AppUtils.provideContext(parent.appComponent.appContext).getApplicationContext();
        Objects.requireNonNull(applicationFactory, "Cannot return null from a non-@Nullable @Provides method");
        ImmutableSet<String> viewModelKeys = VIEW_MODEL_KEYS;
        SingletonComponent singletonComponent = parent;
        // Builds a new ViewModelHolder on each call, passing it a null BaseComponent that it
        // ignores.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationFactory, viewModelKeys, new ViewModelHolder(singletonComponent, null));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Same result as newComponentBuilder. RepositoryProvider delegates here too, so activities
        // and fragments get factories built the same way.
        return newComponentBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build wraps this module in a new RepositoryProvider; the fragment is passed
                // on but not kept there.
                return new RepositoryProvider(ViewModelFactoryModule.this, fragment);
            }
        };
    }
    /**
     * The activity is accepted but not stored.
     */
    public ViewModelFactoryModule(SingletonComponent singletonComponent, Activity activity) {
        this.parent = singletonComponent;
    }
}
