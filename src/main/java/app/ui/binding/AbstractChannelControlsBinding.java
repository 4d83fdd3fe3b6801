/*
 * Holds the views of a channel-controls layout for a data-binding subclass. The constructor
 * receives every layout, button and label, keeps the buttons and some of the layouts as public
 * final fields, and drops the labels and the other layouts. It also looks up the two sort
 * containers by id under the root. It then stores several of the same views again under other
 * field names, so listeners written against either name reach the same object. liveItem and
 * favorite are plain public fields, and setLiveItem is left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.contentlist.LiveItem;

public abstract class AbstractChannelControlsBinding extends ViewDataBinding {

    public final LinearLayout channelLayout;
    public final LinearLayout favoriteLayout;
    public final LinearLayout remindLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout moreLayout;
    public final ConstraintLayout rootLayout;
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final ImageButton playButton;
    public final ImageButton recordButton;
    public final ImageButton remindButton;
    public final ImageButton favoriteButton;
    public final ImageButton shareButton;
    public final ImageButton moreButton;
    public final ImageButton castButton;
    public final ImageButton closeButton;

    public final ImageButton settingsButton;
    public final ImageButton backButton;
    /** The sort widgets of live_channel_menu (the genre listener shows one, hides the other). */
    public final LinearLayout llSort;
    public final LinearLayout llSortDefault;

    public LiveItem liveItem;
    public Boolean favorite;

    public AbstractChannelControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout previousLayout, LinearLayout nextLayout, LinearLayout channelLayout, LinearLayout favoriteLayout, LinearLayout playLayout, LinearLayout recordLayout, LinearLayout selectMutipleLayout, LinearLayout layoutContainer, LinearLayout remindLayout, LinearLayout shareLayout, LinearLayout moreLayout, LinearLayout castLayout, ConstraintLayout rootLayout, ImageButton previousButton, TextView previousText, ImageButton nextButton, TextView nextText, ImageButton playButton, TextView playText, ImageButton recordButton, ImageButton remindButton, TextView recordText, TextView remindText, ImageButton favoriteButton, TextView favoriteText, ImageButton shareButton, TextView shareText, ImageButton moreButton, TextView moreText, ImageButton castButton, ImageButton closeButton, TextView castText, TextView closeText, ImageButton settingsButton, TextView settingsText, ImageButton backButton, TextView backText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.channelLayout = channelLayout;
        this.favoriteLayout = favoriteLayout;
        this.remindLayout = remindLayout;
        this.shareLayout = shareLayout;
        this.moreLayout = moreLayout;
        // These aliases point at views already stored above: tvPage and firstGenre both hold
        // moreLayout, and addFavButton holds recordButton, so a change made through one name shows
        // through the other.
        this.tvPage = moreLayout;
        this.addFavButton = recordButton;
        this.firstGenre = moreLayout;
        this.rootLayout = rootLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.recordButton = recordButton;
        this.remindButton = remindButton;
        this.favoriteButton = favoriteButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.castButton = castButton;
        this.closeButton = closeButton;
        this.settingsButton = settingsButton;
        this.backButton = backButton;
        // findViewById searches the whole tree under _root and returns null when no view has that
        // id, so llSort and llSortDefault are null for layouts without the sort widgets, and so
        // are sortLayout and sortDefaultLayout, which are copied from them.
        this.llSort = _root.findViewById(com.xcloudtv.zeentv.R.id.ll_sort);
        this.llSortDefault = _root.findViewById(com.xcloudtv.zeentv.R.id.ll_sort_default);
        // These read the fields assigned just above, so they must stay after those lookups; Java
        // rejects reading a blank final field before it is assigned.
        this.sortLayout = llSort;
        this.sortDefaultLayout = llSortDefault;
        // genreItem and sortItem reuse castButton and closeButton, and tvChannelwidgets reuses
        // rootLayout.
        this.genreItem = castButton;
        this.sortItem = closeButton;
        this.tvChannelwidgets = rootLayout;

    }

    /**
     * Implementations take the item that the channel controls display; nothing in this class calls
     * it.
     */
    public abstract void setLiveItem(LiveItem liveItem);


    /** The live TV channel menu's page buttons' focus target (live_channel_menu). */
    public final View tvPage;
    public final View addFavButton;
    public final View firstGenre;
    /** The sort widgets' containers and buttons under the names the genre and sort listeners use. */
    public final LinearLayout sortLayout;
    public final LinearLayout sortDefaultLayout;
    public final View genreItem;
    public final View sortItem;
    /** The widgets row under the name the channel-menu listeners use. */
    public final ConstraintLayout tvChannelwidgets;
}
