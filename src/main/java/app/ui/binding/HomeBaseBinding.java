/*
 * Abstract data binding for a home screen with a styled player view, a backdrop image and title,
 * genre and description texts. A concrete subclass finds the views and passes them in, and these
 * five become public final fields for callers to fill.
 */
package app.ui.binding;

import android.view.View;

public abstract class HomeBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.ImageView backdropImage;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView genreText;
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public final android.widget.TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives eleven views in a fixed order that the subclass must match when it casts its
     * bindings array.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.StyledPlayerView playerView
        , androidx.constraintlayout.widget.Guideline guidelineCenter
        , androidx.constraintlayout.widget.Guideline guidelineCenter2
        , android.widget.ImageView backdropImage
        , androidx.fragment.app.FragmentContainerView listFragment
        , android.widget.LinearLayout progress
        , android.widget.TextView descriptionText
        , android.widget.TextView genreText
        , android.widget.TextView titleText
        , android.view.View view
        , android.view.View view1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.backdropImage = backdropImage;
        this.descriptionText = descriptionText;
        this.genreText = genreText;
        this.titleText = titleText;
    }
}
