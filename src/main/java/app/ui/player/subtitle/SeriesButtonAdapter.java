/*
 * Shows plain strings as focusable setting buttons in a separate layout, marking the selected row
 * both with the view's selected state and with a left-hand icon. Focus changes on each row's
 * container go to a ButtonFocusColorListener, and clicks go to a ButtonClickListener that gets the
 * row's string. onItemClickListener holds the string callback that listener can reach.
 */
package app.ui.player.subtitle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SeriesButtonAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<String> items;

    public Function1<? super String, Unit> onItemClickListener;
    public int selectedPosition;

    public SeriesButtonAdapter(Context contex, List<String> buttonList) {
        this.context = contex;
        this.items = buttonList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the settings button layout, whose ids differ from the season/episode button used by
        // the other adapters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settimgs_hgv_button, parent, false);
        return new SeriesButtonHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        SeriesButtonHolder holder = (SeriesButtonHolder) viewHolder;
        final String item = this.items.get(position);
        holder.detailText.setText(item);
        final SeriesButtonHolder seriesButtonHolder = holder;
        // Set on the inner container, not on itemView, so focus is tracked on the container view.
        holder.buttonContainer.setOnFocusChangeListener(new ButtonFocusColorListener(seriesButtonHolder, this));
        // setSelected lets state-based drawables or colours in the layout show the chosen row.
        // Both branches set it because recycled rows keep their old state.
        if (this.selectedPosition == position) {
            holder.detailText.setSelected(true);
            holder.detailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_selected_season, 0, 0, 0);
        } else {
            holder.detailText.setSelected(false);
            holder.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Gets the string, not the position, so the click names the item that was bound.
        holder.itemView.setOnClickListener(new ButtonClickListener(this, seriesButtonHolder, item));
    }

    public void setOnItemClickListener(Function1<? super String, Unit> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
