/*
 * Handles a tap on the info bar's fourth quality button by passing quality index 3 and that button
 * to the fragment, which does the actual quality switching.
 */
package app.tv.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.binding.PlayerLayoutBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

public final class InfoQualityClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View v) {
        AppCompatButton qualityButton = ((PlayerLayoutBinding) fragment.binding).infoBarChannel.infoChannelQualityFourth;
        fragment.changeQuality(3, qualityButton);
    }

    public InfoQualityClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
