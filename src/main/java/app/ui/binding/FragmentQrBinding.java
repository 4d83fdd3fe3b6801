package app.ui.binding;

import android.view.View;

/**
 * Base of the fragment_qr binding. The layout has only its root, so the binding adds nothing to
 * SimpleBinding; QrFragment names the binding by this layout's name.
 */
public abstract class FragmentQrBinding extends SimpleBinding {

    public FragmentQrBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
