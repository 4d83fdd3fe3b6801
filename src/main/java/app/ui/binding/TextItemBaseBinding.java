package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single-text item. The subclass passes text for textView when it binds.
 */
public abstract class TextItemBaseBinding extends ViewDataBinding {
    public static final int dataVersion;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    public String text;

    static {
        dataVersion = 0;
    }


    public TextItemBaseBinding(Object bindingComponent, View view, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            android.widget.TextView textView

    ) {
        super(bindingComponent, view, localFieldCount
        );
        this.root = root;
        this.textView = textView;
    }

}
