/*
 * Holds the single text view of an episode row, looked up once when the row view is created so
 * that binds and focus listeners reuse it.
 */
package app.ui.player.subtitle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

public final class SeasonViewHolder extends RecyclerView.ViewHolder {
    public final TextView seriesDetailText;

    public SeasonViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.seriesDetailText);
        this.seriesDetailText = (TextView) view;
    }
}
