package app.core.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.StoreBindingBase;

/**
 * Base of the fragment_mobile_app_download binding as DownloadMobileAppFragment names it: the
 * views of StoreBindingBase, with the QR code image also under its layout id name ivQrCode
 * (iv_qr_code, the view StoreBindingBase calls icon).
 */
public abstract class FragmentMobileAppDownloadBinding extends StoreBindingBase {
    @NonNull
    public final AppCompatImageView ivQrCode;

    public FragmentMobileAppDownloadBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView icon, AppCompatImageView icon2) {
        super(bindingComponent, root, localFieldCount, icon, icon2);
        this.ivQrCode = icon;
    }

    public static FragmentMobileAppDownloadBinding bind(@NonNull View view) {
        return (FragmentMobileAppDownloadBinding) DataBindingUtil.bind(view);
    }
}
