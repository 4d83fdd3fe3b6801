/*
 * A click on the attached view sends AdultVodFragment along the navigation action back to the
 * adult live fragment with no bundle; only the captured fragment is used.
 */
package app.ui.adult.handlers;

import android.view.View;

import com.welvania.iptv.ui.view.adult.AdultVodFragment;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdultVodNavClickListener implements View.OnClickListener {
    public final AdultVodFragment fragment;

    public AdultVodNavClickListener(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdultVodFragment fragment = this.fragment;
        int staticInit = AdultVodFragment.STATIC_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        app.util.AppUtils.navigateTo(fragment, R.id.action_adultVodFragment_to_adultLiveFragment, null, null, null, 14);
    }
}
