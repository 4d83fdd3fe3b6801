/*
 * Validates the code typed on the login screen. When it passes, it launches SubmitUserCodeAction
 * in the fragment's coroutineScope with the code, a lazily created SettingsUserCodeVM and the
 * intent to open. Blank input and input shorter than ten characters each end in their own toast
 * and start nothing. Unlike the transfer dialog, the view model lives in the login fragment's own
 * ViewModelStore.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentLoginBinding;
import app.util.AppUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.welvania.iptv.ui.view.login.LoginFragment;
import com.welvania.iptv.ui.view.login.SubmitUserCodeAction;
import com.welvania.iptv.ui.view.login.SettingsUserCodeFactory;
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM;
import com.xcloudtv.zeentv.R;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserCodeSubmitListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final Intent intent;

    public UserCodeSubmitListener(LoginFragment loginFragment, Intent intent) {
        this.fragment = loginFragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        Intent intent = this.intent;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        // The binding must be set; checkNotNull throws if the login view is not bound when the
        // button is pressed.
        ViewDataBinding binding = loginFragment.binding;
        Intrinsics.checkNotNull(binding);
        String valueOf = String.valueOf(((FragmentLoginBinding) binding).userCodeInput.getText());
        // Empty or blank text shows usercode_can_not.
        if (valueOf.length() == 0 || StringsKt.isBlank(valueOf)) {
            String string = loginFragment.requireContext().getString(R.string.usercode_can_not);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri….string.usercode_can_not)");
            AppUtils.showLongToast(loginFragment, string);
        } else if (valueOf.length() < 10) {
            String string2 = loginFragment.requireContext().getString(R.string.usercode_should_digit);
            Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getStri…ng.usercode_should_digit)");
            AppUtils.showLongToast(loginFragment, string2);
        } else {
            // The factory is given the fragment. With the fragment's own store and extras,
            // repeated valid clicks reuse one SettingsUserCodeVM for as long as that store lives.
            SettingsUserCodeFactory settingsUserCodeFactory = new SettingsUserCodeFactory(loginFragment);
            Function0<ViewModelStore> fragmentStore = loginFragment::getViewModelStore;
            Function0<CreationExtras> fragmentExtras = loginFragment::getDefaultViewModelCreationExtras;
            Lazy<SettingsUserCodeVM> settingsUserCodeVM = FragmentViewModelLazyKt.createViewModelLazy(loginFragment, Reflection.getOrCreateKotlinClass(SettingsUserCodeVM.class), fragmentStore, fragmentExtras, settingsUserCodeFactory);
            SubmitUserCodeAction action = new SubmitUserCodeAction(valueOf, settingsUserCodeVM, loginFragment, intent);
            // Each valid click launches a new coroutine immediately, tied to the login fragment's
            // coroutineScope.
            BuildersKt.launch(loginFragment.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.run(continuation));
        }
    }
}
