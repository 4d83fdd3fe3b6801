package app.ui.vod.xcloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

import java.util.List;

/**
 * A row of filter chips (item_season_and_epissode_button) of the xcloud search: the label of each
 * item, the marker on the selected one; a click moves the marker and hands the item on.
 */
public abstract class ChipAdapter<T> extends RecyclerView.Adapter<ChipAdapter.ChipHolder> {
    private final List<T> items;

    /** The marked chip; the first one until a click. */
    public int selectedPosition;

    protected ChipAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract String titleOf(T item);

    protected abstract void onChipClick(T item);

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season_and_epissode_button, parent, false));
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        T item = items.get(position);
        holder.detailText.setText(titleOf(item));
        holder.detailText.setCompoundDrawablesWithIntrinsicBounds(selectedPosition == position ? R.drawable.ic_selected_season : 0, 0, 0, 0);
        holder.itemView.setOnClickListener(view -> {
            int previous = selectedPosition;
            selectedPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            onChipClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ChipHolder extends RecyclerView.ViewHolder {
        final TextView detailText;

        ChipHolder(View itemView) {
            super(itemView);
            detailText = itemView.findViewById(R.id.seriesDetailText);
        }
    }
}
