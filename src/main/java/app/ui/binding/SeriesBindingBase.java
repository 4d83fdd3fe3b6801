/*
 * Base of a data-binding item holding a title text, a poster image and a favourite icon. A
 * subclass hands in the three views, and the constructor keeps them as non-null final fields once
 * ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_series_4_xcloudtv binding: the title, the poster and the favourite icon.
 */
public abstract class SeriesBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView posterView;
    @NonNull
    public final ImageView favIcon;

    public SeriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , AppCompatImageView posterView
        , ImageView favIcon
    ) {
        // The local field count tells the base how many observable fields it watches for rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.posterView = posterView;
        this.favIcon = favIcon;
    }
}
