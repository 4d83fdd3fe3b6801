package app.ui.vod.xcloud;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The genre chips of the xcloud search ("All" and the genres of the buffered titles); a click
 * hands the genre to onGenreClickListener. Written after app.ui.player.subtitle.GenreAdapter
 * (left out: its click listener is missing under the name it calls, in the player package).
 */
public final class GenreAdapter extends ChipAdapter<IndexLocal.Index.Genres> {
    public final List<IndexLocal.Index.Genres> genres;

    public Function1<? super IndexLocal.Index.Genres, Unit> onGenreClickListener;

    public GenreAdapter(List<IndexLocal.Index.Genres> buttonList) {
        super(buttonList);
        this.genres = buttonList;
    }

    @Override
    protected String titleOf(IndexLocal.Index.Genres genre) {
        return genre.getTitle();
    }

    @Override
    protected void onChipClick(IndexLocal.Index.Genres genre) {
        if (onGenreClickListener != null) onGenreClickListener.invoke(genre);
    }

    public final void setOnGenreClickListener(Function1<? super IndexLocal.Index.Genres, Unit> listener) {
        this.onGenreClickListener = listener;
    }
}
