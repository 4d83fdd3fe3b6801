/*
 * Swaps the background of the transfer dialog's input field as focus changes: the focused-input
 * drawable while the field has focus, and selector_text_frame otherwise. The drawable is loaded
 * from the fragment's context on each change, so requireContext throws if focus changes while the
 * fragment is detached.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.welvania.iptv.ui.view.login.TransferDialogFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

public final class TransferFocusListener implements View.OnFocusChangeListener {
    public final TransferDialogFragment fragment;

    public TransferFocusListener(TransferDialogFragment transferDialogFragment) {
        this.fragment = transferDialogFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TransferDialogFragment transferDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(transferDialogFragment, "this$0");
        EditText editText = transferDialogFragment.getBinding().inputField;
        Context requireContext = transferDialogFragment.requireContext();
        int drawable = z ? R.drawable.ic_settings_usercode_input_focus : R.drawable.selector_text_frame;
        editText.setBackground(ContextCompat.getDrawable(requireContext, drawable));
    }
}
