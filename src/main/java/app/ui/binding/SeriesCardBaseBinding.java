/*
 * Abstract data-binding base for a series card with poster, title and description views;
 * SeriesCardBinding keeps its series and subtitle in the two public fields and writes them into
 * these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.cineflix.series.Data;

public abstract class SeriesCardBaseBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * Both may be null; SeriesCardBinding copies them into locals at the start of each binding
     * pass.
     */
    public Data mSeries;
    public String mSeriesSubtitle;
    public final AppCompatImageView posterView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView descriptionView;

    static {
        NONE = 0;
    }

    public SeriesCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView posterView
        , AppCompatTextView titleView
        , AppCompatTextView descriptionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterView = posterView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
