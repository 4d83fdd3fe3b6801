package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract base for the player layout. The PlayerView is the only view kept as a field.
 */
public abstract class PlayerViewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final PlayerView playerView;

    public PlayerViewBinding(Object dataBindingComponent, View view, int i, PlayerView playerView, LinearLayout linearLayout) {
        super(dataBindingComponent, view, i);
        this.playerView = playerView;
    }
}
