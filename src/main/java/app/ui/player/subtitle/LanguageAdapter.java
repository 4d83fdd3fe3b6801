/*
 * Shows subtitle or audio languages as text buttons with the same layout and selected-icon rule as
 * the genre list, using each language's title as the label. Each row's click goes to a
 * SeasonItemClickListener built from this adapter, the holder and the position. That listener can
 * reach onLanguageClickListener, which is public and has no setter here.
 */
package app.ui.player.subtitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;
import com.xcloudtv.zeentv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final List<IndexLocal.Index.Languages> languages;

    public Function1<? super IndexLocal.Index.Languages, Unit> onLanguageClickListener;
    /**
     * Defaults to 0, so the first language is marked until this changes. The rows only change once
     * they are bound again.
     */
    public int selectedPosition;

    public LanguageAdapter(List<IndexLocal.Index.Languages> buttonList) {
        this.languages = buttonList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season_and_epissode_button, parent, false);
        return new LanguageButtonHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageButtonHolder holder = (LanguageButtonHolder) viewHolder;
        IndexLocal.Index.Languages language = this.languages.get(position);
        holder.detailText.setText(language.getTitle());
        // The icon is set or cleared on every bind because a recycled row may still carry the icon
        // from its last position.
        if (this.selectedPosition == position) {
            holder.detailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_selected_season, 0, 0, 0);
        } else {
            holder.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Gets the adapter, the holder and the bound position, so the click can be matched to the
        // language at that index.
        holder.itemView.setOnClickListener(new SeasonItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

}
