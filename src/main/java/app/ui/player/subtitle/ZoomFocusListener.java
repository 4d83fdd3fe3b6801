/*
 * Animates a movie grid item on focus. Gaining focus plays the zoom-in animation on the item's
 * root and sets its title selected; losing focus plays zoom-out and clears that state. The holder
 * must be a MovieGridAdapter.MovieViewHolder, or the cast fails.
 */
package app.ui.player.subtitle;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

public final class ZoomFocusListener implements View.OnFocusChangeListener {
    public final MovieGridAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ZoomFocusListener(MovieGridAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RecyclerView.ViewHolder holder = this.holder;
        MovieGridAdapter.MovieViewHolder movieHolder = (MovieGridAdapter.MovieViewHolder) holder;
        Context context;
        int anim;
        if (hasFocus) {
            movieHolder.binding.title.setSelected(true);
            context = holder.itemView.getContext();
            anim = R.anim.zoom_in;
        } else {
            movieHolder.binding.title.setSelected(false);
            context = holder.itemView.getContext();
            anim = R.anim.zoom_out;
        }
        Animation animation = AnimationUtils.loadAnimation(context, anim);
        movieHolder.binding.root.startAnimation(animation);
        // Fill-after keeps the item at the animation's end state, so a focused item stays zoomed
        // instead of snapping back.
        animation.setFillAfter(true);
    }
}
