/*
 * Recolors the detail text of a SeriesButtonAdapter row as focus enters or leaves it, using the
 * adapter's context to resolve the focus and default color resources.
 */
package app.ui.player.subtitle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xcloudtv.zeentv.R;

public final class ButtonFocusColorListener implements View.OnFocusChangeListener {
    public final SeriesButtonHolder holder;
    public final SeriesButtonAdapter adapter;

    public ButtonFocusColorListener(SeriesButtonHolder holder, SeriesButtonAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SeriesButtonHolder holder = this.holder;
        SeriesButtonAdapter adapter = this.adapter;
        TextView textView;
        Context context;
        int color;
        // Both branches write the same text view and differ only in the color resource, so the
        // text always ends in one of the two colors.
        if (hasFocus) {
            textView = holder.detailText;
            context = adapter.context;
            color = R.color.text_color_focus;
        } else {
            textView = holder.detailText;
            context = adapter.context;
            color = R.color.text_color_def;
        }
        textView.setTextColor(context.getColor(color));
    }
}
