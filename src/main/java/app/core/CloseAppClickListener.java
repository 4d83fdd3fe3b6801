/*
 * Click listener that closes the app. Any click calls finishAffinity on the held MainActivity,
 * which finishes it and the activities below it in its task that share its affinity.
 */
package app.core;

import android.view.View;

import com.welvania.iptv.MainActivity;

public final class CloseAppClickListener implements View.OnClickListener {
    public final MainActivity activity;
    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.finishAffinity();
    }
    public CloseAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
