/*
 * Looks up a season/episode button row's label once and exposes it under two field names, so code
 * reading either name reaches the same view.
 */
package app.ui.player.subtitle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

public final class StringButtonHolder extends RecyclerView.ViewHolder {
    public final TextView detailText;
    /** The same label, under the name the focus listener reads. */
    public final TextView textView;

    public StringButtonHolder(View itemView) {
        super(itemView);
        View detailView = itemView.findViewById(R.id.seriesDetailText);
        this.detailText = (TextView) detailView;
        // Both fields point to one TextView, so text or drawables set through detailText show up
        // when the view is read through textView.
        this.textView = this.detailText;
    }

}
