/*
 * Abstract data-binding base for a series view with a title, a poster and a backdrop image;
 * subclasses keep the current series in mSeries and must implement setSeries.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.series.Data;

public abstract class SeriesBaseBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Public and not final, so the current series can be read or replaced directly.
     */
    public Data mSeries;

    public final AppCompatTextView titleView;

    public final AppCompatImageView posterView;

    public final ImageView backdropView;

    static {
        NONE = 0;
    }

    public SeriesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , AppCompatImageView posterView
        , ImageView backdropView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.posterView = posterView;
        this.backdropView = backdropView;
    }
    public abstract void setSeries(Data series);
}
