/*
 * Holds the root and five text views of the about screen together with the device info they show,
 * and creates the binding by inflating fragment_about through DataBindingUtil or by binding a view
 * already inflated from it; the device info is set through setDeviceInfo, which subclasses
 * implement.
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
 * Base of the fragment_about binding: the device details.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView macText;
    @NonNull
    public final TextView serialText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView brandText;

    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView macText
        , TextView serialText
        , TextView versionText
        , TextView modelText
        , TextView brandText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.macText = macText;
        this.serialText = serialText;
        this.versionText = versionText;
        this.modelText = modelText;
        this.brandText = brandText;
    }

    /**
     * Stays null until a device info is set.
     */
    @Nullable
    public app.device.DeviceInfo deviceInfo;

    public abstract void setDeviceInfo(@Nullable app.device.DeviceInfo deviceInfo);

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about, root, attachToRoot);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false, so the caller adds the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about, null, false);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        // Returns the binding already set on view if there is one; the cast assumes view comes
        // from fragment_about.
        return (FragmentAboutBinding) DataBindingUtil.bind(view);
    }
}
