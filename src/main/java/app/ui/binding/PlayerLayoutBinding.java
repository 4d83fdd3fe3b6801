/*
 * Declares the player screen binding. The constructor stores the layout's views and included
 * bindings, then stores many of them again under the names the live TV screen uses, so both sets
 * of fields point at the same objects. The bound values live in public fields, and the four
 * abstract setters are left to subclasses. Views are fixed at construction; only the bound values
 * change afterwards.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

// Abstract binding for the player screen: its views plus the bound
// live item, index, genre and text values.
public abstract class PlayerLayoutBinding extends ViewDataBinding {
    /**
     * Bound values that subclasses read during binding. No setter for mSubtitle or mFavorite is
     * declared here.
     */
    public LiveItem mLiveItem;
    public int mIndex;
    public IndexLocal.Index.Genres mGenre;
    public String mTitle;
    public String mSubtitle;
    public Boolean mFavorite;
    /**
     * These views and the aliases below are final, so they refer to one view tree for the
     * binding's whole life.
     */
    @NonNull
    public final ListView channelList;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ConstraintLayout channelPanel;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ConstraintLayout controlsContainer;
    @NonNull
    public final EpgInfoBindingBase epgProgramme;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LiveChannelBinding5 playerControls;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageButton fullscreenButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LiveChannelBinding2 header;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final PinEntryBindingBase footer;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final ConstraintLayout controls;
    @NonNull
    public final ConstraintLayout epgPanel;
    @NonNull
    public final ConstraintLayout qualityPanel;
    @NonNull
    public final ConstraintLayout infoPanel;

    // The live TV screen's names for the same views and included bindings (fragment_tv).
    public final LiveChannelBinding3 channelMenuLayout;
    public final LiveChannelBinding3 menuLayout;
    public final PlayerControlsBinding2 infoBarChannel;
    public final PinEntryBindingBase lockPinDialog;
    public final EpgInfoBindingBase dialogInfo;
    public final AppCompatEditText searchTvText;
    public final ConstraintLayout clLastWatchedChannels;
    public final FrameLayout epgContainer;
    public final AppCompatTextView channelTypeInto;
    public final VideoView channelVideoView;
    public final PlayerView liveExoPlayer;
    public final ListView tvLastWatchedChannelList;
    public final ImageButton ibClearWatchHistory;
    public final ConstraintLayout playerLayout;
    public final ConstraintLayout playerTopLayout;
    public final ConstraintLayout playerBotLayout;
    public final ConstraintLayout playerBotBotLayout;
    public final ConstraintLayout playerEndLayout;
    /** The genre shown, as setGenre last set it. */
    public IndexLocal.Index.Genres genre;

    /**
     * Parameters are stored under matching field names, except that the bottom bar goes into
     * controls and later into playerBotLayout.
     */
    public PlayerLayoutBinding(Object bindingComponent, View root, int localCount,
            LiveChannelBinding2 header, AppCompatTextView titleView, VideoView videoView,
            ConstraintLayout controlsContainer, EpgInfoBindingBase epgProgramme,
            FrameLayout contentFrame, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5,
            Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, Guideline guideline10, Guideline guideline11,
            Guideline guideline12, Guideline guideline13, Guideline guideline14,
            Guideline guideline15, Guideline guideline16, Guideline guideline, ImageButton fullscreenButton,
            LiveChannelBinding5 playerControls, AppCompatImageView iconView, TextView textView,
            PlayerView playerView, SurfaceView surfaceView, PinEntryBindingBase footer,
            ConstraintLayout topBar, ConstraintLayout bottomBar, ConstraintLayout extraPanel,
            ConstraintLayout epgPanel, ConstraintLayout qualityPanel, ConstraintLayout infoPanel,
            AppCompatEditText searchInput, ConstraintLayout channelPanel,
            ListView channelList) {
        super(bindingComponent, root, localCount);
        this.header = header;
        this.titleView = titleView;
        this.videoView = videoView;
        this.controlsContainer = controlsContainer;
        this.epgProgramme = epgProgramme;
        this.contentFrame = contentFrame;
        this.guideline = guideline;
        this.fullscreenButton = fullscreenButton;
        this.playerControls = playerControls;
        this.iconView = iconView;
        this.playerView = playerView;
        this.surfaceView = surfaceView;
        this.footer = footer;
        this.topBar = topBar;
        this.controls = bottomBar;
        this.epgPanel = epgPanel;
        this.qualityPanel = qualityPanel;
        this.infoPanel = infoPanel;
        this.searchInput = searchInput;
        this.channelPanel = channelPanel;
        this.channelList = channelList;
        // header must be a LiveChannelBinding3 or null, or this cast throws ClassCastException;
        // menuLayout then holds the same object.
        this.channelMenuLayout = (LiveChannelBinding3) header;
        this.menuLayout = this.channelMenuLayout;
        // Likewise, playerControls must be a PlayerControlsBinding2 or null.
        this.infoBarChannel = (PlayerControlsBinding2) playerControls;
        this.lockPinDialog = footer;
        this.dialogInfo = epgProgramme;
        this.searchTvText = searchInput;
        // controlsContainer is exposed as clLastWatchedChannels, and fullscreenButton below as
        // ibClearWatchHistory. The views are the same; only the names differ.
        this.clLastWatchedChannels = controlsContainer;
        this.epgContainer = contentFrame;
        this.channelTypeInto = titleView;
        this.channelVideoView = videoView;
        this.liveExoPlayer = playerView;
        this.tvLastWatchedChannelList = channelList;
        this.ibClearWatchHistory = fullscreenButton;
        // The panel aliases cross names: playerLayout is qualityPanel, playerTopLayout is
        // infoPanel, playerBotLayout is the bottom bar, playerBotBotLayout is topBar and
        // playerEndLayout is epgPanel.
        this.playerLayout = qualityPanel;
        this.playerTopLayout = infoPanel;
        this.playerBotLayout = bottomBar;
        this.playerBotBotLayout = topBar;
        this.playerEndLayout = epgPanel;
    }

    /**
     * Abstract setters for the bound values; each subclass decides how a new value is stored and
     * rebound.
     */
    public abstract void setLiveItem(@Nullable LiveItem liveItem);

    public abstract void setIndex(int index);

    public abstract void setGenre(@Nullable IndexLocal.Index.Genres genre);

    public abstract void setTitle(@Nullable String title);
}
