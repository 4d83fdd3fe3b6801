package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Included detail layout, held as its own binding.
     */
    public final VodSeriesDetailBinding detailLayout;

    public final LinearLayout contentLayout;

    static {
        NONE = 0;
    }

    /**
     * headerText is accepted but not kept in any field. Only the detail binding and content layout
     * are stored.
     */
    public ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VodSeriesDetailBinding detailLayout
        , LinearLayout contentLayout
        , AppCompatTextView headerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.contentLayout = contentLayout;
    }
}
