/*
 * Recolors a StringButtonAdapter row's text view between the focus and default color resources as
 * the row gains or loses focus, taking the context from the view whose focus changed.
 */
package app.ui.player.subtitle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvania.iptv.MainActivity;
import com.xcloudtv.zeentv.R;

public final class SeasonFocusColorListener implements View.OnFocusChangeListener {
    public final StringButtonHolder holder;

    public SeasonFocusColorListener(StringButtonHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        StringButtonHolder holder = this.holder;
        TextView textView;
        Context context;
        int color;
        // Both branches write the same text view, so a row that is focused and then unfocused
        // returns to the default color.
        if (hasFocus) {
            textView = holder.textView;
            context = view.getContext();
            color = R.color.text_color_focus;
        } else {
            textView = holder.textView;
            context = view.getContext();
            color = R.color.text_color_def;
        }
        textView.setTextColor(context.getColor(color));
    }
}
