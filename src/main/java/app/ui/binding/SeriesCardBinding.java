/*
 * Binds a series card: setSeries and setSeriesSubtitle store their value, set one dirty bit and
 * request a rebind. executeBindings writes only what changed: the poster and title from the
 * series, the description from the subtitle. Bit 0x1 marks the series, 0x2 the subtitle and 0x4 a
 * full invalidate. setVariable accepts nothing, so these setters are the only way to supply data.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import com.welvania.iptv.api.models.cineflix.series.Data;
import com.xcloudtv.zeentv.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class SeriesCardBinding extends SeriesCardBaseBinding {

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SeriesCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map: the root at 0 and the poster, title and description at 1 to 3
        // are all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SeriesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
            this.posterView.setTag(null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.titleView.setTag(null);
            this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks of executeBindings, so the first pass writes poster,
                // title and description.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Data series = this.mSeries;
        java.lang.String seriesSubtitle = this.mSeriesSubtitle;
        // Example: after setSeries only 0x1 is set, so 0x5 matches and 0x6 does not; the poster
        // and title are rewritten and the description is left alone.
        long seriesLong0L = dirtyFlags & 0x5L;
        java.lang.String seriesPoster = null;
        java.lang.String seriesTitle;
        // With a null series both the title and the poster value stay null, and those nulls are
        // still written to the views.
        if (seriesLong0L != 0 && series != null) {
            seriesTitle = series.title;
            seriesPoster = series.poster;
        } else {
            seriesTitle = null;
        }
        long seriesSubtitleLong0L = dirtyFlags & 0x6L;
        if (seriesLong0L != 0) {
            AppUtils.loadVodPoster(this.posterView, seriesPoster);
            TextViewBindingAdapter.setText(this.titleView, seriesTitle);
        }
        if (seriesSubtitleLong0L != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, seriesSubtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates series_snackbar_layout (the card the series grid's snackbar shows). */
    public static SeriesCardBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view wherever it is shown.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.series_snackbar_layout, null, false);
    }

    public Data getSeries() {
        return mSeries;
    }

    public void setSeries(Data series) {
        this.mSeries = series;
        synchronized (this) {
            // OR-ing keeps a pending subtitle bit intact; the lock is the one executeBindings
            // holds while taking the flags.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public String getSeriesSubtitle() {
        return mSeriesSubtitle;
    }

    public void setSeriesSubtitle(String seriesSubtitle) {
        this.mSeriesSubtitle = seriesSubtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
