package app.login;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentLoginBinding;
import app.util.AppUtils;

import com.welvania.iptv.ui.view.login.LoginFragment;
import com.welvania.iptv.ui.view.login.LoginFragment$onViewCreated$2$1;
import com.welvania.iptv.ui.view.login.LoginFragment$onViewCreated$2$settingsUserCodeVM$2;
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM;
import com.xcloudtv.zeentv.R;

import k1.j.b.h;
import k1.j.b.j;

import unnamed.FragmentProviderLambda;
import unnamed.StoreOwnerLambda;

public final class UserCodeSubmitListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final Intent intent;

    public UserCodeSubmitListener(LoginFragment loginFragment, Intent intent) {
        this.fragment = loginFragment;
        this.intent = intent;
    }

    /**
     * Validates the entered code before starting activation. Invalid input only shows a toast.
     */
    @Override
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        Intent intent = this.intent;
        h.e(loginFragment, "this$0");
        h.e(intent, "$intent");
        ViewDataBinding binding = loginFragment.binding;
        h.c(binding);
        String valueOf = String.valueOf(((FragmentLoginBinding) binding).userCodeInput.getText());
        // Empty text, or text for which k1.p.g.p holds, shows usercode_can_not.
        if (valueOf.length() == 0 || k1.p.g.p(valueOf)) {
            String string = loginFragment.requireContext().getString(R.string.usercode_can_not);
            h.d(string, "requireContext().getStri….string.usercode_can_not)");
            AppUtils.showLongToast(loginFragment, string);
        } else if (valueOf.length() < 10) {
            String string2 = loginFragment.requireContext().getString(R.string.usercode_should_digit);
            h.d(string2, "requireContext().getStri…ng.usercode_should_digit)");
            AppUtils.showLongToast(loginFragment, string2);
        } else {
            LoginFragment$onViewCreated$2$settingsUserCodeVM$2 loginFragment$onViewCreated$2$settingsUserCodeVM$2 = new LoginFragment$onViewCreated$2$settingsUserCodeVM$2(loginFragment);
            LoginFragment$onViewCreated$2$settingsUserCodeVM$2 loginFragment$onViewCreated$2$settingsUserCodeVM$22 = loginFragment$onViewCreated$2$settingsUserCodeVM$2;
            FragmentProviderLambda fragmentProvider = new FragmentProviderLambda(0, loginFragment);
            // The view model is looked up on each valid submit through the fragment's own store.
            k1.c settingsUserCodeVM = e1.h.b.n.n(loginFragment, j.a(SettingsUserCodeVM.class), new StoreOwnerLambda(1, fragmentProvider), loginFragment$onViewCreated$2$settingsUserCodeVM$22);
            // The work runs in the fragment's coroutineScope with the text as typed. The intent is
            // handed to it as well.
            k1.n.r.a.e1.m.s1.a.T0(loginFragment.coroutineScope, null, null, new LoginFragment$onViewCreated$2$1(valueOf, settingsUserCodeVM, loginFragment, intent, null), 3, null);
        }
    }
}
