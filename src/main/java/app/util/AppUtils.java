/*
 * Static helpers shared by the app's fragments and its dependency setup. Screen helpers load
 * images with Glide, switch view visibility, navigate with the Navigation component, show toasts
 * and a PIN dialog, and click list rows. The request builders write into the field map held by the
 * request dependency, reading the last language and year saved as JSON through SharedPrefs.json,
 * so keys set by one call stay in the map for the next. Provider methods build the Room database,
 * an OkHttp builder, Retrofit clients around a given OkHttpClient, and device ids hashed from
 * android_id. The rest are standalone routines: findBreakIndex scores six encoding modes through
 * countRoundedMatches, computeRunPenalty scores same-colour runs in a QR ByteMatrix,
 * countCombinations ranks width patterns with binomialCoefficient, and requestMore and
 * produceRequested keep an atomic request count.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.welvania.iptv.MainActivity;
import com.welvania.iptv.api.models.cineflix.languagelist.CineflixLanguage;
import com.welvania.iptv.api.models.cineflix.year.CineflixYear;
import com.welvania.iptv.api.models.contentlist.Epg;
import com.welvania.iptv.api.models.contentlist.Live;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.api.models.oblerel.ContentList;
import com.welvania.iptv.api.models.oblerel.Countries;
import com.welvania.iptv.api.models.oblerel.ObleRelItems;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.welvania.iptv.database.IpTvDatabase;
import com.welvania.iptv.extension.ListViewExtKt;
import com.welvania.iptv.sharedpref.model.RTime;
import com.xcloudtv.zeentv.R;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.core.AbstractPlayerBase;
import app.core.RepositoryProvider;
import app.client.core.adapter.BaseListAdapter;
import app.core.channel.ChannelLink;
import app.data.languages.CountriesHolder;
import app.core.databinding.DialogPinBinding;
import app.defaults.DefaultIndexHolder;
import app.defaults.Backend;
import app.defaults.SharedPrefs;
import app.device.CineflixRequestDependency;
import device.info.EmptyPlaceholder;
import device.info.JsonRequestConfig;
import device.info.MacAddressFormatter;
import app.core.dialog.PinDialogHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import io.reactivex.plugins.RxJavaPlugins;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

public abstract class AppUtils {

    public static Thread thread;

    /**
     * Picks an animated drawable by status: 2 selects the loading animation, and every other
     * value, including 0 and negatives, selects the playing animation. asGif makes Glide decode
     * the resource as an animated GIF before it is center-cropped into the view.
     */
    public static final void loadStatusImage(AppCompatImageView imageView, int status){
        int d;
        if(status==2)
            d=R.drawable.loading_redwhite;
        else
            d=R.drawable.live_playing;


        RequestManager requestManager = Glide.with(imageView.getContext());
        Objects.requireNonNull(requestManager);
        ((RequestBuilder) requestManager
                .asGif().load(d).centerCrop()).into(imageView);
    }

    /**
     * Loads a remote channel logo with a 15 second timeout, showing the default TV icon when the
     * load fails. Center crop is set both in the options and on the builder, so the result is
     * cropped either way.
     */
    public static final void loadTvIcon(AppCompatImageView imageView, String imageUrl){
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext())
                .load(imageUrl).timeout(15000)).
                apply(((RequestOptions) new RequestOptions().error(R.drawable.tv_default_icon)).centerCrop()).centerCrop()).into(imageView);
    }

    /**
     * Same request shape as loadTvIcon, with the default poster drawable as the error image
     * instead of the TV icon.
     */
    public static final void loadVodPoster(AppCompatImageView imageView, String imageUrl){
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext())
                .load(imageUrl).timeout(15000)).
                apply(((RequestOptions) new RequestOptions().error(R.drawable.vod_default_poster)).centerCrop()).centerCrop()).into(imageView);

    }

     /**
      * Maps an exact, case-sensitive name from four known service names to its genre icon
      * resource; any other name returns null, so callers must handle a missing icon. A null
      * argument throws NullPointerException, because a switch on a String calls hashCode on it.
      */
     public  static final Integer getStreamIconRes(String streamName) {
    switch (streamName) {
        case "Netflix": return R.drawable.genre_icon_netflix;
        case "Amazon Prime": return R.drawable.genre_icon_primevideo;
        case "Hulu": return R.drawable.genre_icon_hulu;
        case "Disney+": return R.drawable.genre_icon_disneyplus;
        default: return null;
        }

    }

    /**
     * Joins label and text with one space, so "Year" and "2021" give "Year 2021"; a null text
     * shows as "null" through string concatenation.
     */
    public final static void setLabeledText(AppCompatTextView textView, String label, String actualText){
        textView.setText(label +" " +actualText);
    }

     /**
      * The message is formatted only when the check fails, so a passing check never pays for
      * String.format.
      */
     public static void checkState(boolean b, String errorMessage, Object... errorMessageArgs) {
     if (!b) {
     throw new IllegalStateException(String.format(errorMessage, errorMessageArgs));
     }
     }

    /**
     * Compares the main looper with the calling thread's looper; a worker thread without a looper
     * gets null from myLooper and therefore also fails.
     */
    public static void checkOnMainThread() {
    if (Looper.getMainLooper() != Looper.myLooper()) {
    throw new IllegalStateException("Must be called from the main thread.");
     }
     }

     /**
      * Rounds half away from zero by moving 0.5 toward the value's sign and truncating with the
      * cast: 2.5f gives 3, -2.5f gives -3, 1.4f gives 1. Values beyond int range saturate at the
      * int limits through the float-to-int cast.
      */
     public static int roundToInt(float value) {
     	return (int) (value < 0 ? value - 0.5f : value + 0.5f);
     }

    // Bit 2 of defaultsMask means that no arguments were passed.
    public static void navigateTo(Fragment fragment, int destinationId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras, int defaultsMask) {
        // The three-argument overload passes 0 here, so its Bundle is kept; the two-argument
        // overload passes 2, so args is forced to null.
        if ((defaultsMask & 2) != 0) {
            args = null;
        }
        // Any failure, such as a fragment with no NavController or a destination the current graph
        // cannot reach, is logged through Timber instead of thrown, so a bad call leaves the
        // screen where it was.
        try {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(destinationId, args, navOptions, navigatorExtras);
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    public static final void navigateUp(Fragment fragment) {
        try {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigateUp();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Pops two destinations, looking the controller up again before the second pop. If either step
     * throws, the exception is logged and any remaining pop is skipped.
     */
    public static final void navigateUpTwice(Fragment fragment) {
        try {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigateUp();
            navController = NavHostFragment.findNavController(fragment);
            navController.navigateUp();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * GONE removes the view from layout so neighbours take its space, while the INVISIBLE helpers
     * below keep the space reserved. Several helpers here are aliases for the same two visibility
     * calls.
     */
    public static final void hideView(View view){
        view.setVisibility(View.GONE);
    }
    public static final void revealView(View view){
        view.setVisibility(View.VISIBLE);
    }
    public static final void collapseView(View view){
        view.setVisibility(View.GONE);
    }
    public static final void showView(View view){
        view.setVisibility(View.VISIBLE);
    }
    public static final void makeInvisible(View view){
        view.setVisibility(View.INVISIBLE);
    }
    public static final void hideKeepingSpace(View view){
        view.setVisibility(View.INVISIBLE);
    }
    /**
     * Boolean form: false means GONE here and INVISIBLE in setVisibleOrInvisible.
     */
    public static final void setVisibleOrGone(View view, boolean visible){
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public static final void setVisibleOrInvisible(View view, boolean visible){
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    public static final PinDialogHolder showPinDialog(Fragment listFragment){
        // Both the dialog and the inflater use the fragment's context; requireContext throws
        // IllegalStateException when the fragment is not attached.
        Dialog dialog = new Dialog(listFragment.requireContext(), R.style.DialogTheme);
        LayoutInflater inflater = LayoutInflater.from(listFragment.requireContext());
        // Inflated with no parent and without attaching, because setContentView below attaches the
        // root to the dialog.
        DialogPinBinding pinDialog = (DialogPinBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_pin, null, false);
        Window window = dialog.getWindow();
        // getWindow can return null, so the animation style is applied only when a window exists,
        // and before show so that it covers the opening.
        if(window !=null){
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        dialog.setContentView(pinDialog.getRoot());
        dialog.show();
        pinDialog.pinView.setAnimationEnable(true);
        // The holder pairs the binding with the already shown dialog, so the caller reaches both
        // the pin view and the dialog through one object.
        return new PinDialogHolder(pinDialog,dialog);
    }

    public static final Map<String, String> buildRequestParams(
            CineflixRequestDependency cineflixRequestDependency, int page, String contentIds) {

        // Writes straight into the dependency's own map and returns that same object, so keys put
        // by an earlier builder call, for example "language" or "year", stay in it unless
        // overwritten here.
        Map<String, String> params = cineflixRequestDependency.cineflixFieldMap;

        // Logs the map as it stands before this call's keys are added, and only when at least one
        // Timber tree is planted.
        if (Timber.treeCount() > 0) {
            Timber.e((Throwable) null,
                    String.valueOf(params));
        }

        params.put("page", String.valueOf(page));
        // A fixed genre value is sent with every call of this builder, and the content id string
        // is put unchanged.
        params.put("genre", "6969");
        params.put("contentIDs", contentIds);
        return params;
    }

    public static Map<String, String> buildMovieParams(
            Fragment fragment,
            CineflixRequestDependency cineflixRequestDependency,
            int page, String unused, String year, int flags) {
        // Fetch last language and year if not provided
        String languageId = null;
        // year survives only while bit 0x10 of flags is clear; with that bit set it is replaced by
        // the saved year.
        String finalYear = year;

        // The saved language is stored as JSON of the language model, and only its numeric id goes
        // into the request, as a string. languageId has no other source, so the null check below
        // passes only when this bit is set.
        if ((flags & 0x08) != 0) { // languageId not provided
            Context context = fragment.requireContext();
            String lastLang = SharedPrefs.getPrefs(context).getString("lastVodLanguage", "");
            Json json = SharedPrefs.json;
            Objects.requireNonNull(lastLang);
            CineflixLanguage language = (CineflixLanguage) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                    CineflixLanguage.class), lastLang);
            languageId = String.valueOf(language.id);
        }
        // Reads the saved year the same way; a decoded year field that is null fails
        // requireNonNull at once.
        if ((flags & 0x10) != 0) { // finalYear not provided
            Context context = fragment.requireContext();
            String last = SharedPrefs.getPrefs(context).getString("lastVodYear", "");
            Json json = SharedPrefs.json;
            Objects.requireNonNull(last);
            CineflixYear cYear = (CineflixYear) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                    CineflixYear.class), last);
            finalYear = cYear.year;
            Objects.requireNonNull(finalYear);
        }

        // If still null, throw
         Objects.requireNonNull(languageId);
        Objects.requireNonNull(finalYear);

        // Same shared map as the other builders. Putting an empty genre overwrites any genre value
        // that a genre builder left in the map.
        Map<String, String> params = cineflixRequestDependency.cineflixFieldMap;
        params.put("page", String.valueOf(page));
        params.put("language", languageId);
        params.put("year", finalYear);
        params.put("genre", "");
        return params;
    }

    public static Map<String, String> buildMovieGenreParams(
            Fragment fragment,
            CineflixRequestDependency cineflixRequestDependency,
            int page, String genreId, String unused1, String unused2, int flags) {

        // Unlike buildMovieParams, both language and year come only from preferences, selected by
        // bits 0x10 for language and 0x20 for year; each must be set, or the null checks below
        // throw.
        String languageId = null;

        String finalYear =  null;

        if ((flags & 0x10) != 0) {
            Context context = fragment.requireContext();
            String lastLang = SharedPrefs.getPrefs(context).getString("lastVodLanguage", "");
            Json json = SharedPrefs.json;
            Objects.requireNonNull(lastLang);
            CineflixLanguage language = (CineflixLanguage) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                    CineflixLanguage.class), lastLang);
            languageId = String.valueOf(language.id);
        }
        if ((flags & 0x20) != 0) {
            Context context = fragment.requireContext();
            String last = SharedPrefs.getPrefs(context).getString("lastVodYear", "");
            Json json = SharedPrefs.json;
            Objects.requireNonNull(last);
            CineflixYear cYear = (CineflixYear) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                    CineflixYear.class), last);
            finalYear = cYear.year;
            Objects.requireNonNull(finalYear);
        }

         Objects.requireNonNull(languageId);
        Objects.requireNonNull(finalYear);

        Map<String, String> params = cineflixRequestDependency.cineflixFieldMap;
        params.put("page", String.valueOf(page));
        params.put("genre", genreId);
        params.put("language", languageId);
        params.put("year", finalYear);
        return params;
    }

    public static Map buildSeriesParams(
            Fragment fragment,
            CineflixRequestDependency cineflixRequestDependency,
            int page, String unused, String year, int flags) {

        // Mirrors buildMovieParams with the series keys "lastSeriesLanguage" and "lastSeriesYear"
        // and the same bit meanings, 0x08 for language and 0x10 for year.
        String languageId = null;
        String finalYear = year;

        if ((flags & 0x08) != 0) {
            Context context = fragment.requireContext();
            String lastLang =
                    SharedPrefs.getPrefs(context).getString("lastSeriesLanguage", "");
            Json json = SharedPrefs.json;
            Objects.requireNonNull(lastLang);
            CineflixLanguage language = (CineflixLanguage) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                    CineflixLanguage.class), lastLang);
            languageId = String.valueOf(language.id);
        }
        if ((flags & 0x10) != 0) {
            Context context = fragment.requireContext();
            String last =
                    SharedPrefs.getPrefs(context).getString("lastSeriesYear", "");
            Json json = SharedPrefs.json;
            Objects.requireNonNull(last);
            CineflixYear cYear = (CineflixYear) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                    CineflixYear.class), last);
            finalYear = cYear.year;
            Objects.requireNonNull(finalYear);
        }

        Objects.requireNonNull(languageId);
        Objects.requireNonNull(finalYear);

        Map<String, String> params = cineflixRequestDependency.cineflixFieldMap;
        params.put("page", String.valueOf(page));
        params.put("language", languageId);
        params.put("year", finalYear);
        params.put("genre", "");
        return params;
    }

    public static Map buildSeriesGenreParams(
            Fragment fragment,
            CineflixRequestDependency cineflixRequestDependency,
            int page, String genreId, String unused1, String unused2, int flags) {

        // Mirrors buildMovieGenreParams with the series preference keys and the same bits, 0x10
        // for language and 0x20 for year.
        String languageId = null ;
        String finalYear = null;

        if ((flags & 0x10) != 0) {
            Context context = fragment.requireContext();
            String lastLang = SharedPrefs.getPrefs(context)
                    .getString("lastSeriesLanguage", "");
            Json json = SharedPrefs.json;
            Objects.requireNonNull(lastLang);
            CineflixLanguage language = (CineflixLanguage) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                    CineflixLanguage.class), lastLang);
            languageId = String.valueOf(language.id);
        }
        if ((flags & 0x20) != 0) {
            Context context = fragment.requireContext();
            String last = SharedPrefs.getPrefs(context).getString("lastSeriesYear", "");
            Json json = SharedPrefs.json;
            Objects.requireNonNull(last);
            CineflixYear cYear = (CineflixYear) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                    CineflixYear.class), last);
            finalYear = cYear.year;
            Objects.requireNonNull(finalYear);
        }

        Objects.requireNonNull(languageId);
        Objects.requireNonNull(finalYear);

        Map<String, String> params = cineflixRequestDependency.cineflixFieldMap;
        params.put("page", String.valueOf(page));
        params.put("genre", genreId);
        params.put("language", languageId);
        params.put("year", finalYear);
        return params;
    }

    /**
     * Dagger provider: takes the application context from the module's generated factory and fails
     * with the standard provider message if that is null.
     */
    public static Context provideContext(ApplicationContextModule contextModule) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    // Builds the Room database and checks that every required type converter is supplied.
    public static IpTvDatabase provideDatabase(EmptyPlaceholder databaseModule, Application app) {
        Objects.requireNonNull(databaseModule);
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
        ActivityManager activityManager = (ActivityManager) app.getSystemService("activity");
        // Devices that report low RAM, or where the activity service is unavailable, get TRUNCATE
        // journaling; every other device gets write-ahead logging. The values 2 and 3 only carry
        // this choice to the next statement.
        int journalMode = activityManager == null || activityManager.isLowRamDevice() ? 2 : 3;
        // The database file is "iptv.db", the migration container starts empty, and the same IO
        // executor is passed for both executor slots.
        DatabaseConfiguration configuration = new DatabaseConfiguration(app, "iptv.db", openHelperFactory, migrationContainer, null, false,
                journalMode == 3 ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE, ioExecutor, ioExecutor, false, false, true, null, null, null, null, null);
        String packageName = IpTvDatabase.class.getPackage().getName();
        String canonicalName = IpTvDatabase.class.getCanonicalName();
        // Room's generated class sits in the same package and is named after the class path below
        // the package, with dots turned into underscores, plus "_Impl": a top-level IpTvDatabase
        // gives IpTvDatabase_Impl, and a nested Outer.Db would give Outer_Db_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object instance;
        try {
            // Loaded through IpTvDatabase's own class loader and created with its no-argument
            // constructor; each reflective failure is rethrown as a RuntimeException that names
            // the class.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    IpTvDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(IpTvDatabase.class.getCanonicalName()).append(". ").append(implName)
                    .append(" does not exist").toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(IpTvDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(IpTvDatabase.class.getCanonicalName()).toString());
        }
        RoomDatabase database = (RoomDatabase) instance;
        // Opens the helper, applies the journal mode and checks the type converters.
        database.init(configuration);
        return (IpTvDatabase) database;
    }

    /**
     * JSON bodies go through the kotlinx serialization converter built from the config's Json
     * instance and content type. provideXcloudApiRetrofit and provideObleRelRetrofit are built the
     * same way; only the base URL passed to Backend.url differs between them.
     */
    public static Retrofit provideXcloudRetrofit(JsonRequestConfig jsonRequestConfig, OkHttpClient okHttpClient) {
        Objects.requireNonNull(jsonRequestConfig);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        Converter.Factory converterFactory = asConverterFactory(jsonRequestConfig.json, jsonRequestConfig.contentType);
        builder.addConverterFactory(converterFactory);
        builder.baseUrl(Backend.url("https://streams.example/"));
        return builder.build();
    }

    /**
     * Uses the scalars converter, so calls exchange plain strings and primitives instead of parsed
     * JSON; provideXcloudTextRetrofit is built identically.
     */
    public static Retrofit provideXcloudScalarsRetrofit(JsonRequestConfig jsonRequestConfig, OkHttpClient okHttpClient) {
        Objects.requireNonNull(jsonRequestConfig);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        builder.baseUrl(Backend.url("https://streams.example/"));
        return builder.build();
    }

    public static Retrofit provideXcloudApiRetrofit(JsonRequestConfig jsonRequestConfig, OkHttpClient okHttpClient) {
        Objects.requireNonNull(jsonRequestConfig);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        Converter.Factory converterFactory = asConverterFactory(jsonRequestConfig.json, jsonRequestConfig.contentType);
        builder.addConverterFactory(converterFactory);
        builder.baseUrl(Backend.url("https://streams.example/"));
        return builder.build();
    }

    public static Retrofit provideObleRelRetrofit(JsonRequestConfig jsonRequestConfig, OkHttpClient okHttpClient) {
        Objects.requireNonNull(jsonRequestConfig);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        Converter.Factory converterFactory = asConverterFactory(jsonRequestConfig.json, jsonRequestConfig.contentType);
        builder.addConverterFactory(converterFactory);
        builder.baseUrl(Backend.url("https://catalog.example/"));
        return builder.build();
    }

    public static Retrofit provideXcloudTextRetrofit(JsonRequestConfig jsonRequestConfig, OkHttpClient okHttpClient) {
        Objects.requireNonNull(jsonRequestConfig);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        builder.baseUrl(Backend.url("https://streams.example/"));
        return builder.build();
    }

    /**
     * Returns the builder rather than a client, so callers can add further settings before build.
     * Logging is attached at level NONE, which records nothing; redirects are followed, including
     * those that switch between HTTP and HTTPS; connect, read and write timeouts are each 60
     * seconds.
     */
    public static OkHttpClient.Builder provideOkHttpClientBuilder(JsonRequestConfig jsonRequestConfig) {
        Objects.requireNonNull(jsonRequestConfig);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        loggingInterceptor.setLevel(level);
        builder.addInterceptor(loggingInterceptor);
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        return builder;
    }

    /**
     * Wraps the kotlinx serialization format in a Retrofit converter factory that reads and writes
     * bodies of the given media type.
     */
    public static final Converter.Factory asConverterFactory(StringFormat format, MediaType contentType) {
        return KotlinSerializationConverterFactory.create(format, contentType);
    }


     /**
      * Always throws. The hex code is left-padded to four digits with the first 4 minus its length
      * zeros, so a char of 0xe9 yields a message ending in "(0x00e9)".
      */
     public  static void throwIllegalChar(char ch) {
        throw new IllegalArgumentException("Illegal character: " + ch +
                " (0x" + "0000".substring(0, 4 - Integer.toHexString(ch).length()) + Integer.toHexString(ch) + ")");
    }

     /**
      * The three delimiter characters that findBreakIndex looks for when mode 3 and mode 1 tie.
      */
     public static boolean isDelimiter(char b) {
        return b == '\r' || b == '*' || b == '>';
    }

     /**
      * Characters that mode 3 in findBreakIndex takes at its lowest cost: the three delimiters,
      * space, digits and upper-case letters.
      */
     public static boolean isAllowedChar(char b) {
        return isDelimiter(b) || b == ' ' || (b >= '0' && b <= '9') || (b >= 'A' && b <= 'Z');
    }

     public static boolean isDigit(char b) {
        return b >= '0' && b <= '9';
    }

     /**
      * Characters from 0x80 to 0xFF, which findBreakIndex charges extra in every mode except 5.
      */
     public static boolean isLatin1Extended(char b) {
        return b >= 0x80 && b <= 0xFF;
    }

   // Returns the index (0-5) of the mode that encodes the rest of the message most compactly.
   public static int findBreakIndex(CharSequence message, int p1, int current) {

        // At or past the end there is nothing left to weigh, so the current mode is returned
        // unchanged.
        if (p1 >= message.length()) {
            return current;

        }
        // Running cost per mode, in output units that may be fractional. From mode 0, every other
        // mode starts with a switch cost of 1, or 1.25 for mode 5; from any other mode, staying
        // costs 0, mode 0 costs 1 and the rest cost 2, or 2.25 for mode 5.
        float[] compensations = new float[6];
        if (current == 0) {
            compensations[0] = 0;
            compensations[1] = 1;
            compensations[2] = 1;
            compensations[3] = 1;
            compensations[4] = 1;
            compensations[5] = 1.25f;
        } else {
            compensations[0] = 1;
            compensations[1] = 2;
            compensations[2] = 2;
            compensations[3] = 2;
            compensations[4] = 2;
            compensations[5] = 2.25f;
            compensations[current] = 0;
        }


        int wholeMin;
        int p2 = 0;
        // Walks forward from p1 one character at a time, adding that character's cost to every
        // mode; p2 counts the characters consumed so far.
        while (true) {
            int x = p1 + p2;
            if (x == message.length()) {
                break;
            }
            char ch = message.charAt(x);
            p2++;

            // Mode 0 packs two digits per unit, so a digit adds 0.5, while any other character
            // first rounds a pending half up and then adds 2 for 0x80 to 0xFF or 1 otherwise. From
            // mode 0, "12A" runs 0.5, 1.0, then ceil(1.0) + 1 = 2.
            if (isDigit(ch)) {
                compensations[0] += 0.5f;
            } else if (isLatin1Extended(ch)) {
                compensations[0] = (float) Math.ceil(compensations[0]);
                compensations[0] += 2;
            } else {
                compensations[0] = (float) Math.ceil(compensations[0]);
                compensations[0]++;
            }

            // Modes 1 and 2 pay 2/3 for space, digits and one letter case (upper case for mode 1,
            // lower case for mode 2), 4/3 for other characters and 8/3 for 0x80 to 0xFF.
            if (ch == 0x20 || (ch >= 0x30 && ch <= 0x39) || (ch >= 0x41 && ch <= 0x5a)) {
                compensations[1] += 2.0f / 3.0f;
            } else if (isLatin1Extended(ch)) {
                compensations[1] += 8.0f / 3.0f;
            } else {
                compensations[1] += 4.0f / 3.0f;
            }
            if (ch == 0x20 || (ch >= 0x30 && ch <= 0x39) || (ch >= 0x61 && ch <= 0x7a)) {
                compensations[2] += 2.0f / 3.0f;
            } else if (isLatin1Extended(ch)) {
                compensations[2] += 8.0f / 3.0f;
            } else {
                compensations[2] += 4.0f / 3.0f;
            }
            // Mode 3 pays 2/3 only for isAllowedChar characters and far more for anything else,
            // mode 4 pays 3/4 across 0x20 to 0x5E, and mode 5 pays a flat 1 per character.
            if (isAllowedChar(ch)) {
                compensations[3] += 2.0f / 3.0f;
            } else if (isLatin1Extended(ch)) {
                compensations[3] += 13.0f / 3.0f;
            } else {
                compensations[3] += 10.0f / 3.0f;
            }
            if (ch >= 0x20 && ch <= 0x5e) {
                compensations[4] += 3.0f / 4.0f;
            } else if (isLatin1Extended(ch)) {
                compensations[4] += 17.0f / 4.0f;
            } else {
                compensations[4] += 13.0f / 4.0f;
            }
            compensations[5] += 1.0f;

            // No decision is made until four characters have been counted, so a shorter stretch
            // alone never causes a switch.
            if (p2 < 4)
                continue;
            int[] wholeCompensations;
            byte[] compensationCounts;
            wholeCompensations = new int[6];
            compensationCounts = new byte[6];
            // wholeCompensations receives the rounded-up costs, compensationCounts marks every
            // mode tied at the minimum, and count is the number of tied modes.
            wholeMin = countRoundedMatches(compensations, wholeCompensations, Integer.MAX_VALUE, compensationCounts);
            int count = 0;
            for (int y = 0; y < 6; ++y) {
                count += compensationCounts[y];
            }
            // Mode 0 wins only when it is strictly cheaper than all five others. From mode 0 with
            // "1234", four digits round to 2 for mode 0, 4 for modes 1 to 4 and 6 for mode 5, so 0
            // is returned at this first check.
            if (wholeCompensations[0] < wholeCompensations[5] &&
                    wholeCompensations[0] < wholeCompensations[1] &&
                    wholeCompensations[0] < wholeCompensations[2] &&
                    wholeCompensations[0] < wholeCompensations[3] &&
                    wholeCompensations[0] < wholeCompensations[4]) {
                return 0;
            }
            // Mode 5 wins when it is cheaper than mode 0, or when none of modes 1 to 4 is at the
            // minimum.
            if (wholeCompensations[5] < wholeCompensations[0] ||
                    compensationCounts[1] + compensationCounts[2] + compensationCounts[3] + compensationCounts[4] == 0) {
                return 5;
            }
            // A single cheapest mode among 4, 2 and 3 wins outright.
            if (count == 1 && compensationCounts[4] > 0) {
                return 4;
            }
            if (count == 1 && compensationCounts[2] > 0) {
                return 2;
            }
            if (count == 1 && compensationCounts[3] > 0) {
                return 3;
            }
            // Mode 1 must beat modes 0, 5, 4 and 2 by more than one unit. Against mode 3 it wins
            // when cheaper; on a tie, the text further ahead is scanned, and a delimiter met
            // before any character that mode 3 cannot take chooses 3, otherwise 1.
            if (wholeCompensations[1] + 1 < wholeCompensations[0] &&
                    wholeCompensations[1] + 1 < wholeCompensations[5] &&
                    wholeCompensations[1] + 1 < wholeCompensations[4] &&
                    wholeCompensations[1] + 1 < wholeCompensations[2]) {
                if (wholeCompensations[1] < wholeCompensations[3])
                    return 1;
                if (wholeCompensations[1] == wholeCompensations[3]) {
                    for (int x2 = p1 + p2 + 1; x2 < message.length(); x2++) {
                        char ch2 = message.charAt(x2);
                        if (isDelimiter(ch2))
                            return 3;
                        if (!isAllowedChar(ch2))
                            break;
                    }
                    return 1;
                }
            }
        }
        // The message ended without an early decision, so the final rounded costs decide: mode 0
        // when it ties the minimum, then a sole cheapest 5, 4, 2 or 3, and mode 1 otherwise.
        int[] wholeCompensations;
        byte[] compensationCounts;

        wholeCompensations = new int[6];
        compensationCounts = new byte[6];
        wholeMin = countRoundedMatches(compensations, wholeCompensations, Integer.MAX_VALUE, compensationCounts);
        int count = 0;
        for (int y = 0; y < 6; ++y) {
            count += compensationCounts[y];

        }


        if (wholeCompensations[0] == wholeMin)
            return 0;
        if (count == 1 && compensationCounts[5] > 0)
            return 5;
        if (count == 1 && compensationCounts[4] > 0)
            return 4;
        if (count == 1 && compensationCounts[2] > 0)
            return 2;
        if (count == 1 && compensationCounts[3] > 0)
            return 3;
        return 1;
    }
    /**
     * Rounds each cost up into wholeCompensations and returns the smallest value, starting from
     * min. Each new smaller value clears earlier marks, so with Integer.MAX_VALUE as the starting
     * min, as both callers pass, counts ends with a 1 exactly at the tied cheapest modes. Costs
     * starting 2, 3.67, 2 give wholes 2, 4, 2 and marks at indices 0 and 2.
     */
    public static int countRoundedMatches(float[] compensations, int[] wholeCompensations, int min, byte[] counts) {
        Arrays.fill(counts, (byte) 0);

        for (int frac = 0; frac < 6; frac++) {
            int whole = (int) Math.ceil(compensations[frac]);
            wholeCompensations[frac] = whole;
            if (min > whole) {
                min = whole;
                Arrays.fill(counts, (byte) 0);
            }
            if (min == whole) {
                counts[frac]++;
            }
        }
        return min;
    }
    /**
     * Euclidean distance computed in double and narrowed to float; the points (0,0) and (3,4) give
     * 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(y * y + x * x);
    }

    /**
     * Integer overload: the differences are taken in int and only then widened to double.
     */
    public static float distance(int x1, int y1, int x2, int y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(y * y + x * x);
    }

    /**
     * Throws IllegalStateException naming the caller's class when the value is null; callerClass
     * serves only for that message.
     */
    public static <T> void requireSet(T set, Class<T> callerClass) {
        if (set == null) {
            throw new IllegalStateException(callerClass.getCanonicalName() + " must be set");
        }
    }
    public static int computeRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        int runPenalty = 0;

        // Penalise runs of 5 or more cells of the same color in rows or columns
        int size = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int lines = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        // In the horizontal pass, i walks rows up to the height and j walks across each row up to
        // the width, reading qrArray[i][j]; the vertical pass swaps the roles.
        byte[][] qrArray = matrix.getArray();


        // Go through all rows (or columns)
        for (int i = 0; i < size; i++) {
            // -1 equals no cell value, so the first cell of every line starts a new run of length
            // 1.
            byte lastBit = -1;
            int runLength = 0;

            // Iterate through the elements in each row (or column)
            for (int j = 0; j < lines; j++) {
                byte bit = isHorizontal ? qrArray[i][j] : qrArray[j][i];

                if (bit == lastBit) {
                    runLength++;
                } else {
                    // A run is scored when it ends: 3 for five cells plus 1 for each further cell,
                    // so a run of 7 adds 5 and runs of 4 or fewer add nothing.
                    if (runLength >= 5) {
                        runPenalty += 3 + (runLength - 5);
                    }
                    runLength = 1;
                    lastBit = bit;
                }
            }

            // For the case where the rows (or columns) end with a run of 5 or more
            if (runLength >= 5) {
                runPenalty += 3 + (runLength - 5);
            }
        }

        return runPenalty;
    }

    public static final void loopListItems(CoroutineScope scope, ListView listView, int positionStart){
        ListViewExtKt.loopList(listView, positionStart);
    }

    /**
     * Smallest power of two at or above x, for x from 1 to 2^30: 5 gives 8 because x-1 = 4 has 29
     * leading zeros and 1 << 3 is 8; 8 gives 8; 1 gives 1 because 0 has 32 leading zeros and an
     * int shift of 32 wraps to 0.
     */
    public static int nextPowerOfTwo(int x) {
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }


   /**
    * length works as an exclusive end index rather than a count and is capped at the array size,
    * while a negative start is raised to 0. Returns false at the first cell equal to 1 and true
    * for an empty range: {0,0,1} with start 0 and length 2 checks indices 0 and 1 and returns
    * true.
    */
   public static boolean isRangeClear(byte[] array, int start, int length) {
        int end = Math.min(length, array.length);
        for (int i = Math.max(start, 0); i < end; i++) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }
      /**
       * The same scan down one column, over rows from max(start, 0) up to min(length, row count),
       * returning false at the first 1.
       */
      public static boolean isColumnClear(byte[][] matrix, int col, int start, int length) {
        int end = Math.min(length, matrix.length);
        for (int i = Math.max(start, 0); i < end; i++) {
            if (matrix[i][col] == 1) {
                return false;
            }
        }
        return true;
    }
    /**
     * Computes C(n, k) by multiplying n down to the larger of k and n-k plus one, dividing by 1,
     * 2, and so on along the way, which keeps every intermediate an exact integer smaller than the
     * full product. For n=5, k=2 the halves swap to nk=2, k=3; i=5 gives 5/1 = 5, i=4 gives 20/2 =
     * 10. All arithmetic is in int.
     */
    public static int binomialCoefficient( int n,  int k) {
        int nk = n - k;
        if (nk > k) {
            int larger = nk;
            nk = k;
            k = larger;
        }
        int c = 1;
        int j = 1;
        for (int i = n; i > k; i--) {
            c *= i;
            if (j <= nk) {
                c /= j;
                j++;
            }
        }
        for (; j <= nk; j++) {
            c /= j;
        }
        return c;
    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable returns
     * normally so the caller can deal with it.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Throws any throwable, checked or not, without a throws clause: the cast to T is erased at
     * run time, and callers infer T as RuntimeException. The return type lets a caller write throw
     * sneakyRethrow(t) to close a branch, although it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

   /**
    * Plain int sum: an empty array gives 0 and an overflow wraps around.
    */
   public static int sumArray(int[] array) {
        int sum = 0;
        for (int num : array) {
            sum += num;
        }
        return sum;
    }
     /**
      * Two hex digits per byte, high digit first, in either case: "0aFF" gives 0x0A and (byte)
      * 0xFF. An odd length throws IllegalArgumentException before any parsing.
      */
     public  static final byte[] hexStringToBytes(String hexString) {
        if (!(hexString.length() % 2 == 0)) throw new IllegalArgumentException("Failed requirement.".toString());
        char[] chunks = hexString.toCharArray();
        byte[] bytes = new byte[chunks.length / 2];
        for (int i = 0; i < chunks.length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(chunks[i], 16) << 4) +
                    Character.digit(chunks[i + 1], 16));
        }
        return bytes;
    }
     /**
      * Copies each result's fields into a new item, tagging every item with the same index; output
      * order follows the input, and an empty input gives an empty list.
      */
     public  static final ArrayList<ObleRelItems> toObleRelItems(
            List<ContentList.Result> menuItems, Integer index) {
        ArrayList<ObleRelItems> list=new ArrayList<>();
        for (ContentList.Result contentListResult:menuItems) {

            ObleRelItems menuItems1=new ObleRelItems(index,
                    contentListResult.getBackdrop(),
                    contentListResult.getContentId(),
                    contentListResult.getCountryId(),
                    contentListResult.getDescription(),
                    contentListResult.getGenreId(),
                    contentListResult.getImdbId(),
                    contentListResult.getImdbScore(),
                    contentListResult.getLanguageId(),
                    contentListResult.getOriginalTitle(),
                    contentListResult.getPoster(),
                    contentListResult.getSort(),
                    contentListResult.getTmdbId(),
                    contentListResult.getYear(),
                    contentListResult.isFav());
            list.add(menuItems1);
        }
        return list;
    }

    /**
     * Turns comma-separated genre ids into their titles from the default index, joined by " · ".
     * The LinkedHashSet drops repeated ids but keeps first-seen order, so "3,7,3" gives the title
     * for 3, the separator, then the title for 7.
     */
    public  static final String filterGenreNames(String genreIds) {
        LinkedHashSet<String> genreNames = new LinkedHashSet<>();
        int count=0;
        genreNames.addAll(StringsKt.split(genreIds, new String[]{","}, false, 0));
        Iterator<String> iterator = genreNames.iterator();
        String filterString="";
        while(iterator.hasNext()){
            String atIndex=iterator.next();
            for (IndexLocal.Index.Genres genres: DefaultIndexHolder.defaultIndex.getGenres()){
                if(String.valueOf(genres.getId()).equals(atIndex)){
                    String title = genres.getTitle();
                    Objects.requireNonNull(title);
                    filterString=filterString+title;
                }
            }
            // The separator follows every id except the last, including ids that matched no genre,
            // so an unknown id leaves an empty slot between two separators.
            if(count<genreNames.size()-1){
                filterString=filterString+" \u00b7 ";
            }
            count++;
        }


        return filterString;
    }
    /**
     * Linear search of the country list; returns null when the holder's list is null or no country
     * has that id, otherwise the name of the first match.
     */
    public  static final String findCountryName(int countryId) {
        Iterable countries = CountriesHolder.countries;
        if (countries == null) {
            return null;
        }

        Countries country = null;
        Iterator iterator = countries.iterator();

        while(iterator.hasNext()) {
            Countries candidate = (Countries) iterator.next();
            Integer id = candidate.getId();
            // getId returns a boxed Integer, so null ids are skipped before it is unboxed for the
            // comparison.
            if (id != null && id == countryId) {
                country = candidate;
                break;
            }
        }

        if (country == null) {
            return null;
        }
        return country.getName();
    }

    public  static final void saveFirstFragment( Object context ){
        // Writes 0, JSON-encoded, as the "firstFragment" preference through the context held in
        // MainActivity.SharedState.
        Context appContext = MainActivity.SharedState.mContext;
        Integer firstFragment = 0;
        SharedPreferences sharedPreferences = SharedPrefs.getPrefs(appContext);
        Json json = SharedPrefs.json;
        kotlinx.serialization.modules.SerializersModule serializersModule = json.getSerializersModule();
        sharedPreferences.edit().putString("firstFragment",
                json.encodeToString(SerializersKt.serializer(serializersModule, int.class), firstFragment)).apply();
    }

    /**
     * requireContext throws when the fragment is detached, so both toast helpers work only while
     * it is attached.
     */
    public static final void showShortToast(final Fragment fragment, final String message){
        Toast.makeText(fragment.requireContext(),message, Toast.LENGTH_SHORT).show();
    }

    public static final void showLongToast(final Fragment fragment, final String message){
        Toast.makeText(fragment.requireContext(),message, Toast.LENGTH_LONG).show();
    }

    public  static final void loadBlurredImage(AppCompatImageView imageView, String imageUrl){
        RequestBuilder target;
        // With these literal strings the first test is false and the second is true, so the
        // request taken loads the URL with center crop and no blur.
        if(Objects.equals("firstbrand", "secondbrand")){

            RequestManager requestManager = Glide.with(imageView.getContext());
            Integer background = R.drawable.my_filmes_detail_background;
            Objects.requireNonNull(requestManager);
            target = requestManager.as(Drawable.class).load(background);

        }
        else if(Objects.equals("firstbrand", "firstbrand")){
            target = (RequestBuilder) Glide.with(imageView.getContext())
                    .load(imageUrl).centerCrop();
        }
        else{

            RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
                    .load(imageUrl);

            BlurTransformation blur = new BlurTransformation(25, 3);

            RequestBuilder<Drawable> blurredRequest = request.apply((RequestOptions) new RequestOptions().transform(blur));

            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            transition.transition(new DrawableCrossFadeFactory.Builder(750).setCrossFadeEnabled(false).build());

            target = blurredRequest.transition(transition);
        }

        target.into(imageView);
    }
    /**
     * Clicks a row through the list's own item click listener, moving a position past the end to
     * the last row. The view is newly created by the adapter with no parent and is only handed to
     * performItemClick; any exception is printed and swallowed.
     */
    public  static final <T> void clickItemAt(ListView listView, final  BaseListAdapter<T> adapter, int position) {
        int selectedItemIndex = position;
        if(position>=adapter.getCount()){
            selectedItemIndex=adapter.getCount()-1;
        }
        try{
            View view = adapter.getView(selectedItemIndex, (View)null, (ViewGroup)null);
            listView.performItemClick(view, selectedItemIndex, (long)selectedItemIndex);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds n to an outstanding request count and returns the count from before the addition.
     * Long.MAX_VALUE stands for unbounded and is never changed, and a sum that overflows is capped
     * there: 5 plus 3 stores 8 and returns 5, while MAX_VALUE-1 plus 5 stores MAX_VALUE. The
     * compare-and-set loop retries when another thread changed the value in between.
     */
    public static long requestMore(AtomicLong requested, long n) {
        long current;
        long update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            update = current + n;
            // check for overflow
            if (update < 0) {
                update = Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, update));

        return current;
    }
    /**
     * Subtracts n produced items and returns the new count, leaving an unbounded MAX_VALUE
     * untouched. Producing more than requested is reported to RxJavaPlugins.onError and clamps the
     * count to 0: 5 minus 3 gives 2, while 2 minus 3 reports -1 and stores 0.
     */
    public static long produceRequested(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
             u = r - n;
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));

        return u;
    }
     /**
      * String.valueOf turns a null text into the string "null" rather than clearing the view.
      */
     @SuppressLint("SetTextI18n")
     public static final void setTextSafe(AppCompatTextView textView, String text) {
        textView.setText(String.valueOf(text));
    }

     /**
      * Each upper-cased quality key maps to an order of qualities to try; a key outside the eight
      * listed leaves candidates null and throws NullPointerException at the check below.
      */
     public static final ChannelLink pickStream(String quality, Streams streams) {
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair<>("SD", CollectionsKt.listOf(new String[]{"SD", "HD", "FHD", "4K"}));
        pairs[1] = new Pair<>("HD", CollectionsKt.listOf(new String[]{"HD", "FHD", "SD", "4K"}));
        pairs[2] = new Pair<>("FHD", CollectionsKt.listOf(new String[]{"FHD", "HD", "4K", "SD", "4K", "SO", "KU"}));
        pairs[3] = new Pair<>("4K", CollectionsKt.listOf(new String[]{"4K", "FHD", "HD", "SD"}));
        pairs[4] = new Pair<>("_4K", CollectionsKt.listOf(new String[]{"4K", "FHD", "HD", "SD"}));
        pairs[5] = new Pair<>("4KPRO", CollectionsKt.listOf(new String[]{"FHD", "4K", "HD", "SD"}));
        pairs[6] = new Pair<>("KU", CollectionsKt.listOf(new String[]{"KU", "SO", "HD", "FHD", "FHD", "4K", "SD"}));
        pairs[7] = new Pair<>("SO", CollectionsKt.listOf(new String[]{"SO", "KU", "FHD", "FHD", "4K", "HD", "SD"}));
        Map qualityFallbacks = MapsKt.mapOf(pairs);
        // Locale.ROOT makes upper-casing independent of the device language, so "hd" always
        // becomes "HD".
        String upperQuality = quality.toUpperCase(Locale.ROOT);

        List candidates = (List) qualityFallbacks.get(upperQuality);
        Objects.requireNonNull(candidates);

        // Take the first stream whose title matches the first available quality in the fallback order
        for (Object candidate : candidates) {
            String candidateQuality = (String) candidate;
            Live match = null;
            if (streams.getLive() != null) {
                for (Live live : streams.getLive()) {
                    if (StringsKt.contains(live == null ? null : live.getStreamTitle(), candidateQuality, false)) {
                        match = live;
                        break;
                    }
                }
            }
            // The link carries the quality that matched, which can differ from the one requested,
            // plus the stream and player values as strings, where null becomes "null".
            if (match != null) {
                return new ChannelLink(candidateQuality, String.valueOf(match.getContentStream()), String.valueOf(match.getPlayer()));
            }
        }

        // When no title matched any fallback, the first stream is used under the requested quality
        // label; a null or empty stream list throws NullPointerException here.
        Live fallback = null;
        if (streams.getLive() != null) {
            fallback = (Live) CollectionsKt.firstOrNull(streams.getLive());
        }
        Objects.requireNonNull(fallback);
        return new ChannelLink(quality, String.valueOf(fallback.getContentStream()), String.valueOf(fallback.getPlayer()));
    }

    /**
     * The view becomes visible only when the item has an EPG object and its EPG's daily value is
     * neither null nor empty; a null item or any missing piece leaves it GONE.
     */
    public static final void updateEpgVisibility(View view, LiveItem liveItem){
        int visibility = View.GONE;
        if ((liveItem == null ? null : liveItem.getEpgObj()) != null) {
            Epg epg = liveItem.getEpg();
            if ((epg != null ? epg.getDaily() : null) != null && !Objects.equals(epg.getDaily(), "")) {
                visibility = View.VISIBLE;
            }
        }

        view.setVisibility(visibility);

    }

    /**
     * Unwraps Hilt component managers recursively until it reaches a generated component, then
     * casts it to componentClass. A wrong type throws ClassCastException, and a holder that is
     * neither kind throws IllegalStateException.
     */
    public static <T> T findComponent(Object component, Class<T> componentClass) {
        if (component instanceof GeneratedComponent) {
            return componentClass.cast(component);
        }
        if (!(component instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                    String.format(
                            "Given component holder %s does not implement %s or %s",
                            component.getClass(),
                            GeneratedComponent.class,
                            GeneratedComponentManager.class
                    )
            );
        }
        return findComponent(((GeneratedComponentManager) component).generatedComponent(), componentClass);
    }

    public static ViewModelProvider.Factory resolveFactory(
            Fragment fragment,
            ViewModelProvider.Factory defaultFactory
    ) {
        // The lookup throws IllegalStateException when the fragment is not a Hilt component
        // holder; the factory returned is Hilt's fragment factory around defaultFactory.
        Object component = (AbstractPlayerBase) findComponent(fragment, AbstractPlayerBase.class);
        return DefaultViewModelFactories.getFragmentFactory(
                        fragment,
                        defaultFactory
                );
    }

/**
 * MD5 of the device's android_id in UTF-8 is passed to the formatter, cut to its first 17
 * characters, and stripped of colons. Any exception, checked ones included, is rethrown unchanged
 * through sneakyRethrow.
 */
public static String getHashedDeviceId(MacAddressFormatter macAddressFormatter, Context context) {
    try {
        Objects.requireNonNull(macAddressFormatter);
        String s = Settings.Secure.getString(context.getContentResolver(), "android_id");
        byte[] bytes=MessageDigest.getInstance("MD5").digest(s.getBytes(Charsets.UTF_8));
        return macAddressFormatter.formatMacAddress(bytes).substring(0, 17).replace(":", "");
    } catch (Throwable thrown) {
        throw sneakyRethrow(thrown);
    }
}


/**
 * Same digest and cut as getHashedDeviceId, with the colons kept.
 */
public  static String getDeviceId(MacAddressFormatter macAddressFormatter, Context context) {
    try {
        Objects.requireNonNull(macAddressFormatter);
        final String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        byte[] bytes = MessageDigest.getInstance("MD5").digest(androidId.getBytes(Charsets.UTF_8));
        return macAddressFormatter.formatMacAddress(bytes).substring(0, 17);
    } catch (Throwable thrown) {
        throw sneakyRethrow(thrown);
    }
        }

/**
 * Removes the colons and prefixes "XC": "AA:BB:CC:DD:EE:FF" gives "XCAABBCCDDEEFF", 14 characters,
 * which skips the length branch.
 */
public static String provideMacId(MacAddressFormatter macAddressFormatter, String macAddress) {
    Objects.requireNonNull(macAddressFormatter);
    String macId = "XC" + macAddress.replace(":", "");
    if (macId.length() < 13) {
        macId = "XC".subSequence(0, 12 - macId.length()) + macId;
    }
    Objects.requireNonNull(macId, "Cannot return null from a non-@Nullable @Provides method");
    return macId;
}

   /**
    * Decodes the stored "rTime" JSON into a fresh object and stamps it with the current time in
    * whole seconds.
    */
   public static RTime loadRTime(JsonRequestConfig jsonRequestConfig, Context context){
        Objects.requireNonNull(jsonRequestConfig);
        SharedPreferences prefs = SharedPrefs.getPrefs(context);
        String string = prefs.getString("rTime", "");
        Json  json =SharedPrefs.json;
    Objects.requireNonNull(string);
    RTime rTime = (RTime) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), RTime.class), string);
            rTime.setCurrentTime(System.currentTimeMillis()/1000L);
        return rTime;
        }

/**
 * Ranks a pattern of element widths among all patterns with the same count and total: for each
 * element but the last, and each width smaller than its actual one, it adds the patterns that
 * could follow. red caps the width of a later element. With red 8 and kissingFirstGroup false,
 * {1,2} ranks 0 and {2,1} ranks 1.
 */
public static int countCombinations(int[] sizes, int red, boolean kissingFirstGroup) {
        int items = 0;
        for (int size : sizes) {
            items += size;
        }
        int groups = sizes.length;
        int count = 0;
        int reds = 0;
        for (int group = 0; group < groups - 1; group++) {
            int mask = 1 << group;
            // reds keeps the current element's bit until its first smaller width is counted, and
            // keeps the bits of earlier elements of width 1. The kissingFirstGroup subtraction
            // therefore applies only from the second smaller width on, and only when no earlier
            // element is 1 wide.
            reds |= mask;
            int i;
            for (i = 1; i < sizes[group]; i++) {
                // whites is the width left when this element takes width i, and groupsAfter counts
                // this element and all after it; C(whites-1, groupsAfter-2) is the number of ways
                // to split whites into groupsAfter-1 parts of at least 1.
                int whites = items - i;
                int groupsAfter = groups - group;
                int combinations = binomialCoefficient(whites - 1, groupsAfter - 2);
                if (kissingFirstGroup && reds == 0 && (whites - (groupsAfter - 1) >= (groupsAfter - 1))) {
                    // subtract illegal
                    combinations -= binomialCoefficient(whites - groupsAfter, groupsAfter - 2);
                }
                // With two or more parts left, splits where one part is wider than red are counted
                // by that part's width onesCount and removed once for each position it could take.
                // With one part left, the only split is whites itself, removed when it exceeds
                // red.
                if (groupsAfter - 1 > 1) {
                    int previousOnesCount = 0;
                    for (int onesCount = whites - (groupsAfter - 2); onesCount > red; onesCount--) {
                        previousOnesCount += binomialCoefficient(whites - onesCount - 1, groupsAfter - 3);
                    }
                    combinations -= (groups - group - 1) * previousOnesCount;
                } else if (whites > red) {
                    combinations--;
                }
                count += combinations;
                reds &= ~mask;
            }
            // i ends equal to the element's actual width, or 1 when that width is below 2, so
            // items becomes the width still to place.
            items -= i;
        }
        return count;
    }

    /** Hides a view and frees its space (the live TV screen's name for collapseView). */
    public static final void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Jumps the live TV channel list to a 0-based row and clicks it, so the list's own click
     * listener plays that channel. A row past either end is clamped into the list.
     */
    public static final void onJumpCountV2(ListView listView, BaseListAdapter<?> adapter, int index) {
        // Returning on an empty adapter avoids clamping to row -1.
        if (adapter.getCount() == 0) {
            return;
        }
        int row = Math.max(0, Math.min(index, adapter.getCount() - 1));
        listView.setSelection(row);
        // The list itself is given as the parent for getView, and the row id passed equals the
        // position.
        listView.performItemClick(adapter.getView(row, null, listView), row, row);
    }

    /** navigateTo with no arguments, options or extras. */
    public static void navigateTo(Fragment fragment, int destinationId) {
        navigateTo(fragment, destinationId, null, null, null, 2);
    }

    /** navigateTo with arguments only. */
    public static void navigateTo(Fragment fragment, int destinationId, Bundle args) {
        navigateTo(fragment, destinationId, args, null, null, 0);
    }

    /** Shows a fragment's whole view (the ObleRel screens call it once their view exists). */
    public static final void revealView(Fragment fragment) {
        // getView is null before the fragment's view is created or after it is destroyed, and then
        // nothing happens.
        if (fragment.getView() != null) {
            fragment.getView().setVisibility(View.VISIBLE);
        }
    }

    /** Shows a view (the ObleRel screens' name for showView). */
    public static final void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides a view and frees its space (the ObleRel screens' name for collapseView). */
    public static final void makeGone(View view) {
        view.setVisibility(View.GONE);
    }

    /** A running time in milliseconds as "1h 32m" (under an hour: "45m"). */
    public static String toDurationString(long millis) {
        // Integer division drops partial minutes: 3,600,000 ms gives "1h 0m" and 59,999 ms gives
        // "0m".
        long minutes = millis / 60000;
        return minutes >= 60 ? (minutes / 60) + "h " + (minutes % 60) + "m" : minutes + "m";
    }

    /** findCountryName under the name the ObleRel movie info screen calls. */
    public static String getCountryName(int countryId) {
        return findCountryName(countryId);
    }

    /** A preference's JSON text read back as a value of {@code type} (the prefs store every value as JSON). */
    @SuppressWarnings("unchecked")
    public static <T> T jsonDecode(Class<T> type, Json json, String text) {
        // The serializer for type is looked up in the Json instance's serializers module, so the
        // type must be serializable there; the cast to T is unchecked.
        return (T) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), type), text);
    }

    /** A value of {@code type} as the JSON text the prefs store. */
    public static <T> String jsonEncode(Class<T> type, Json json, T value) {
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), type), value);
    }

    /** Writes one string preference and applies it. */
    public static void putStringAndApply(SharedPreferences preferences, String key, String value) {
        // apply writes in the background and reports no failure, unlike commit.
        preferences.edit().putString(key, value).apply();
    }

    /** Shows a view (the live TV screen's EPG info listener's name for showView). */
    public static final void visible(View view) {
        showView(view);
    }

    /** Hides a view and keeps its space (the live TV sort listener's name for hideKeepingSpace). */
    public static final void hideKeepSpace(View view) {
        hideKeepingSpace(view);
    }
}
