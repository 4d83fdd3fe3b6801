package app.login;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.welvania.iptv.ui.view.login.TransferDialogFragment;
import com.welvania.iptv.ui.view.login.TransferDialogFragment$onViewCreated$2$1;
import com.welvania.iptv.ui.view.login.TransferDialogFragment$onViewCreated$2$transferVM$2;
import com.welvania.iptv.ui.view.login.TransferVM;
import com.xcloudtv.zeentv.R;

import k1.j.b.h;
import k1.j.b.j;

import unnamed.BackStackFactoryLambda;
import unnamed.NavGraphArgs;
import unnamed.BackStackViewModelStoreLambda;

public final class TransferSubmitListener implements View.OnClickListener {
    public final TransferDialogFragment fragment;
    public final Intent intent;

    public TransferSubmitListener(TransferDialogFragment transferDialogFragment, Intent intent) {
        this.fragment = transferDialogFragment;
        this.intent = intent;
    }

    /**
     * Submit handler for the transfer code. Unlike login, there is no minimum length; only the
     * empty check applies.
     */
    @Override
    public final void onClick(View view) {
        TransferDialogFragment transferDialogFragment = this.fragment;
        Intent intent = this.intent;
        h.e(transferDialogFragment, "this$0");
        h.e(intent, "$intent");
        String valueOf = String.valueOf(transferDialogFragment.getBinding().codeInput.getText());
        // Empty text, or text for which k1.p.g.p holds, shows usercode_can_not and stops.
        if (valueOf.length() == 0 || k1.p.g.p(valueOf)) {
            String string = transferDialogFragment.requireContext().getString(R.string.usercode_can_not);
            h.d(string, "requireContext().getStri….string.usercode_can_not)");
            AppUtils.showLongToast(transferDialogFragment, string);
            return;
        }
        TransferDialogFragment$onViewCreated$2$transferVM$2 transferDialogFragment$onViewCreated$2$transferVM$2 = new TransferDialogFragment$onViewCreated$2$transferVM$2(transferDialogFragment);
        int i = R.id.nav_graph;
        NavGraphArgs navGraphArgs = new NavGraphArgs(8, i, transferDialogFragment);
        k1.c backStackEntry = h1.a.q.a.w2(navGraphArgs);
        BackStackViewModelStoreLambda viewModelStore = new BackStackViewModelStoreLambda(8, backStackEntry, null);
        // TransferVM's store and factory are both built from backStackEntry, which is derived from
        // R.id.nav_graph rather than from this dialog.
        k1.c transferVM = e1.h.b.n.n(transferDialogFragment, j.a(TransferVM.class), viewModelStore, new BackStackFactoryLambda(8, transferDialogFragment$onViewCreated$2$transferVM$2, backStackEntry, null));
        // The transfer runs in ownerViewModels with the code as typed.
        k1.n.r.a.e1.m.s1.a.T0(transferDialogFragment.ownerViewModels, null, null, new TransferDialogFragment$onViewCreated$2$1(valueOf, transferVM, transferDialogFragment, intent, null), 3, null);
    }
}
