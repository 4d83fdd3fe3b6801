package app.ui.vod.xcloud;

import com.welvania.iptv.api.models.xcloudtv.IndexLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The language chips of the xcloud search ("All" and the languages of the buffered titles); a
 * click hands the language to onLanguageClickListener. Written after
 * app.ui.player.subtitle.LanguageAdapter (left out, as GenreAdapter).
 */
public final class LanguageAdapter extends ChipAdapter<IndexLocal.Index.Languages> {
    public final List<IndexLocal.Index.Languages> languages;

    public Function1<? super IndexLocal.Index.Languages, Unit> onLanguageClickListener;

    public LanguageAdapter(List<IndexLocal.Index.Languages> buttonList) {
        super(buttonList);
        this.languages = buttonList;
    }

    @Override
    protected String titleOf(IndexLocal.Index.Languages language) {
        return language.getTitle();
    }

    @Override
    protected void onChipClick(IndexLocal.Index.Languages language) {
        if (onLanguageClickListener != null) onLanguageClickListener.invoke(language);
    }
}
