/*
 * Abstract data-binding base for the settings screen. It keeps the menu ListView and the version
 * TextView, plus a DeviceInfo that SettingsBinding reads to build the version text.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.device.DeviceInfo;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ListView settingsMenu;
    @androidx.annotation.NonNull
    public final android.widget.TextView versionText;

    /**
     * Plain public field with no setter, so assigning it marks nothing dirty.
     */
    public DeviceInfo info;


    public SettingsBaseBinding(Object root, View view, int localFieldCount,

            android.widget.FrameLayout container,
            android.widget.ListView settingsMenu,
            androidx.appcompat.widget.AppCompatTextView textView,
            android.widget.TextView versionText

    ) {
        super(root, view, localFieldCount
        );
        this.settingsMenu = settingsMenu;
        this.versionText = versionText;
    }

}
