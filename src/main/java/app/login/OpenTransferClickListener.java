/*
 * Moves the login screen to the transfer screen when clicked, by firing the
 * loginFragment-to-transferFragment navigation action through AppUtils.navigateTo and passing null
 * for the three optional arguments.
 */
package app.login;

import android.view.View;

import com.welvania.iptv.ui.view.login.LoginFragment;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OpenTransferClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public OpenTransferClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        AppUtils.navigateTo(loginFragment, R.id.action_loginFragment_to_transferFragment, null, null, null, 14);
    }
}
