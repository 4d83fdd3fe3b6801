package app.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.welvania.iptv.ui.view.login.TransferDialogFragment;
import com.xcloudtv.zeentv.R;

import k1.j.b.h;

public final class TransferFocusListener implements View.OnFocusChangeListener {
    public final TransferDialogFragment fragment;

    public TransferFocusListener(TransferDialogFragment transferDialogFragment) {
        this.fragment = transferDialogFragment;
    }

    /**
     * Same background swap as the login code field: the focus drawable while focused,
     * selector_text_frame otherwise. The drawable is resolved on every focus change.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        TransferDialogFragment transferDialogFragment = this.fragment;
        h.e(transferDialogFragment, "this$0");
        EditText editText = transferDialogFragment.getBinding().codeInput;
        Context requireContext = transferDialogFragment.requireContext();
        int drawable = z ? R.drawable.ic_settings_usercode_input_focus : R.drawable.selector_text_frame;
        Object obj = e1.h.b.e.a_3;
        editText.setBackground(e1.h.c.c.b(requireContext, drawable));
    }
}
