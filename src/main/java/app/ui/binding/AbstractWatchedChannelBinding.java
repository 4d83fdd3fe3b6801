/*
 * Base binding for one last-watched channel row. It keeps the row, icon, title, subtitle and DVR
 * icon views and exposes channelNumber and liveItemWatched as plain mutable fields that
 * WatchedChannelBindingImpl reads in executeBindings. The favourite icon view reaches the
 * constructor but is not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.contentlist.LiveItemWatched;

public abstract class AbstractWatchedChannelBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView channelIcon;


    /**
     * The subclass writes this into the subtitle as a zero-padded number of at least four digits.
     */
    public int channelNumber;

    public final AppCompatTextView titleText;
    public LiveItemWatched liveItemWatched;

    public final AppCompatTextView subtitleText;


    public final View dvrIconView;

    public AbstractWatchedChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView channelIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, View tvDvrIcon, View tvFavIcon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.channelIcon = channelIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

        this.dvrIconView = tvDvrIcon;

    }


}
