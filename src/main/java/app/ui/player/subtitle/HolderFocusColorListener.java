/*
 * Recolors an episode row's text between the focus and default color resources as the row gains or
 * loses focus, resolving colors through the focused view's own context.
 */
package app.ui.player.subtitle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvania.iptv.MainActivity;
import com.xcloudtv.zeentv.R;

public final class HolderFocusColorListener implements View.OnFocusChangeListener {
    public final SeasonViewHolder holder;

    public HolderFocusColorListener(SeasonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SeasonViewHolder holder = this.holder;
        TextView textView;
        Context context;
        int color;
        if (hasFocus) {
            textView = holder.seriesDetailText;
            // The context comes from the view whose focus changed, so this listener needs no
            // adapter reference.
            context = view.getContext();
            color = R.color.text_color_focus;
        } else {
            textView = holder.seriesDetailText;
            context = view.getContext();
            color = R.color.text_color_def;
        }
        textView.setTextColor(context.getColor(color));
    }
}
