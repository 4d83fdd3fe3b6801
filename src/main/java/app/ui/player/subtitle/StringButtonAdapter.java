/*
 * Shows a list of strings as season/episode-style buttons, with the selected icon on the row at
 * selectedPosition. Each row gets a SeasonDetailClickListener with the adapter, holder and
 * position, plus a SeasonFocusColorListener for focus changes. The SelectionListener passed to the
 * constructor is kept for those listeners to use.
 */
package app.ui.player.subtitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xcloudtv.zeentv.R;

import java.util.List;

public final class StringButtonAdapter extends RecyclerView.Adapter {
    public final List<String> buttons;
    /**
     * Final and given once in the constructor; unlike the other adapters, this one has no setter
     * for a callback.
     */
    public final SelectionListener listener;
    public int selectedPosition;

    public StringButtonAdapter(List<String> buttonList, SelectionListener listener) {
        this.buttons = buttonList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season_and_epissode_button, parent, false);
        return new StringButtonHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        StringButtonHolder holder = (StringButtonHolder) viewHolder;
        final String detailText = this.buttons.get(position);
        holder.detailText.setText(detailText);
        // The icon is set or cleared every time, so a recycled row does not show the mark from a
        // different position.
        if (this.selectedPosition == position) {
            holder.detailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_selected_season, 0, 0, 0);
        } else {
            holder.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        final StringButtonHolder stringButtonHolder = holder;
        // The listener gets the bound position along with the adapter and holder.
        stringButtonHolder.itemView.setOnClickListener(new SeasonDetailClickListener(this, stringButtonHolder, position));
    // The focus listener needs only the holder, and it reads the label through the holder's
    // textView field.
    SeasonFocusColorListener seasonFocusListener = new SeasonFocusColorListener(stringButtonHolder);
    stringButtonHolder.itemView.setOnFocusChangeListener(seasonFocusListener);
    }

    @Override
    public int getItemCount() {
        return this.buttons.size();
    }

}
