/*
 * Abstract data-binding base for a player layout. It passes only the root object, view and local
 * field count to ViewDataBinding and stores no views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBaseBinding extends ViewDataBinding {


    public PlayerBaseBinding(Object root, View view, int localFieldCount,

            com.google.android.exoplayer2.ui.PlayerView exoPlayer,
            android.widget.LinearLayout bufferingLayout

    ) {
        super(root, view, localFieldCount
        );
    }

}
