/*
 * Collects Resource values from a flow for the mobile pairing screen and, when a value's status
 * ordinal is 0, hides the connected layout and shows the not-connected one. Every other status is
 * ignored, and emit returns Unit at once without suspending.
 */
package app.settings.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.resource.Resource;
import app.ui.binding.MobileDevicePairingBinding;

import com.welvania.iptv.ui.view.settings.MobileFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import app.util.AppUtils;

import timber.log.Timber;

public final class MobileConnectionStateCollector implements FlowCollector<Object> {
    public final MobileFragment fragment;

    public MobileConnectionStateCollector(MobileFragment mobileFragment) {
        this.fragment = mobileFragment;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Only the status is read; data and throwable go unused, so any ordinal-0 value switches
        // the layouts the same way.
        if (((Resource) value).status.ordinal() == 0) {
            ViewDataBinding viewDataBinding = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            ConstraintLayout constraintLayout = ((MobileDevicePairingBinding) viewDataBinding).deviceConnectedLayout;
            // Each layout field is checked for null with the given message, so a missing view
            // fails here rather than inside AppUtils.
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.deviceConnected");
            AppUtils.hideView(constraintLayout);
            ViewDataBinding viewDataBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            ConstraintLayout constraintLayout2 = ((MobileDevicePairingBinding) viewDataBinding2).deviceNotConnectedLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.deviceNotConnected");
            AppUtils.showView(constraintLayout2);
        }
        return Unit.INSTANCE;
    }
}
