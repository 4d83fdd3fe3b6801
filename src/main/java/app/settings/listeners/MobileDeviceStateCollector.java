/*
 * Collects Resource values for the mobile pairing screen and switches between its connected and
 * not-connected layouts. Ordinal 0 hands the MobileDeviceInfo to the binding, hides the
 * not-connected layout and the progress bar, then shows the connected layout. Ordinal 1 hides the
 * connected layout and the progress bar, shows the not-connected layout and logs the throwable.
 * Any other ordinal changes nothing, so the progress bar keeps whatever visibility it had. Each
 * call returns Unit without suspending.
 */
package app.settings.listeners;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.resource.Resource;
import app.ui.binding.MobileDevicePairingBinding;
import app.ui.binding.MobileDevicePairingBindingImpl;

import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo;
import com.welvania.iptv.ui.view.settings.MobileFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import app.util.AppUtils;

import timber.log.Timber;

public final class MobileDeviceStateCollector implements FlowCollector<Object> {
    public final MobileFragment fragment;

    public MobileDeviceStateCollector(MobileFragment mobileFragment) {
        this.fragment = mobileFragment;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        // The status enum is matched by position, so which branch runs follows the order of its
        // constants.
        if (ordinal != 0) {
            if (ordinal == 1) {
                ViewDataBinding viewDataBinding = this.fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                ConstraintLayout constraintLayout = ((MobileDevicePairingBinding) viewDataBinding).deviceConnectedLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.deviceConnected");
                AppUtils.hideView(constraintLayout);
                ViewDataBinding viewDataBinding2 = this.fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                ProgressBar progressBar = ((MobileDevicePairingBinding) viewDataBinding2).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
                AppUtils.hideView(progressBar);
                ViewDataBinding viewDataBinding3 = this.fragment.binding;
                Intrinsics.checkNotNull(viewDataBinding3);
                ConstraintLayout constraintLayout2 = ((MobileDevicePairingBinding) viewDataBinding3).deviceNotConnectedLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.deviceNotConnected");
                AppUtils.showView(constraintLayout2);
                // The throwable is only logged; the user sees nothing beyond the layout change
                // above.
                Timber.e(resource.throwable);
            }
        } else {
            ViewDataBinding viewDataBinding4 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding4);
            MobileDevicePairingBinding mobileDevicePairingBinding = (MobileDevicePairingBinding) viewDataBinding4;
            Object data = resource.data;
            // Ordinal 0 requires data: a null payload throws here, before the binding or any
            // layout is changed.
            Intrinsics.checkNotNull(data);
            MobileDeviceInfo deviceInfo = (MobileDeviceInfo) data;
            // set the binding variable, mark it dirty and request a rebind
            MobileDevicePairingBindingImpl bindingImpl = (MobileDevicePairingBindingImpl) mobileDevicePairingBinding;
            bindingImpl.deviceInfo = deviceInfo;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyPropertyChanged(38);
            bindingImpl.requestRebind();
            // Layouts are switched only after the binding holds the new device info and a rebind
            // has been requested.
            ViewDataBinding viewDataBinding5 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding5);
            ConstraintLayout constraintLayout3 = ((MobileDevicePairingBinding) viewDataBinding5).deviceNotConnectedLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.deviceNotConnected");
            // Each branch hides one pairing layout and shows the other, so after either branch one
            // is visible and one hidden, with the progress bar hidden in both.
            AppUtils.hideView(constraintLayout3);
            ViewDataBinding viewDataBinding6 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding6);
            ProgressBar progressBar2 = ((MobileDevicePairingBinding) viewDataBinding6).progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progress");
            AppUtils.hideView(progressBar2);
            ViewDataBinding viewDataBinding7 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding7);
            ConstraintLayout constraintLayout4 = ((MobileDevicePairingBinding) viewDataBinding7).deviceConnectedLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.deviceConnected");
            AppUtils.showView(constraintLayout4);
        }
        return Unit.INSTANCE;
    }
}
