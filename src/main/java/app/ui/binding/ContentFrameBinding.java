/*
 * Abstract data-binding base for the fragment_vod_vlc_player layout: it keeps an included detail
 * binding and a content LinearLayout, publishes both again under player-side names, and offers a
 * static bind that looks up the binding for an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xcloudtv.zeentv.R;

public abstract class ContentFrameBinding extends ViewDataBinding {

    public static final int NONE;

    public final VodSeriesDetailBinding detailLayout;

    public final LinearLayout contentLayout;

    /** The included media_controller and the progress row under the names VodVlcPlayerFragment uses. */
    public final VodSeriesDetailBinding myPlayer;
    public final VodSeriesDetailBinding playerControls;
    public final LinearLayout progressContent;

    static {
        NONE = 0;
    }

    public ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VodSeriesDetailBinding detailLayout
        , LinearLayout contentLayout
        , AppCompatTextView headerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.contentLayout = contentLayout;
        // myPlayer and playerControls refer to the same object as detailLayout, and
        // progressContent to contentLayout.
        this.myPlayer = detailLayout;
        this.playerControls = detailLayout;
        this.progressContent = contentLayout;
    }

    /** Binds an inflated fragment_vod_vlc_player view. */
    public static ContentFrameBinding bind(View view) {
        // Uses the default DataBindingComponent; the cast throws ClassCastException if the binding
        // returned for that layout id is not a ContentFrameBinding.
        return (ContentFrameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vod_vlc_player);
    }
}
