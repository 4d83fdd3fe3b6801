/*
 * Looks up a genre row's label by id once, when the holder is created, so each bind can set its
 * text without searching the view tree again.
 */
package app.ui.player.subtitle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

public final class GenreButtonHolder extends RecyclerView.ViewHolder {
    public final TextView detailText;

    public GenreButtonHolder(View itemView) {
        super(itemView);
        View detailView = itemView.findViewById(R.id.seriesDetailText);
        this.detailText = (TextView) detailView;
    }

}
