/*
 * Shows on the login screen's user-code field whether it has focus: the focus drawable while
 * focused, and selector_text_frame once focus leaves. The field is reached through the fragment's
 * data binding, cast to FragmentLoginBinding. Because checkNotNull throws when binding is null,
 * the listener only works while the view is bound.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentLoginBinding;

import com.welvania.iptv.ui.view.login.LoginFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

public final class UserCodeFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public UserCodeFocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        LoginFragment loginFragment = this.fragment;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Both branches update the same field from the same context and differ only in the
        // drawable they set.
        if (z) {
            ViewDataBinding binding = loginFragment.binding;
            Intrinsics.checkNotNull(binding);
            EditText editText = ((FragmentLoginBinding) binding).userCodeInput;
            Context requireContext = loginFragment.requireContext();
            editText.setBackground(ContextCompat.getDrawable(requireContext, R.drawable.ic_settings_usercode_input_focus));
            return;
        }
        ViewDataBinding binding2 = loginFragment.binding;
        Intrinsics.checkNotNull(binding2);
        EditText editText2 = ((FragmentLoginBinding) binding2).userCodeInput;
        Context requireContext2 = loginFragment.requireContext();
        editText2.setBackground(ContextCompat.getDrawable(requireContext2, R.drawable.selector_text_frame));
    }
}
