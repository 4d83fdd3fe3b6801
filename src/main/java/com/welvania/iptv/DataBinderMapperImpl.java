/*
 * Maps Android data-binding layouts to the binding classes that wrap them. LAYOUT_IDS turns a
 * layout resource id into a local number from 1 to 109. getDataBinder splits that number into
 * groups of fifty, checks that the root view's tag names the same layout, and constructs the
 * matching binding; numbers 101 to 109 go on to createSnackbarBinding. getLayoutId runs the other
 * way, from a root tag string back to a resource id, and convertBrIdToString turns a variable id
 * into its name. The tables and the switch cases must stay in step, or a layout is either left
 * unbound or rejected when it is bound.
 */
package com.welvania.iptv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ActivationBinding;
import app.ui.binding.AdultFragmentBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.CategoryHeaderBinding;
import app.ui.binding.ChannelInfoBinding;
import app.ui.binding.ChannelItemBindingImpl;
import app.ui.binding.ChannelListBinding;
import app.ui.binding.ChildDialogBinding2;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.ConstraintLayoutBinding;
import app.ui.binding.ContentItemBinding;
import app.ui.binding.CountryLanguageBinding;
import app.ui.binding.CountryLanguageBinding3;
import app.ui.binding.DateMenuBindingImpl;
import app.ui.binding.EpgInfoBinding;
import app.ui.binding.EpgProgrammeBinding;
import app.ui.binding.EpisodeNumberBinding;
import app.ui.binding.ExitDialogBinding;
import app.ui.binding.ExitDialogBinding2;
import app.ui.binding.FavouriteListBinding;
import app.ui.binding.FragmentAboutBinding;
import app.ui.binding.FragmentLoginBinding2;
import app.ui.binding.FragmentSeriesLanguageBinding;
import app.ui.binding.FragmentVodSearch4ObleRelBinding;
import app.ui.binding.FragmentVodSearchBinding;
import app.ui.binding.GenreItemBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.binding.HeaderCategoryBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.ItemExoLanguageBinding;
import app.ui.binding.ItemExoSubtitleBindingImpl;
import app.ui.binding.ItemSeasonAndEpissodeButtonBinding;
import app.ui.binding.ItemVodLanguage4XcloudtvBinding;
import app.ui.binding.KidsFilterBinding;
import app.ui.binding.KidsFragmentBinding;
import app.ui.binding.KidsLanguageBinding;
import app.ui.binding.LanguageGridBinding;
import app.ui.binding.LanguageGridBindingImpl;
import app.ui.binding.LanguageItemBinding;
import app.ui.binding.LanguageItemBindingImpl;
import app.ui.binding.LanguageSelectBinding;
import app.ui.binding.LeagueTextBinding;
import app.ui.binding.LiveChannelBinding;
import app.ui.binding.LiveChannelBinding3;
import app.ui.binding.LiveChannelBinding4;
import app.ui.binding.LiveChannelsBinding;
import app.ui.binding.LivePlayerBinding;
import app.ui.binding.MobileDevicePairingBindingImpl;
import app.ui.binding.MovieDetailBinding2;
import app.ui.binding.MovieDetailBinding3;
import app.ui.binding.MovieDetailBinding4;
import app.ui.binding.MovieDetailBinding5;
import app.ui.binding.MovieDetailBinding6;
import app.ui.binding.MovieItemBinding;
import app.ui.binding.ObleRelItemBinding2;
import app.ui.binding.PinDialogBinding;
import app.ui.binding.PinViewBinding;
import app.ui.binding.PlayerBinding2;
import app.ui.binding.PlayerBindingImpl;
import app.ui.binding.PlayerControllerBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.PlayerControlsBinding2;
import app.ui.binding.PlayerFragmentBinding;
import app.ui.binding.PlayerMenuBinding;
import app.ui.binding.PlayerProgressBinding;
import app.ui.binding.PopupBindingImpl;
import app.ui.binding.ProgramItemBindingImpl;
import app.ui.binding.QualityDialogBinding;
import app.ui.binding.QualityDialogBinding2;
import app.ui.binding.QualityListBinding;
import app.ui.binding.RootLayoutBindingImpl;
import app.ui.binding.SearchBarBindingImpl;
import app.ui.binding.SearchSeriesBinding;
import app.ui.binding.SearchVodBinding;
import app.ui.binding.SeasonHeaderBinding;
import app.ui.binding.SeasonItemBinding;
import app.ui.binding.SeriesCardBinding;
import app.ui.binding.SeriesDetailBinding;
import app.ui.binding.SeriesDetailBinding2;
import app.ui.binding.SeriesFavIconBinding;
import app.ui.binding.SeriesFragmentBinding;
import app.ui.binding.SeriesItemBinding;
import app.ui.binding.SeriesLanguageBindingImpl;
import app.ui.binding.SeriesSnackbarLayout4XcloudtvBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsBinding2;
import app.ui.binding.SettingsResetBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SplashBindingImpl;
import app.ui.binding.StoreBinding;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.SubtitleTextBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextLabelBinding;
import app.ui.binding.TextViewItemBindingImpl;
import app.ui.binding.TitleRowBinding2;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.VodFilterBinding;
import app.ui.binding.VodFragmentBinding;
import app.ui.binding.VodFragmentBinding2;
import app.ui.binding.VodFragmentBindingImpl;
import app.ui.binding.VodGenreBinding;
import app.ui.binding.VodItemBinding2;
import app.ui.binding.VodItemBindingImpl;
import app.ui.binding.VodLanguageBindingImpl;
import app.ui.binding.WatchedChannelBindingImpl;
import app.ui.binding.YearItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding runtime calls this mapper with a layout resource id and an inflated root view
 * and gets back the binding object for that layout. It also calls it with a root tag string and
 * gets back the resource id. All lookup state lives in static tables filled once at class load, so
 * instances carry no state of their own and any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, valued by a local number from 1 to 109 that the switches in
     * getDataBinder and createSnackbarBinding dispatch on. The capacity of 109 matches the number
     * of put calls below. A missing key reads back as 0, which getDataBinder treats as "not a
     * layout of this module".
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(109);
    static {
        // Numbers follow the alphabetical order of the layout names, starting at 1. Zero is never
        // used, because SparseIntArray.get returns 0 for an absent key and getDataBinder would
        // then mistake the layout for an unknown one.
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.adult_fragment_header, 1);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.adult_fragment_live_header, 2);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.channel_manu_layout, 3);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.child_dialog, 4);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_cache, 5);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_exit, 6);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_info, 7);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_pin, 8);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_player_fullscreen_exit, 9);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_player_popup, 10);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_quality, 11);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_search, 12);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_select_language, 13);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.dialog_vod_quality, 14);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.favourite_dialog, 15);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_about, 16);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_adult_live, 17);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_adult_vod, 18);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_content_settings, 19);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_epg_daily, 20);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_exo_player, 21);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_exo_player4_xcloudtv, 22);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_general_settings, 23);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_header, 24);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_init, 25);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_kids, 26);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_kids_language, 27);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_kids_year, 28);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_login, 29);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_menu, 30);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_mobile, 31);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_mobile_app_download, 32);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_my_films_series, 33);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_my_films_series_info, 34);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_my_films_vod, 35);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_my_films_vod_info, 36);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_qr, 37);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_series, 38);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_series_exoplayer4_xcloudtv, 39);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_series_info, 40);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_series_language, 41);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_series_search, 42);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_series_search4_my_films, 43);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_series_year, 44);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_settings, 45);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_splash, 46);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_transfer, 47);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_tv, 48);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_user_settings, 49);
        // Number 50 is the last one in the first dispatch group: (50 - 1) / 50 = 0. Renumbering
        // entries around here moves layouts between the first and second switch in getDataBinder,
        // so the case labels there have to move with them.
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_vod, 50);
        // Number 51 opens the second dispatch group, because (51 - 1) / 50 = 1. Its case therefore
        // lives in the second switch of getDataBinder and not the first.
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_vod_info, 51);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_vod_search, 52);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_vod_search4_my_films, 53);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_vod_vlc_player, 54);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_x_cloud_tv_series, 55);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_xcloudtv_info, 56);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_xcloudtv_series_info, 57);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.fragment_xcloudtv_vod, 58);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.info_channel_bar, 59);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.info_channel_bar_adult, 60);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_date_menu, 61);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_epg_day, 62);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_epg_program, 63);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_exo_episode, 64);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_exo_language, 65);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_exo_season, 66);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_exo_season_4xcloudtv, 67);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_exo_subtitle, 68);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_grid_language, 69);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_grid_year, 70);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_kids, 71);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_kids_language, 72);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_league, 73);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_left_menu, 74);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_quality, 75);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_season_and_epissode_button, 76);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_series, 77);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_series_4_xcloudtv, 78);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_series_genre, 79);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_settimgs_hgv_button, 80);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_settins_menu, 81);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_tv_channel, 82);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_tv_genre, 83);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_tv_language, 84);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_tv_watched_channel, 85);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vlc_player_track, 86);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_genre, 87);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_kids_movie_4myfilms, 88);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_language, 89);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_language_4_xcloudtv, 90);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_language_4myfilms, 91);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_movie, 92);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_movie_4myfilms, 93);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_movie_xcloud, 94);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.item_vod_quality, 95);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.kids_fragment_header, 96);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.list_quality, 97);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.live_channel_menu, 98);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.media_controller, 99);
        // Number 100 is the last of the second group: (100 - 1) / 50 = 1, while 101 would give 2.
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.player_selection_list_item, 100);
        // Numbers 101 to 109 form the third group, since (101 - 1) / 50 = 2 and (109 - 1) / 50 =
        // 2. They are built by createSnackbarBinding rather than inline in getDataBinder.
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.series_snackbar_layout, 101);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.series_snackbar_layout_4_xcloudtv, 102);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.tv_channel_menu, 103);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.tv_fav_snackbar_layout, 104);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.vod_fragment_header, 105);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.vod_language_dialog, 106);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.vod_snackbar_layout, 107);
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.vod_snackbar_layout_4_my_films, 108);
        // The highest number, 109. A new layout added after it would take 110, still group 2
        // because (110 - 1) / 50 = 2, so it would need a case in createSnackbarBinding.
        DataBinderMapperImpl.LAYOUT_IDS.put(R.layout.year_dialog_fragment, 109);
    }

    /**
     * Builds the binding for a single-root layout. n is the layout resource id and view is its
     * inflated root. The path is resource id to local number through LAYOUT_IDS, local number to
     * group, group to switch, and then a tag check before construction. It returns null when the
     * layout is not in LAYOUT_IDS, and throws when the view has no tag or a tag naming a different
     * layout.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent2, final View view, final int n) {
        // SparseIntArray.get yields 0 for a resource id that was never put, so any layout outside
        // this module's table arrives here as 0.
        final int value = DataBinderMapperImpl.LAYOUT_IDS.get(n);
        // Zero or below means the layout is not mapped here. The check runs before the tag is
        // read, so an untagged view of an unknown layout yields null instead of an exception.
        if (value <= 0) {
            // Returning null lets the caller try other mappers, such as the ones listed by
            // collectDependencies, for layouts this table does not know.
            return null;
        }
        // The tag is read once and reused by both the null check and whichever case string
        // comparison runs later. It is also passed on to createSnackbarBinding for the third
        // group.
        final Object tag = view.getTag();
        // A known layout must have a tagged root. A missing tag skips the whole dispatch and
        // reaches the RuntimeException in the else branch.
        if (tag != null) {
            // layouts are dispatched in groups of 50
            final int n2 = (value - 1) / 50;
            // Group 0 holds the values 1 through 50. Every case in this switch returns or throws,
            // so control never falls through to the group-1 check below.
            if (n2 == 0) {
                // Every value from 1 to 50 has a case of its own, so the default branch is reached
                // only if a number in this range appears in LAYOUT_IDS without a matching case.
                switch (value) {
                    default: {
                        // Null here signals the same thing as an unknown layout, with no
                        // exception.
                        return null;
                    }
                    // Value 50 is the upper edge of this group. A layout numbered 51 would already
                    // be dispatched to the second switch.
                    case 50: {
                        // The comparison is made on the literal, so a tag that is not a String, or
                        // is a String naming another layout or another suffix than _0, fails the
                        // test and throws below instead of raising a ClassCastException.
                        if (!"layout/fragment_vod_0".equals(tag)) {
                            // Intrinsics.stringPlus appends String.valueOf of the tag, so the
                            // message shows whatever tag the root actually carries. That points
                            // straight at the layout that was really inflated.
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vod is invalid. Received: ", tag));
                        }
                        // The binding is constructed fresh from the component and root view on
                        // each call; nothing is cached in this mapper.
                        return new VodFragmentBinding(dataBindingComponent2, view);
                    }
                    // Cases run from 50 down to 1 in the source. A switch on int jumps straight to
                    // the matching label, so this order has no effect on which binding is built.
                    case 49: {
                        if (!"layout/fragment_user_settings_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_user_settings is invalid. Received: ", tag));
                        }
                        return new ActivationBinding(dataBindingComponent2, view);
                    }
                    case 48: {
                        if (!"layout/fragment_tv_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tv is invalid. Received: ", tag));
                        }
                        return new LivePlayerBinding(dataBindingComponent2, view);
                    }
                    case 47: {
                        if (!"layout/fragment_transfer_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_transfer is invalid. Received: ", tag));
                        }
                        return new SubscriptionBinding(dataBindingComponent2, view);
                    }
                    // Like every case in this switch, the tag string is the layout's file name
                    // wrapped as "layout/<name>_0". This is the same key InnerLayoutIdLookup uses,
                    // so the two must be edited together if a layout is renamed.
                    case 46: {
                        if (!"layout/fragment_splash_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_splash is invalid. Received: ", tag));
                        }
                        return new SplashBindingImpl(dataBindingComponent2, view);
                    }
                    case 45: {
                        if (!"layout/fragment_settings_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings is invalid. Received: ", tag));
                        }
                        return new SettingsBinding(dataBindingComponent2, view);
                    }
                    case 44: {
                        if (!"layout/fragment_series_year_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_series_year is invalid. Received: ", tag));
                        }
                        return new SeriesLanguageBindingImpl(dataBindingComponent2, view);
                    }
                    // (43 - 1) / 50 = 0, so this layout stays in the first group even though its
                    // name sorts late.
                    case 43: {
                        if (!"layout/fragment_series_search4_my_films_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_series_search4_my_films is invalid. Received: ", tag));
                        }
                        return new SearchVodBinding(dataBindingComponent2, view);
                    }
                    case 42: {
                        if (!"layout/fragment_series_search_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_series_search is invalid. Received: ", tag));
                        }
                        return new SearchSeriesBinding(dataBindingComponent2, view);
                    }
                    case 41: {
                        if (!"layout/fragment_series_language_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_series_language is invalid. Received: ", tag));
                        }
                        return new FragmentSeriesLanguageBinding(dataBindingComponent2, view);
                    }
                    case 40: {
                        if (!"layout/fragment_series_info_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_series_info is invalid. Received: ", tag));
                        }
                        return new SeriesDetailBinding(dataBindingComponent2, view);
                    }
                    // The tag string must match character for character, including the
                    // "exoplayer4" spelling of the layout file name. Renaming the file without
                    // updating this literal makes every bind of that layout throw.
                    case 39: {
                        if (!"layout/fragment_series_exoplayer4_xcloudtv_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_series_exoplayer4_xcloudtv is invalid. Received: ", tag));
                        }
                        return new PlayerProgressBinding(dataBindingComponent2, view);
                    }
                    case 38: {
                        if (!"layout/fragment_series_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_series is invalid. Received: ", tag));
                        }
                        return new SeriesFragmentBinding(dataBindingComponent2, view);
                    }
                    // (37 - 1) / 50 = 0 with remainder 36 dropped, placing this layout in the
                    // first switch.
                    case 37: {
                        if (!"layout/fragment_qr_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_qr is invalid. Received: ", tag));
                        }
                        return new RootLayoutBindingImpl(dataBindingComponent2, view);
                    }
                    case 36: {
                        if (!"layout/fragment_my_films_vod_info_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_films_vod_info is invalid. Received: ", tag));
                        }
                        return new MovieDetailBinding6(dataBindingComponent2, view);
                    }
                    case 35: {
                        if (!"layout/fragment_my_films_vod_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_films_vod is invalid. Received: ", tag));
                        }
                        return new VodFragmentBindingImpl(dataBindingComponent2, view);
                    }
                    case 34: {
                        if (!"layout/fragment_my_films_series_info_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_films_series_info is invalid. Received: ", tag));
                        }
                        return new MovieDetailBinding5(dataBindingComponent2, view);
                    }
                    case 33: {
                        if (!"layout/fragment_my_films_series_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_films_series is invalid. Received: ", tag));
                        }
                        return new VodFragmentBinding2(dataBindingComponent2, view);
                    }
                    // If a view tagged for another layout reaches this case, for example one
                    // carrying "layout/fragment_mobile_0", the equals test fails and the
                    // IllegalArgumentException names the tag that was received.
                    case 32: {
                        if (!"layout/fragment_mobile_app_download_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_mobile_app_download is invalid. Received: ", tag));
                        }
                        return new StoreBinding(dataBindingComponent2, view);
                    }
                    case 31: {
                        if (!"layout/fragment_mobile_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_mobile is invalid. Received: ", tag));
                        }
                        return new MobileDevicePairingBindingImpl(dataBindingComponent2, view);
                    }
                    case 30: {
                        if (!"layout/fragment_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_menu is invalid. Received: ", tag));
                        }
                        return new PlayerMenuBinding(dataBindingComponent2, view);
                    }
                    case 29: {
                        if (!"layout/fragment_login_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_login is invalid. Received: ", tag));
                        }
                        return new FragmentLoginBinding2(dataBindingComponent2, view);
                    }
                    case 28: {
                        if (!"layout/fragment_kids_year_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_kids_year is invalid. Received: ", tag));
                        }
                        return new KidsLanguageBinding(dataBindingComponent2, view);
                    }
                    case 27: {
                        if (!"layout/fragment_kids_language_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_kids_language is invalid. Received: ", tag));
                        }
                        return new LanguageSelectBinding(dataBindingComponent2, view);
                    }
                    // (26 - 1) / 50 = 0. Numbers below 51 always land in this switch, whatever
                    // their layout name.
                    case 26: {
                        if (!"layout/fragment_kids_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_kids is invalid. Received: ", tag));
                        }
                        return new KidsFragmentBinding(dataBindingComponent2, view);
                    }
                    case 25: {
                        if (!"layout/fragment_init_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_init is invalid. Received: ", tag));
                        }
                        return new ConstraintBinding(dataBindingComponent2, view);
                    }
                    case 24: {
                        if (!"layout/fragment_header_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_header is invalid. Received: ", tag));
                        }
                        return new HeaderBarBinding(dataBindingComponent2, view);
                    }
                    case 23: {
                        if (!"layout/fragment_general_settings_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_general_settings is invalid. Received: ", tag));
                        }
                        return new SettingsBinding2(dataBindingComponent2, view);
                    }
                    // The literal keeps the "player4" spelling of the layout file name, matching
                    // the key used in InnerLayoutIdLookup.
                    case 22: {
                        if (!"layout/fragment_exo_player4_xcloudtv_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exo_player4_xcloudtv is invalid. Received: ", tag));
                        }
                        return new PlayerBinding2(dataBindingComponent2, view);
                    }
                    case 21: {
                        if (!"layout/fragment_exo_player_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exo_player is invalid. Received: ", tag));
                        }
                        return new PlayerBindingImpl(dataBindingComponent2, view);
                    }
                    case 20: {
                        if (!"layout/fragment_epg_daily_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_epg_daily is invalid. Received: ", tag));
                        }
                        return new ChannelListBinding(dataBindingComponent2, view);
                    }
                    case 19: {
                        if (!"layout/fragment_content_settings_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_content_settings is invalid. Received: ", tag));
                        }
                        return new SettingsResetBinding(dataBindingComponent2, view);
                    }
                    case 18: {
                        if (!"layout/fragment_adult_vod_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_adult_vod is invalid. Received: ", tag));
                        }
                        return new AdultFragmentBinding(dataBindingComponent2, view);
                    }
                    case 17: {
                        if (!"layout/fragment_adult_live_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_adult_live is invalid. Received: ", tag));
                        }
                        return new LiveChannelsBinding(dataBindingComponent2, view);
                    }
                    // Value 16 maps to R.layout.fragment_about in LAYOUT_IDS.
                    case 16: {
                        if (!"layout/fragment_about_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_about is invalid. Received: ", tag));
                        }
                        // This binding class is named with its full package,
                        // app.client.core.binding, because it is not one of the app.ui.binding
                        // imports at the top of the file.
                        return new app.client.core.binding.FragmentAboutBindingImpl(dataBindingComponent2, view);
                    }
                    case 15: {
                        if (!"layout/favourite_dialog_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for favourite_dialog is invalid. Received: ", tag));
                        }
                        return new FavouriteListBinding(dataBindingComponent2, view);
                    }
                    case 14: {
                        if (!"layout/dialog_vod_quality_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_vod_quality is invalid. Received: ", tag));
                        }
                        return new QualityDialogBinding(dataBindingComponent2, view);
                    }
                    case 13: {
                        if (!"layout/dialog_select_language_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_select_language is invalid. Received: ", tag));
                        }
                        return new LanguageGridBinding(dataBindingComponent2, view);
                    }
                    case 12: {
                        if (!"layout/dialog_search_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_search is invalid. Received: ", tag));
                        }
                        return new SearchBarBindingImpl(dataBindingComponent2, view);
                    }
                    case 11: {
                        if (!"layout/dialog_quality_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_quality is invalid. Received: ", tag));
                        }
                        return new QualityDialogBinding2(dataBindingComponent2, view);
                    }
                    // (10 - 1) / 50 = 0, so this small number is handled in the first group.
                    case 10: {
                        if (!"layout/dialog_player_popup_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_player_popup is invalid. Received: ", tag));
                        }
                        return new PopupBindingImpl(dataBindingComponent2, view);
                    }
                    case 9: {
                        if (!"layout/dialog_player_fullscreen_exit_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_player_fullscreen_exit is invalid. Received: ", tag));
                        }
                        return new ExitDialogBinding2(dataBindingComponent2, view);
                    }
                    case 8: {
                        if (!"layout/dialog_pin_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_pin is invalid. Received: ", tag));
                        }
                        return new PinViewBinding(dataBindingComponent2, view);
                    }
                    case 7: {
                        if (!"layout/dialog_info_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_info is invalid. Received: ", tag));
                        }
                        return new EpgInfoBinding(dataBindingComponent2, view);
                    }
                    case 6: {
                        if (!"layout/dialog_exit_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_exit is invalid. Received: ", tag));
                        }
                        return new ExitDialogBinding(dataBindingComponent2, view);
                    }
                    case 5: {
                        if (!"layout/dialog_cache_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_cache is invalid. Received: ", tag));
                        }
                        return new PinDialogBinding(dataBindingComponent2, view);
                    }
                    // (4 - 1) / 50 = 0.
                    case 4: {
                        if (!"layout/child_dialog_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for child_dialog is invalid. Received: ", tag));
                        }
                        return new ChildDialogBinding2(dataBindingComponent2, view);
                    }
                    case 3: {
                        if (!"layout/channel_manu_layout_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for channel_manu_layout is invalid. Received: ", tag));
                        }
                        return new LiveChannelBinding3(dataBindingComponent2, view);
                    }
                    case 2: {
                        if (!"layout/adult_fragment_live_header_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for adult_fragment_live_header is invalid. Received: ", tag));
                        }
                        return new HeaderCategoryBinding(dataBindingComponent2, view);
                    }
                    // The lowest number in LAYOUT_IDS. Value 0 never reaches this switch, because
                    // the value <= 0 guard has already returned null for it.
                    case 1: {
                        if (!"layout/adult_fragment_header_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for adult_fragment_header is invalid. Received: ", tag));
                        }
                        return new CategoryHeaderBinding(dataBindingComponent2, view);
                    }
                }
            }
            // Group 1 holds the values 51 through 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
            // As in group 0, each case returns or throws, so the group-2 test below runs only for
            // other groups.
            if (n2 == 1) {
                // Every value from 51 to 100 has a case, so the default branch only matters if
                // LAYOUT_IDS gains a number in this range without one.
                switch (value) {
                    default: {
                        // Null again means "no binding from this mapper", with no exception.
                        return null;
                    }
                    // Value 100 is the upper edge of group 1. Value 101 would be handed to
                    // createSnackbarBinding instead.
                    case 100: {
                        // The root tag must be exactly "layout/player_selection_list_item_0". Any
                        // other string, or a non-String tag, fails the test and throws.
                        if (!"layout/player_selection_list_item_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for player_selection_list_item is invalid. Received: ", tag));
                        }
                        return new ConstraintLayoutBinding(dataBindingComponent2, view);
                    }
                    case 99: {
                        if (!"layout/media_controller_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for media_controller is invalid. Received: ", tag));
                        }
                        return new PlayerControllerBinding(dataBindingComponent2, view);
                    }
                    case 98: {
                        if (!"layout/live_channel_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for live_channel_menu is invalid. Received: ", tag));
                        }
                        return new LiveChannelBinding(dataBindingComponent2, view);
                    }
                    case 97: {
                        if (!"layout/list_quality_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_quality is invalid. Received: ", tag));
                        }
                        return new QualityListBinding(dataBindingComponent2, view);
                    }
                    case 96: {
                        if (!"layout/kids_fragment_header_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for kids_fragment_header is invalid. Received: ", tag));
                        }
                        return new KidsFilterBinding(dataBindingComponent2, view);
                    }
                    case 95: {
                        if (!"layout/item_vod_quality_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_quality is invalid. Received: ", tag));
                        }
                        return new SimpleTextBinding(dataBindingComponent2, view);
                    }
                    // (94 - 1) / 50 = 1 with remainder 43 dropped, which is why this case sits in
                    // the second switch.
                    case 94: {
                        if (!"layout/item_vod_movie_xcloud_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_movie_xcloud is invalid. Received: ", tag));
                        }
                        return new CardBinding(dataBindingComponent2, view);
                    }
                    case 93: {
                        if (!"layout/item_vod_movie_4myfilms_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_movie_4myfilms is invalid. Received: ", tag));
                        }
                        return new VodItemBindingImpl(dataBindingComponent2, view);
                    }
                    case 92: {
                        if (!"layout/item_vod_movie_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_movie is invalid. Received: ", tag));
                        }
                        return new VodItemBinding2(dataBindingComponent2, view);
                    }
                    case 91: {
                        if (!"layout/item_vod_language_4myfilms_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_language_4myfilms is invalid. Received: ", tag));
                        }
                        return new TitleRowBinding2(dataBindingComponent2, view);
                    }
                    case 90: {
                        if (!"layout/item_vod_language_4_xcloudtv_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_language_4_xcloudtv is invalid. Received: ", tag));
                        }
                        return new ItemVodLanguage4XcloudtvBinding(dataBindingComponent2, view);
                    }
                    case 89: {
                        if (!"layout/item_vod_language_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_language is invalid. Received: ", tag));
                        }
                        return new LanguageItemBinding(dataBindingComponent2, view);
                    }
                    // The name in the tag literal uses the layout's "4myfilms" spelling exactly,
                    // and it must equal the InnerLayoutIdLookup key for the same layout.
                    case 88: {
                        if (!"layout/item_vod_kids_movie_4myfilms_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_kids_movie_4myfilms is invalid. Received: ", tag));
                        }
                        return new ObleRelItemBinding2(dataBindingComponent2, view);
                    }
                    case 87: {
                        if (!"layout/item_vod_genre_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vod_genre is invalid. Received: ", tag));
                        }
                        return new VodGenreBinding(dataBindingComponent2, view);
                    }
                    case 86: {
                        if (!"layout/item_vlc_player_track_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vlc_player_track is invalid. Received: ", tag));
                        }
                        return new TitleTextBinding(dataBindingComponent2, view);
                    }
                    case 85: {
                        if (!"layout/item_tv_watched_channel_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_tv_watched_channel is invalid. Received: ", tag));
                        }
                        return new WatchedChannelBindingImpl(dataBindingComponent2, view);
                    }
                    case 84: {
                        if (!"layout/item_tv_language_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_tv_language is invalid. Received: ", tag));
                        }
                        return new CountryLanguageBinding3(dataBindingComponent2, view);
                    }
                    case 83: {
                        if (!"layout/item_tv_genre_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_tv_genre is invalid. Received: ", tag));
                        }
                        return new GenreItemBinding(dataBindingComponent2, view);
                    }
                    case 82: {
                        if (!"layout/item_tv_channel_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_tv_channel is invalid. Received: ", tag));
                        }
                        return new LiveChannelBinding4(dataBindingComponent2, view);
                    }
                    // The literal repeats the layout file name as spelled, "settins", so a
                    // correctly spelled tag would not match and would throw here.
                    case 81: {
                        if (!"layout/item_settins_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_settins_menu is invalid. Received: ", tag));
                        }
                        return new TextItemBinding(dataBindingComponent2, view);
                    }
                    // The same rule holds for "settimgs": the tag is compared to the file name as
                    // spelled, not to a corrected form.
                    case 80: {
                        if (!"layout/item_settimgs_hgv_button_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_settimgs_hgv_button is invalid. Received: ", tag));
                        }
                        return new SeriesDetailBinding2(dataBindingComponent2, view);
                    }
                    case 79: {
                        if (!"layout/item_series_genre_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_series_genre is invalid. Received: ", tag));
                        }
                        return new SubtitleTextBinding(dataBindingComponent2, view);
                    }
                    case 78: {
                        if (!"layout/item_series_4_xcloudtv_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_series_4_xcloudtv is invalid. Received: ", tag));
                        }
                        return new SeriesFavIconBinding(dataBindingComponent2, view);
                    }
                    case 77: {
                        if (!"layout/item_series_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_series is invalid. Received: ", tag));
                        }
                        return new SeriesItemBinding(dataBindingComponent2, view);
                    }
                    case 76: {
                        if (!"layout/item_season_and_epissode_button_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_season_and_epissode_button is invalid. Received: ", tag));
                        }
                        return new ItemSeasonAndEpissodeButtonBinding(dataBindingComponent2, view);
                    }
                    // (75 - 1) / 50 = 1, integer division dropping the remainder 24, so
                    // item_quality is handled in this second switch.
                    case 75: {
                        if (!"layout/item_quality_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_quality is invalid. Received: ", tag));
                        }
                        return new TitleTextBinding2(dataBindingComponent2, view);
                    }
                    case 74: {
                        if (!"layout/item_left_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_left_menu is invalid. Received: ", tag));
                        }
                        return new ProgramItemBindingImpl(dataBindingComponent2, view);
                    }
                    case 73: {
                        if (!"layout/item_league_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_league is invalid. Received: ", tag));
                        }
                        return new LeagueTextBinding(dataBindingComponent2, view);
                    }
                    case 72: {
                        if (!"layout/item_kids_language_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_kids_language is invalid. Received: ", tag));
                        }
                        return new LanguageItemBindingImpl(dataBindingComponent2, view);
                    }
                    case 71: {
                        if (!"layout/item_kids_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_kids is invalid. Received: ", tag));
                        }
                        return new ImageOverlayBinding(dataBindingComponent2, view);
                    }
                    case 70: {
                        if (!"layout/item_grid_year_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_grid_year is invalid. Received: ", tag));
                        }
                        return new YearItemBinding(dataBindingComponent2, view);
                    }
                    // Value 69 maps back to R.layout.item_grid_language in LAYOUT_IDS, and its tag
                    // key is listed under the same name in InnerLayoutIdLookup.
                    case 69: {
                        if (!"layout/item_grid_language_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_grid_language is invalid. Received: ", tag));
                        }
                        return new CountryLanguageBinding(dataBindingComponent2, view);
                    }
                    case 68: {
                        if (!"layout/item_exo_subtitle_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exo_subtitle is invalid. Received: ", tag));
                        }
                        return new ItemExoSubtitleBindingImpl(dataBindingComponent2, view);
                    }
                    case 67: {
                        if (!"layout/item_exo_season_4xcloudtv_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exo_season_4xcloudtv is invalid. Received: ", tag));
                        }
                        return new SeasonHeaderBinding(dataBindingComponent2, view);
                    }
                    case 66: {
                        if (!"layout/item_exo_season_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exo_season is invalid. Received: ", tag));
                        }
                        return new SeasonItemBinding(dataBindingComponent2, view);
                    }
                    case 65: {
                        if (!"layout/item_exo_language_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exo_language is invalid. Received: ", tag));
                        }
                        return new ItemExoLanguageBinding(dataBindingComponent2, view);
                    }
                    case 64: {
                        if (!"layout/item_exo_episode_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exo_episode is invalid. Received: ", tag));
                        }
                        return new EpisodeNumberBinding(dataBindingComponent2, view);
                    }
                    case 63: {
                        if (!"layout/item_epg_program_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_epg_program is invalid. Received: ", tag));
                        }
                        return new EpgProgrammeBinding(dataBindingComponent2, view);
                    }
                    case 62: {
                        if (!"layout/item_epg_day_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_epg_day is invalid. Received: ", tag));
                        }
                        return new TextLabelBinding(dataBindingComponent2, view);
                    }
                    case 61: {
                        if (!"layout/item_date_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_date_menu is invalid. Received: ", tag));
                        }
                        return new DateMenuBindingImpl(dataBindingComponent2, view);
                    }
                    // (60 - 1) / 50 = 1, placing this layout in group 1 although its name sorts
                    // ahead of the item_ layouts.
                    case 60: {
                        if (!"layout/info_channel_bar_adult_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for info_channel_bar_adult is invalid. Received: ", tag));
                        }
                        return new ChannelItemBindingImpl(dataBindingComponent2, view);
                    }
                    case 59: {
                        if (!"layout/info_channel_bar_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for info_channel_bar is invalid. Received: ", tag));
                        }
                        return new PlayerControlsBinding2(dataBindingComponent2, view);
                    }
                    case 58: {
                        if (!"layout/fragment_xcloudtv_vod_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_xcloudtv_vod is invalid. Received: ", tag));
                        }
                        return new HomeBinding(dataBindingComponent2, view);
                    }
                    case 57: {
                        if (!"layout/fragment_xcloudtv_series_info_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_xcloudtv_series_info is invalid. Received: ", tag));
                        }
                        return new MovieDetailBinding4(dataBindingComponent2, view);
                    }
                    case 56: {
                        if (!"layout/fragment_xcloudtv_info_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_xcloudtv_info is invalid. Received: ", tag));
                        }
                        return new MovieDetailBinding3(dataBindingComponent2, view);
                    }
                    case 55: {
                        if (!"layout/fragment_x_cloud_tv_series_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_x_cloud_tv_series is invalid. Received: ", tag));
                        }
                        return new PlayerFragmentBinding(dataBindingComponent2, view);
                    }
                    // (54 - 1) / 50 = 1.
                    case 54: {
                        if (!"layout/fragment_vod_vlc_player_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vod_vlc_player is invalid. Received: ", tag));
                        }
                        return new PlayerControlsBinding(dataBindingComponent2, view);
                    }
                    case 53: {
                        if (!"layout/fragment_vod_search4_my_films_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vod_search4_my_films is invalid. Received: ", tag));
                        }
                        return new FragmentVodSearch4ObleRelBinding(dataBindingComponent2, view);
                    }
                    case 52: {
                        if (!"layout/fragment_vod_search_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vod_search is invalid. Received: ", tag));
                        }
                        return new FragmentVodSearchBinding(dataBindingComponent2, view);
                    }
                    // Value 51 is the lowest number of group 1, since (51 - 1) / 50 = 1. It is the
                    // first layout numbered past the first fifty.
                    case 51: {
                        if (!"layout/fragment_vod_info_0".equals(tag)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vod_info is invalid. Received: ", tag));
                        }
                        // The class is written with its full package name because
                        // MovieDetailBindingImpl is not among the imports at the top.
                        return new app.ui.binding.MovieDetailBindingImpl(dataBindingComponent2, view);
                    }
                }
            }
            // Values 101 to 109 give n2 = 2. They are passed, together with the tag already read,
            // to createSnackbarBinding, and its result is returned as it is, including null and
            // any exception thrown there.
            if (n2 == 2)
                return this.createSnackbarBinding(dataBindingComponent2, view, value, tag);
        } else {
            // Only a known layout reaches here, because unknown ones returned null earlier. The
            // data-binding runtime expects generated layouts to carry a root tag, and a missing
            // one ends the bind with this exception.
            throw new RuntimeException("view must have a tag");
        }
        // Reached when n2 is 3 or more, which needs a value above 150. No entry in LAYOUT_IDS is
        // that high, so the method ends with null for such a value.
        return null;
    }

    /**
     * Gives the runtime the other mappers to consult for layouts and ids this one does not cover.
     * Here that is only the base-adapters mapper of the androidx data-binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added below.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        // This mapper comes from the androidx data-binding library, not from this application. It
        // is created fresh on each call.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * The multi-view form, used by the data-binding runtime for layouts whose root is several
     * sibling views. It checks only the tag of the first view and returns null in every case that
     * does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent2, final View[] array, final int n) {
        // The null and length checks run before array[0] is read, so a null or empty array goes
        // straight to null without indexing. For an unknown layout, where LAYOUT_IDS yields 0, the
        // tag is not inspected at all.
        if (array != null && array.length != 0 && DataBinderMapperImpl.LAYOUT_IDS.get(n) > 0 && array[0].getTag() == null) {
            // The wording matches the single-view path, so a missing root tag produces the same
            // message from either entry point.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Builds bindings for local numbers 101 to 109, the third group of getDataBinder. n is the
     * local number, not the resource id, and o is the root tag already read by the caller. Unlike
     * the inline switches, each case here returns on a match first and throws after, but the
     * outcome is the same: a new binding for a matching tag and IllegalArgumentException
     * otherwise.
     */
    public final ViewDataBinding createSnackbarBinding(final DataBindingComponent dataBindingComponent2, final View view, final int n, final Object o) {
        // The method does not consult LAYOUT_IDS itself. Called directly with a number outside 101
        // to 109, it falls to the default and returns null without looking at the tag.
        switch (n) {
            // Every number from 101 to 109 has a case, so only other values reach this default.
            default: {
                // Null here travels back through getDataBinder unchanged.
                return null;
            }
            // Value 109 is the highest local number. The tag must read exactly
            // "layout/year_dialog_fragment_0".
            case 109: {
                // equals on the literal tolerates a null o and returns false, so a null tag passed
                // in directly ends in the IllegalArgumentException below rather than a
                // NullPointerException.
                if ("layout/year_dialog_fragment_0".equals(o)) {
                    return new VodLanguageBindingImpl(dataBindingComponent2, view);
                }
                // The received tag is appended through Intrinsics.stringPlus, so a null o would
                // show up as the text "null" in the message.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for year_dialog_fragment is invalid. Received: ", o));
            }
            case 108: {
                if ("layout/vod_snackbar_layout_4_my_films_0".equals(o)) {
                    return new ContentItemBinding(dataBindingComponent2, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for vod_snackbar_layout_4_my_films is invalid. Received: ", o));
            }
            case 107: {
                if ("layout/vod_snackbar_layout_0".equals(o)) {
                    return new MovieItemBinding(dataBindingComponent2, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for vod_snackbar_layout is invalid. Received: ", o));
            }
            // (106 - 1) / 50 = 2, which is why this layout is built here rather than in
            // getDataBinder's own switches.
            case 106: {
                if ("layout/vod_language_dialog_0".equals(o)) {
                    return new LanguageGridBindingImpl(dataBindingComponent2, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for vod_language_dialog is invalid. Received: ", o));
            }
            case 105: {
                if ("layout/vod_fragment_header_0".equals(o)) {
                    return new VodFilterBinding(dataBindingComponent2, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for vod_fragment_header is invalid. Received: ", o));
            }
            case 104: {
                if ("layout/tv_fav_snackbar_layout_0".equals(o)) {
                    return new TextViewItemBindingImpl(dataBindingComponent2, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for tv_fav_snackbar_layout is invalid. Received: ", o));
            }
            case 103: {
                if ("layout/tv_channel_menu_0".equals(o)) {
                    return new ChannelInfoBinding(dataBindingComponent2, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for tv_channel_menu is invalid. Received: ", o));
            }
            // The literal must equal the InnerLayoutIdLookup key for
            // series_snackbar_layout_4_xcloudtv, or getLayoutId and this check would disagree
            // about the same view.
            case 102: {
                if ("layout/series_snackbar_layout_4_xcloudtv_0".equals(o)) {
                    return new SeriesSnackbarLayout4XcloudtvBinding(dataBindingComponent2, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for series_snackbar_layout_4_xcloudtv is invalid. Received: ", o));
            }
            // Value 101 is the lowest number of the third group, since (101 - 1) / 50 = 2.
            case 101: {
                if ("layout/series_snackbar_layout_0".equals(o)) {
                    return new SeriesCardBinding(dataBindingComponent2, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for series_snackbar_layout is invalid. Received: ", o));
            }
        }
    }

    /**
     * Turns a root tag such as "layout/fragment_vod_0" into its layout resource id, or 0 for a tag
     * that no layout of this table carries. DataBindingUtil.bind uses it for views it did not
     * inflate itself.
     */
    @Override
    public int getLayoutId(final String tag) {
        // A null tag short-circuits to 0, the same answer an unknown tag gets below.
        if (tag == null) {
            return 0;
        }
        // Looks the whole tag string up, so "layout/fragment_vod_0" resolves to
        // R.layout.fragment_vod. Feeding that id back into getDataBinder gives LAYOUT_IDS value
        // 50, group (50 - 1) / 50 = 0, and a VodFragmentBinding.
        final Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gives null from the HashMap, which becomes 0 here. Unboxing happens only
        // on a non-null value, so a miss cannot raise a NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Turns a BR id into the name of its layout variable, or null for an unknown id.
     */
    @Override
    public String convertBrIdToString(final int localId) {
        // SparseArray.get returns null for an id that was never put, so an unknown id yields null,
        // as the contract above states.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds the variable-name table. As a nested class it is initialised on first use, so the
     * table is built only when convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 32 matches the 32 entries, ids 0 through 31.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(32);

        static {
            // Id 0 is "_all", the data-binding name used when every property of a binding is
            // reported changed at once.
            sKeys.put(0, "_all");
            // From id 1 onward the names run in alphabetical order. Inserting a name in the middle
            // would shift every later id by one, so the ids here must agree with the ids the
            // binding classes are compiled against.
            sKeys.put(1, "channelIndex");
            sKeys.put(2, "channelNumber");
            sKeys.put(3, "content");
            sKeys.put(4, "currentProgramme");
            sKeys.put(5, "description");
            sKeys.put(6, "duration");
            sKeys.put(7, "episodeName");
            sKeys.put(8, "fav");
            sKeys.put(9, "favorite");
            sKeys.put(10, "filter");
            sKeys.put(11, "genre");
            sKeys.put(12, "index");
            sKeys.put(13, "item");
            sKeys.put(14, "language");
            sKeys.put(15, "liveItem");
            sKeys.put(16, "model");
            sKeys.put(17, "movie");
            sKeys.put(18, "movieContent");
            sKeys.put(19, "nextProgramme");
            sKeys.put(20, "pin");
            sKeys.put(21, "programme");
            sKeys.put(22, "rating");
            sKeys.put(23, "result");
            sKeys.put(24, "search");
            sKeys.put(25, "seasonName");
            sKeys.put(26, "series");
            sKeys.put(27, "seriesDetail");
            sKeys.put(28, "subtitle");
            sKeys.put(29, "title");
            sKeys.put(30, "vodDetail");
            // The highest id, 31. Any id above it, or below 0, reads back as null.
            sKeys.put(31, "year");
        }
    }

    /**
     * Holds the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is
     * initialised on first use and not when DataBinderMapperImpl itself loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 109 matches both the entry count below and LAYOUT_IDS, one tag per layout.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(109);

        static {
            // Each key is "layout/" plus the layout file name plus "_0", the same string the
            // matching case in getDataBinder or createSnackbarBinding compares the root tag
            // against. A layout renamed in one place must be renamed in all three.
            sKeys.put("layout/adult_fragment_header_0", R.layout.adult_fragment_header);
            sKeys.put("layout/adult_fragment_live_header_0", R.layout.adult_fragment_live_header);
            sKeys.put("layout/channel_manu_layout_0", R.layout.channel_manu_layout);
            sKeys.put("layout/child_dialog_0", R.layout.child_dialog);
            sKeys.put("layout/dialog_cache_0", R.layout.dialog_cache);
            sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
            sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
            sKeys.put("layout/dialog_pin_0", R.layout.dialog_pin);
            sKeys.put("layout/dialog_player_fullscreen_exit_0", R.layout.dialog_player_fullscreen_exit);
            sKeys.put("layout/dialog_player_popup_0", R.layout.dialog_player_popup);
            sKeys.put("layout/dialog_quality_0", R.layout.dialog_quality);
            sKeys.put("layout/dialog_search_0", R.layout.dialog_search);
            sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
            sKeys.put("layout/dialog_vod_quality_0", R.layout.dialog_vod_quality);
            sKeys.put("layout/favourite_dialog_0", R.layout.favourite_dialog);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_adult_live_0", R.layout.fragment_adult_live);
            sKeys.put("layout/fragment_adult_vod_0", R.layout.fragment_adult_vod);
            sKeys.put("layout/fragment_content_settings_0", R.layout.fragment_content_settings);
            sKeys.put("layout/fragment_epg_daily_0", R.layout.fragment_epg_daily);
            sKeys.put("layout/fragment_exo_player_0", R.layout.fragment_exo_player);
            sKeys.put("layout/fragment_exo_player4_xcloudtv_0", R.layout.fragment_exo_player4_xcloudtv);
            sKeys.put("layout/fragment_general_settings_0", R.layout.fragment_general_settings);
            sKeys.put("layout/fragment_header_0", R.layout.fragment_header);
            sKeys.put("layout/fragment_init_0", R.layout.fragment_init);
            sKeys.put("layout/fragment_kids_0", R.layout.fragment_kids);
            sKeys.put("layout/fragment_kids_language_0", R.layout.fragment_kids_language);
            sKeys.put("layout/fragment_kids_year_0", R.layout.fragment_kids_year);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
            sKeys.put("layout/fragment_mobile_0", R.layout.fragment_mobile);
            sKeys.put("layout/fragment_mobile_app_download_0", R.layout.fragment_mobile_app_download);
            sKeys.put("layout/fragment_my_films_series_0", R.layout.fragment_my_films_series);
            sKeys.put("layout/fragment_my_films_series_info_0", R.layout.fragment_my_films_series_info);
            sKeys.put("layout/fragment_my_films_vod_0", R.layout.fragment_my_films_vod);
            sKeys.put("layout/fragment_my_films_vod_info_0", R.layout.fragment_my_films_vod_info);
            sKeys.put("layout/fragment_qr_0", R.layout.fragment_qr);
            sKeys.put("layout/fragment_series_0", R.layout.fragment_series);
            sKeys.put("layout/fragment_series_exoplayer4_xcloudtv_0", R.layout.fragment_series_exoplayer4_xcloudtv);
            sKeys.put("layout/fragment_series_info_0", R.layout.fragment_series_info);
            sKeys.put("layout/fragment_series_language_0", R.layout.fragment_series_language);
            sKeys.put("layout/fragment_series_search_0", R.layout.fragment_series_search);
            sKeys.put("layout/fragment_series_search4_my_films_0", R.layout.fragment_series_search4_my_films);
            sKeys.put("layout/fragment_series_year_0", R.layout.fragment_series_year);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
            sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
            sKeys.put("layout/fragment_user_settings_0", R.layout.fragment_user_settings);
            sKeys.put("layout/fragment_vod_0", R.layout.fragment_vod);
            sKeys.put("layout/fragment_vod_info_0", R.layout.fragment_vod_info);
            sKeys.put("layout/fragment_vod_search_0", R.layout.fragment_vod_search);
            sKeys.put("layout/fragment_vod_search4_my_films_0", R.layout.fragment_vod_search4_my_films);
            sKeys.put("layout/fragment_vod_vlc_player_0", R.layout.fragment_vod_vlc_player);
            sKeys.put("layout/fragment_x_cloud_tv_series_0", R.layout.fragment_x_cloud_tv_series);
            sKeys.put("layout/fragment_xcloudtv_info_0", R.layout.fragment_xcloudtv_info);
            sKeys.put("layout/fragment_xcloudtv_series_info_0", R.layout.fragment_xcloudtv_series_info);
            sKeys.put("layout/fragment_xcloudtv_vod_0", R.layout.fragment_xcloudtv_vod);
            sKeys.put("layout/info_channel_bar_0", R.layout.info_channel_bar);
            sKeys.put("layout/info_channel_bar_adult_0", R.layout.info_channel_bar_adult);
            sKeys.put("layout/item_date_menu_0", R.layout.item_date_menu);
            sKeys.put("layout/item_epg_day_0", R.layout.item_epg_day);
            sKeys.put("layout/item_epg_program_0", R.layout.item_epg_program);
            sKeys.put("layout/item_exo_episode_0", R.layout.item_exo_episode);
            sKeys.put("layout/item_exo_language_0", R.layout.item_exo_language);
            sKeys.put("layout/item_exo_season_0", R.layout.item_exo_season);
            sKeys.put("layout/item_exo_season_4xcloudtv_0", R.layout.item_exo_season_4xcloudtv);
            sKeys.put("layout/item_exo_subtitle_0", R.layout.item_exo_subtitle);
            sKeys.put("layout/item_grid_language_0", R.layout.item_grid_language);
            sKeys.put("layout/item_grid_year_0", R.layout.item_grid_year);
            sKeys.put("layout/item_kids_0", R.layout.item_kids);
            sKeys.put("layout/item_kids_language_0", R.layout.item_kids_language);
            sKeys.put("layout/item_league_0", R.layout.item_league);
            sKeys.put("layout/item_left_menu_0", R.layout.item_left_menu);
            sKeys.put("layout/item_quality_0", R.layout.item_quality);
            sKeys.put("layout/item_season_and_epissode_button_0", R.layout.item_season_and_epissode_button);
            sKeys.put("layout/item_series_0", R.layout.item_series);
            sKeys.put("layout/item_series_4_xcloudtv_0", R.layout.item_series_4_xcloudtv);
            sKeys.put("layout/item_series_genre_0", R.layout.item_series_genre);
            sKeys.put("layout/item_settimgs_hgv_button_0", R.layout.item_settimgs_hgv_button);
            sKeys.put("layout/item_settins_menu_0", R.layout.item_settins_menu);
            sKeys.put("layout/item_tv_channel_0", R.layout.item_tv_channel);
            sKeys.put("layout/item_tv_genre_0", R.layout.item_tv_genre);
            sKeys.put("layout/item_tv_language_0", R.layout.item_tv_language);
            sKeys.put("layout/item_tv_watched_channel_0", R.layout.item_tv_watched_channel);
            sKeys.put("layout/item_vlc_player_track_0", R.layout.item_vlc_player_track);
            sKeys.put("layout/item_vod_genre_0", R.layout.item_vod_genre);
            sKeys.put("layout/item_vod_kids_movie_4myfilms_0", R.layout.item_vod_kids_movie_4myfilms);
            sKeys.put("layout/item_vod_language_0", R.layout.item_vod_language);
            sKeys.put("layout/item_vod_language_4_xcloudtv_0", R.layout.item_vod_language_4_xcloudtv);
            sKeys.put("layout/item_vod_language_4myfilms_0", R.layout.item_vod_language_4myfilms);
            sKeys.put("layout/item_vod_movie_0", R.layout.item_vod_movie);
            sKeys.put("layout/item_vod_movie_4myfilms_0", R.layout.item_vod_movie_4myfilms);
            sKeys.put("layout/item_vod_movie_xcloud_0", R.layout.item_vod_movie_xcloud);
            sKeys.put("layout/item_vod_quality_0", R.layout.item_vod_quality);
            sKeys.put("layout/kids_fragment_header_0", R.layout.kids_fragment_header);
            sKeys.put("layout/list_quality_0", R.layout.list_quality);
            sKeys.put("layout/live_channel_menu_0", R.layout.live_channel_menu);
            sKeys.put("layout/media_controller_0", R.layout.media_controller);
            sKeys.put("layout/player_selection_list_item_0", R.layout.player_selection_list_item);
            sKeys.put("layout/series_snackbar_layout_0", R.layout.series_snackbar_layout);
            sKeys.put("layout/series_snackbar_layout_4_xcloudtv_0", R.layout.series_snackbar_layout_4_xcloudtv);
            sKeys.put("layout/tv_channel_menu_0", R.layout.tv_channel_menu);
            sKeys.put("layout/tv_fav_snackbar_layout_0", R.layout.tv_fav_snackbar_layout);
            sKeys.put("layout/vod_fragment_header_0", R.layout.vod_fragment_header);
            sKeys.put("layout/vod_language_dialog_0", R.layout.vod_language_dialog);
            sKeys.put("layout/vod_snackbar_layout_0", R.layout.vod_snackbar_layout);
            sKeys.put("layout/vod_snackbar_layout_4_my_films_0", R.layout.vod_snackbar_layout_4_my_films);
            // The last of the 109 entries, matching local number 109 in LAYOUT_IDS and case 109 in
            // createSnackbarBinding.
            sKeys.put("layout/year_dialog_fragment_0", R.layout.year_dialog_fragment);
        }
    }
}
