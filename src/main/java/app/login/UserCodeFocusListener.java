package app.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.FragmentLoginBinding;

import com.welvania.iptv.ui.view.login.LoginFragment;
import com.xcloudtv.zeentv.R;

import k1.j.b.h;

public final class UserCodeFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public UserCodeFocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    /**
     * Swaps the user code field's background with focus: the focus drawable while focused,
     * selector_text_frame otherwise. binding is read on each event rather than captured, so it
     * must be set whenever focus changes.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        LoginFragment loginFragment = this.fragment;
        h.e(loginFragment, "this$0");
        if (z) {
            ViewDataBinding binding = loginFragment.binding;
            h.c(binding);
            EditText editText = ((FragmentLoginBinding) binding).userCodeInput;
            Context requireContext = loginFragment.requireContext();
            Object obj = e1.h.b.e.a_3;
            editText.setBackground(e1.h.c.c.b(requireContext, R.drawable.ic_settings_usercode_input_focus));
            return;
        }
        ViewDataBinding binding2 = loginFragment.binding;
        h.c(binding2);
        EditText editText2 = ((FragmentLoginBinding) binding2).userCodeInput;
        Context requireContext2 = loginFragment.requireContext();
        Object obj2 = e1.h.b.e.a_3;
        editText2.setBackground(e1.h.c.c.b(requireContext2, R.drawable.selector_text_frame));
    }
}
