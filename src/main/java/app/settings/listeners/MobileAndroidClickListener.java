package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.MobileFragment;
import com.xcloudtv.zeentv.R;

import app.util.AppUtils;

import e1.h.b.n;

import k1.j.b.h;

import kotlin.Pair;

/**
 * Opens the download screen with "isAndroid" set to true. The non-Android listener uses the same
 * action and differs only in this flag.
 */
public final class MobileAndroidClickListener implements View.OnClickListener {
    public final MobileFragment fragment;

    public MobileAndroidClickListener(MobileFragment mobileFragment) {
        this.fragment = mobileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MobileFragment this$0 = this.fragment;
        int i = MobileFragment.initialValue;
        h.e(this$0, "this$0");
        Pair[] pairArr = {new Pair<>("isAndroid", Boolean.TRUE)};
        AppUtils.navigateTo(this$0, R.id.action_settingsFragment2_to_downloadMobileAppFragment, n.c(pairArr), null, null, 12);
    }
}
