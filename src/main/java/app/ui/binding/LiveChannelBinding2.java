/*
 * Abstract binding for the channel menu. It keeps the menu's lists, vertical labels, icon,
 * guidelines and controls header, and republishes many of them under further names. A concrete
 * subclass supplies setLiveItem and setFav. liveItem, favoriteImageId and position are plain
 * fields shared between that subclass and its callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.util.VerticalTextView;

public abstract class LiveChannelBinding2 extends ViewDataBinding {
    public final VerticalTextView categoryText;
    /**
     * A plain mutable field; assigning it directly does not mark the binding dirty.
     */
    public Boolean favoriteImageId;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    /**
     * A nested binding for the menu's controls header, also exposed as channelMenu and
     * liveChannelMenu.
     */
    public final AbstractChannelControlsBinding header;
    public final AppCompatImageView iconImageView;
    public LiveItem liveItem;
    public final ListView listView;
    public final AppCompatTextView menuTitle1;
    public final AppCompatTextView menuTitle2;
    public final ConstraintLayout mainContainer;
    public final ListView nestedListView;
    public int position;
    public final ListView rightListView;
    public final VerticalTextView textProgrammeDescription;
    public final VerticalTextView textProgrammeDuration;

    public LiveChannelBinding2(Object obj, View view, int i2, ConstraintLayout constraintLayout, FrameLayout frameLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AbstractChannelControlsBinding abstractChannelControlsBinding, PlayerView playerView, ListView listView2, ConstraintLayout constraintLayout3, ListView listView3, ListView listView4, VerticalTextView verticalTextView, VerticalTextView verticalTextView2, VerticalTextView verticalTextView3) {
        super(obj, view, i2);
        // Of the four guidelines passed in, the second and third are kept as the start and end
        // guidelines.
        this.guidelineStart = guideline2;
        this.guidelineEnd = guideline3;
        this.iconImageView = appCompatImageView;
        this.menuTitle1 = appCompatTextView;
        this.menuTitle2 = appCompatTextView2;
        this.header = abstractChannelControlsBinding;
        this.listView = listView2;
        this.mainContainer = constraintLayout3;
        this.nestedListView = listView3;
        this.rightListView = listView4;
        this.categoryText = verticalTextView;
        this.textProgrammeDescription = verticalTextView2;
        this.textProgrammeDuration = verticalTextView3;
        // From here on, every field aliases an object already stored above, so one view has
        // several names. listView2 is listView, tvChannelList, guideline, channelList and
        // genreSpinner; listView4 is rightListView, tvLangList and languageList; listView3 is
        // nestedListView and tvGenreList.
        this.tvChannelList = listView2;
        this.tvGenreList = listView3;
        this.tvLangList = listView4;
        // tvVerticalText, tvVerticalTextGenre and tvVerticalTextLang are the same objects as
        // categoryText, textProgrammeDescription and textProgrammeDuration.
        this.tvVerticalText = verticalTextView;
        this.tvVerticalTextGenre = verticalTextView2;
        this.tvVerticalTextLang = verticalTextView3;
        this.tvChannelMenuContainer = constraintLayout3;
        this.channelMenu = abstractChannelControlsBinding;
        this.liveChannelMenu = abstractChannelControlsBinding;
        this.guideline = listView2;
        this.languageList = listView4;
        this.channelList = listView2;
        this.genreSpinner = listView2;
        // Refers to this binding itself, so calls made through contentFrame reach the subclass's
        // setLiveItem and setFav.
        this.contentFrame = this;
        this.iconView = appCompatImageView;
    }

    /** The menu's icon under the name FocusIconView reads. */
    public final AppCompatImageView iconView;

    // The live TV screen's names for the channel menu views (channel_manu_layout).
    public final ListView tvChannelList;
    public final ListView tvGenreList;
    public final ListView tvLangList;
    public final VerticalTextView tvVerticalText;
    public final VerticalTextView tvVerticalTextGenre;
    public final VerticalTextView tvVerticalTextLang;
    public final ConstraintLayout tvChannelMenuContainer;
    public final AbstractChannelControlsBinding channelMenu;
    public final AbstractChannelControlsBinding liveChannelMenu;
    /** The channel list under the name the favourite and focus helpers use. */
    public final ListView guideline;
    /** The language and channel lists under the names the language-list observer uses. */
    public final ListView languageList;
    public final ListView channelList;
    /** The channel list under the name the genre and sort listeners select the playing row in. */
    public final ListView genreSpinner;
    /** This binding under the name the favourite helpers set the live item on. */
    public final LiveChannelBinding2 contentFrame;

    /**
     * Abstract, so the concrete subclass decides how the item is stored and rebound.
     */
    public abstract void setLiveItem(LiveItem liveItem);

    /**
     * Takes a boxed Boolean, so callers may pass null as well as true or false.
     */
    public abstract void setFav(Boolean bool);
}
