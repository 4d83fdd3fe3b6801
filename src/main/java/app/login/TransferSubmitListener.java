/*
 * Handles the submit button in the transfer dialog. It reads the typed code, rejects empty or
 * blank input with a toast, and otherwise starts a coroutine. That coroutine runs
 * SubmitTransferAction with the code, a lazily created TransferVM and the intent to open. The view
 * model is scoped to the nav_graph back stack entry rather than to the dialog, so destinations in
 * that graph share one instance. Nothing is looked up until the lazy's value is first read.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import app.util.AppUtils;

import com.welvania.iptv.ui.view.login.SubmitTransferAction;
import com.welvania.iptv.ui.view.login.TransferDialogFragment;
import com.welvania.iptv.ui.view.login.TransferViewModelFactory;
import com.welvania.iptv.ui.view.login.TransferVM;
import com.xcloudtv.zeentv.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransferSubmitListener implements View.OnClickListener {
    public final TransferDialogFragment fragment;
    public final Intent intent;

    public TransferSubmitListener(TransferDialogFragment transferDialogFragment, Intent intent) {
        this.fragment = transferDialogFragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        TransferDialogFragment transferDialogFragment = this.fragment;
        Intent intent = this.intent;
        Intrinsics.checkNotNullParameter(transferDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        String valueOf = String.valueOf(transferDialogFragment.getBinding().inputField.getText());
        // Empty or blank text shows usercode_can_not and stops.
        if (valueOf.length() == 0 || StringsKt.isBlank(valueOf)) {
            String string = transferDialogFragment.requireContext().getString(R.string.usercode_can_not);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri….string.usercode_can_not)");
            AppUtils.showLongToast(transferDialogFragment, string);
            return;
        }
        // A fresh factory and lazy are built on each click, but the view model lives in the back
        // stack entry's store, so repeated clicks reuse one TransferVM while that entry exists.
        TransferViewModelFactory transferViewModelFactory = new TransferViewModelFactory(transferDialogFragment);
        int i = R.id.nav_graph;
        // The entry is looked up lazily, so findNavController runs only when the store or extras
        // are first needed. getBackStackEntry throws if nav_graph is not on the back stack at that
        // moment.
        Lazy<NavBackStackEntry> backStackEntry = LazyKt.lazy(() -> NavHostFragment.findNavController(transferDialogFragment).getBackStackEntry(i));
        Function0<ViewModelStore> viewModelStore = () -> backStackEntry.getValue().getViewModelStore();
        // Store and default creation extras come from the same entry, so the view model is created
        // and kept for the graph's lifetime.
        Function0<CreationExtras> creationExtras = () -> backStackEntry.getValue().getDefaultViewModelCreationExtras();
        Lazy<TransferVM> transferVM = FragmentViewModelLazyKt.createViewModelLazy(transferDialogFragment, Reflection.getOrCreateKotlinClass(TransferVM.class), viewModelStore, creationExtras, transferViewModelFactory);
        // The transfer runs in fragmentScope with the code as typed.
        SubmitTransferAction action = new SubmitTransferAction(valueOf, transferVM, transferDialogFragment, intent);
        // The coroutine starts at once with no extra context; the action gets the lazy view model
        // and the intent along with the code and dialog.
        BuildersKt.launch(transferDialogFragment.getFragmentScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.run(continuation));
    }
}
