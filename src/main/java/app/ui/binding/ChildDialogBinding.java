/*
 * Holds the root and title views of the child_dialog layout and creates the binding through
 * DataBindingUtil, either by inflating the layout or by binding a view already inflated from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xcloudtv.zeentv.R;

/**
 * Base of the child_dialog binding.
 */
public abstract class ChildDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    protected ChildDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static ChildDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with root null nothing is
        // attached.
        return DataBindingUtil.inflate(inflater, R.layout.child_dialog, root, attachToRoot);
    }

    @NonNull
    public static ChildDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false, so the caller adds the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.child_dialog, null, false);
    }

    public static ChildDialogBinding bind(@NonNull View view) {
        // DataBindingUtil returns the binding already set on view if there is one; the cast
        // assumes view comes from child_dialog.
        return (ChildDialogBinding) DataBindingUtil.bind(view);
    }
}
