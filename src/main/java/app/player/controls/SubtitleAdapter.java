/*
 * Lists the subtitle choices of the player settings, an off row and language rows, and tracks
 * which one is selected. The constructor picks a starting language from the track selector's first
 * preferred text language, falling back to "off" when no listed option carries that code. Binding
 * resolves the highlight in one of three modes held in selectedIndex: unresolved (-1), matched by
 * language (-2), or a plain row position. It also updates a separate label that names the chosen
 * language. Each row gets a SubtitleItemListener, which records the click here and redraws the
 * list.
 */
package app.player.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.data.languages.LanguagesHolder;
import app.ui.binding.LayoutViewHolder;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;
import com.welvania.iptv.MainActivity;
import com.welvania.iptv.api.models.oblerel.Languages;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;
import com.xcloudtv.zeentv.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

public final class SubtitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; then no preferred language is read and the selection falls back to "off".
     */
    public final DefaultTrackSelector trackSelector;
    /**
     * Label outside the list that names the selected subtitle language; may be null, in which case
     * label updates are skipped.
     */
    public final TextView labelView;
    public final int initialIndex;
    /**
     * -1 means resolve the highlight from selectedLanguage on bind, -2 means a language row was
     * matched that way, and any other value is the selected row's position; starts at
     * initialIndex.
     */
    public int selectedIndex;
    /**
     * Language code to highlight, or "off" when no listed language matches; only read while
     * selectedIndex is -1 or -2.
     */
    public String selectedLanguage;

    public final List<PlayerSettingsView.SubtitleOption> subtitles;

    /**
     * A side-effectful function that fires when subtitle item is clicked.
     */
    public kotlin.jvm.functions.Function2<? super PlayerSettingsView.SubtitleOption, ? super Integer, kotlin.Unit> onSubtitleSelected;


    public SubtitleAdapter(List<PlayerSettingsView.SubtitleOption> subtitleList, DefaultTrackSelector trackSelector,int initialIndex,TextView labelView) {
        super();
        this.subtitles = subtitleList;
        this.trackSelector = trackSelector;
        this.initialIndex = initialIndex;
        this.labelView = labelView;
        this.selectedLanguage = "";
        this.selectedIndex = initialIndex;

        Intrinsics.checkNotNullParameter(subtitleList, "subtitleList");
        String firstLanguage = null;
        if (this.trackSelector != null) {
            ImmutableList<String> preferredLanguages;
            TrackSelectionParameters parameters = this.trackSelector.getParameters();
            // Takes the first entry of the preferred text languages, or null if the selector has
            // no parameters or no list; e.g. preferences ["de", "en"] give "de".
            firstLanguage = (parameters == null || (preferredLanguages = parameters.preferredTextLanguages) == null) ? null : CollectionsKt.firstOrNull(preferredLanguages);
        }
        // A null result becomes the text "null" here, which fails the match below unless an option
        // uses that code, so selectedLanguage ends up as "off".
        this.selectedLanguage = String.valueOf(firstLanguage);

        boolean hasMatch;
        // Scans for a language option whose code equals selectedLanguage and stops at the first
        // match; the off option never counts as a match.
        if ((subtitleList instanceof Collection) && subtitleList.isEmpty()) {
            hasMatch = false;
        } else {
            Iterator<PlayerSettingsView.SubtitleOption> it = subtitleList.iterator();
            while (true) {
                if (it.hasNext()) {
                    PlayerSettingsView.SubtitleOption subtitleOption = it.next();
                    if (subtitleOption instanceof LanguageOption && Intrinsics.areEqual(((LanguageOption) subtitleOption).languageCode, this.selectedLanguage)) {
                        hasMatch = true;
                        break;
                    }
                } else {
                    hasMatch = false;
                    break;
                }
            }
        }
        // With no match, e.g. preferred "fr" while only "en" and "de" are listed, the off row
        // becomes the one to highlight.
        if (!hasMatch) {
            this.selectedLanguage = "off";
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$e
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String string;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PlayerSettingsView.SubtitleOption subtitleOption = subtitles.get(i);
        if (holder instanceof SubtitleViewHolder) {
            TextView textView = ((SubtitleViewHolder) holder).binding.textView;
            boolean isOffOption = subtitleOption instanceof NoneSettingOption;

            // The off row shows a localized string, a language row shows its name, and any other
            // option type throws NoWhenBranchMatchedException.
            if (isOffOption) {
                string = textView.getContext().getString(R.string.player_settings_subtitles_off);

            } else if (subtitleOption instanceof LanguageOption) {
                string = ((LanguageOption) subtitleOption).name;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            textView.setText(string);
            // null keeps the row's current look while the initial selection is unresolved
            Boolean selected = null;
            // In unresolved mode each bind compares its row with selectedLanguage. The off row
            // matching "off" hides the label but leaves selectedIndex at -1, while a language
            // match switches to the -2 mode.
            if (this.selectedIndex == -1) {
                if (isOffOption && Intrinsics.areEqual(this.selectedLanguage, "off")) {
                    showLanguageLabel("");
                    selected = true;
                } else if (subtitleOption instanceof LanguageOption && Intrinsics.areEqual(this.selectedLanguage, ((LanguageOption) subtitleOption).languageCode)) {
                    showLanguageLabel(this.selectedLanguage);
                    // -2 equals no position, so later binds mark the row by selectedLanguage below
                    // until a click stores a real position.
                    this.selectedIndex = -2;
                    selected = true;
                } else if (subtitleOption instanceof LanguageOption) {
                    selected = false;
                }
            } else if (this.selectedIndex == -2) {
                selected = subtitleOption instanceof LanguageOption && Intrinsics.areEqual(this.selectedLanguage, ((LanguageOption) subtitleOption).languageCode);
            } else {
                // Position mode, entered after a click: only the row at selectedIndex is
                // highlighted, e.g. selectedIndex 2 lights row 2 and dims every other row.
                selected = i == this.selectedIndex;
            }
            if (selected != null) {
                // A selected row shows the check button and white text; the others hide the button
                // while keeping its space (INVISIBLE) and use the dimmer color.
                if (selected) {
                    ((SubtitleViewHolder) holder).binding.button.setVisibility(View.VISIBLE);
                    ((SubtitleViewHolder) holder).binding.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
                } else {
                    ((SubtitleViewHolder) holder).binding.button.setVisibility(View.INVISIBLE);
                    ((SubtitleViewHolder) holder).binding.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gradient_white));
                }
            }
            ((SubtitleViewHolder) holder).binding.root.setOnClickListener(new SubtitleItemListener(subtitleOption, this, i));
        }
    }

    /**
     * Updates labelView for a language code. The empty string hides it; any other code shows it
     * with the title of the first Languages entry whose code matches, formatted through the
     * player_subtitle string. When LanguagesHolder has no list or no entry matches, the title
     * passed to the format is null. The context comes from MainActivity's shared state and must be
     * set whenever the label exists.
     */
    public final void showLanguageLabel(String str) {
        String str2;
        if (Intrinsics.areEqual(str, "")) {
            TextView textView = this.labelView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else {
            List<Languages> list = LanguagesHolder.languages;
            Languages languages = null;
            if (!(list == null || list.isEmpty())) {
                Iterator<Languages> it =   list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        languages = null;
                        break;
                    } else {
                        languages = it.next();
                        if (Intrinsics.areEqual(languages.getCode(), str)) {
                            break;
                        }
                    }
                }
                Languages languages2 = languages;
                if (languages2 != null) {
                    str2 = languages2.getTitle();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            TextView textView2 = labelView;
            if (textView2 != null) {
                Context context = MainActivity.SharedState.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                textView2.setText(context.getString(R.string.player_subtitle, str2));
            }
            TextView textView3 = labelView;
            if (textView3 != null) {
                textView3.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$e
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_player_subtitle, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new SubtitleViewHolder(inflate);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$e
    public int getItemCount() {
        return this.subtitles.size();
    }

    /**
     * Wraps the check button and text of item_player_subtitle in a LayoutViewHolder, which
     * onBindViewHolder reads through binding.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final LayoutViewHolder binding;

        public SubtitleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Binds the row's views, naming the first one the layout lacks
            ConstraintLayout layout = (ConstraintLayout) view;
            // The button is looked up first, so when both views are absent the error names the
            // button.
            int id = R.id.ib_item_player_subtitle_ok;
            ImageButton button = (ImageButton) view.findViewById(R.id.ib_item_player_subtitle_ok);
            if (button != null) {
                id = R.id.tv_item_player_subtitle;
                TextView textView = (TextView) view.findViewById(R.id.tv_item_player_subtitle);
                if (textView != null) {
                    LayoutViewHolder layoutViewHolder = new LayoutViewHolder(layout, layout, button, textView);
                    Intrinsics.checkNotNullExpressionValue(layoutViewHolder, "bind(itemView)");
                    this.binding = layoutViewHolder;
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
