/*
 * Collects the states of a transfer request for the transfer dialog. Success starts the prepared
 * intent. Failure logs the throwable and then shows the can_not_login toast. Loading writes a
 * debug line with the submitted code when a Timber tree is planted. Each state is handled without
 * suspending, and the method returns Unit.INSTANCE.
 */
package app.login;

import android.content.Intent;

import app.data.resource.Resource;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.login.TransferDialogFragment;
import com.xcloudtv.zeentv.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class TransferFlowCollector<T> implements FlowCollector<T> {
    public final TransferDialogFragment fragment;
    public final Intent intent;
    public final String code;

    public TransferFlowCollector(TransferDialogFragment transferDialogFragment, Intent intent, String str) {
        this.fragment = transferDialogFragment;
        this.intent = intent;
        this.code = str;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && Timber.treeCount() > 0) {
                    Timber.d((Throwable) null, "doTransfer, code: " + this.code);
                }
            } else {
                Timber.e(resource.throwable);
                TransferDialogFragment transferDialogFragment = this.fragment;
                String string = transferDialogFragment.requireContext().getString(R.string.can_not_login);
                Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.can_not_login)");
                AppUtils.showLongToast(transferDialogFragment, string);
            }
        } else {
            // Unlike the login activation collector, success here shows no toast and only starts
            // the activity.
            this.fragment.startActivity(this.intent);
        }
        return Unit.INSTANCE;
    }
}
