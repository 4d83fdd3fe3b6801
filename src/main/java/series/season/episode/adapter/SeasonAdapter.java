package series.season.episode.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.welvania.iptv.MainActivity;
import com.xcloudtv.zeentv.R;

import app.ui.binding.ActionButtonsBinding2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView Adapter for displaying a list of seasons.
 * Handles binding, selection state, and click events.
 *
 * @property seasons The list of season names to display.
 */
public final class SeasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The full list of season names. */
    public final List<String> seasons;

    /** Currently selected index; defaults to first season. */
    public int selectedIndex;

    /** Callback invoked when a season is clicked. */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> seasonClickListener;

    /**
     * Binds season data to the button and sets click listener.
     *
     * @param holder The ViewHolder for this item.
     * @param position The position of the item in the list.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Get the season name at this position.
        String data = (String) this.seasons.get(position);

        // Only handle view holders of the correct type.
        if (holder instanceof SeasonViewHolder) {
            // Set the formatted season string in the button.
            SeasonViewHolder holderRef = (SeasonViewHolder) holder;
            Button button = holderRef.binding.button;
            Context context = MainActivity.SharedState.Companion.getMContext();

            // Binding needs the shared context. A null context throws here.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // R.string.season is formatted with the season name as its argument.
            button.setText(context.getString(R.string.season, data));

            // If this item is selected, show the selection icon; else, hide it.
            if (selectedIndex == position) {
                holderRef.binding.button.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_selected_season, 0, 0, 0);
            } else {
                holderRef.binding.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Attach a click listener.
            RecyclerView.ViewHolder vh = holder;
            // The listener keeps the holder and the season name, and reads the selected index only
            // when clicked.
            vh.itemView.setOnClickListener(new SeasonClickListener(this, holder, data));
        }
    }

    /**
     * The list is kept by reference and indexed directly on every bind and count.
     */
    public SeasonAdapter(List<String> seasonList) {
        super();
        Intrinsics.checkNotNullParameter(seasonList, "seasonList");
        seasons = seasonList;
    }

    /**
     * @return The total number of season items.
     */
    @Override
    public int getItemCount() {
        return this.seasons.size();
    }

    /**
     * Creates a new ViewHolder for the season item.
     *
     * @param parent The parent view.
     * @param viewType The view type (not used here).
     * @return A new {@link SeasonViewHolder} instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflate the season list item layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vertical_season, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");

        // Create a new SeasonViewHolder.
        return new SeasonViewHolder(view);
    }

    /**
     * ViewHolder for a season item.
     *
     * @property binding View binding for the item layout.
     */
    public final class SeasonViewHolder extends RecyclerView.ViewHolder {

        /** Binding object for item views. */
        public final ActionButtonsBinding2 binding;

        /**
         * @param itemView The root view for the season item.
         */
        public SeasonViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(SeasonAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Bind view references using ActionButtonsBinding2; the root view is the button itself.
            AppCompatButton button = (AppCompatButton) itemView;
            ActionButtonsBinding2 binding = new ActionButtonsBinding2(button, button);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            this.binding = binding;
        }
    }

}
