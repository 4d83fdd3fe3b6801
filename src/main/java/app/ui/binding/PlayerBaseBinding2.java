/*
 * Abstract data binding for a player screen that keeps the PlayerView passed in by a subclass as a
 * public final field.
 */
package app.ui.binding;

import android.view.View;

public abstract class PlayerBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass must pass the player view first and the progress layout second.
     */
    public PlayerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.widget.LinearLayout progressContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
