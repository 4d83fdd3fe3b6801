/*
 * Abstract ViewDataBinding base that forwards the binding component, root view and local-field
 * count to its superclass; subclasses do the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChannelListBinding2 extends ViewDataBinding {

    public ChannelListBinding2(@NonNull Object bindingComponent, @NonNull View root,
            int localCount, ListView channelList) {
        super(bindingComponent, root, localCount);
    }
}
