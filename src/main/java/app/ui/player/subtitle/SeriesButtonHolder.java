/*
 * Keeps a settings button row's label and its ConstraintLayout container. Both are looked up once
 * by the ids of the settings button layout, which differ from those in the season/episode button
 * holders.
 */
package app.ui.player.subtitle;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

public final class SeriesButtonHolder extends RecyclerView.ViewHolder {
    public final TextView detailText;
    public final ConstraintLayout buttonContainer;

    public SeriesButtonHolder(View itemView) {
        super(itemView);
        View detailView = itemView.findViewById(R.id.seriesDetailText1);
        this.detailText = (TextView) detailView;
        View containerView = itemView.findViewById(R.id.button_conteiner);
        this.buttonContainer = (ConstraintLayout) containerView;
    }

}
