/*
 * Abstract data binding that keeps a single VideoView, handed in by a subclass, as a public final
 * field.
 */
package app.ui.binding;

import android.view.View;

public abstract class VideoBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.VideoView videoView;

    public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
