/*
 * Feeds a RecyclerView with one row per audio track, each showing the track's name, a check button
 * and a label colour that mark the selected row. The constructor sets the starting selection. It
 * takes the first preferred audio language from the track selector and, when no track of the first
 * track's type has that language code, replaces it with "off". Binding then marks rows either by
 * that language (selectedIndex -1) or by position. Each row gets an AudioTrackClickListener built
 * from its track, this adapter and its position.
 */
package app.player.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonRowViews;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;
import com.welvania.iptv.ui.view.vod.player.exoplayer_oblerel.PlayerSettingsView;
import com.xcloudtv.zeentv.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class AudioTrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; getItemCount and onBindViewHolder index it directly, so changes to it
     * need the usual RecyclerView notify calls.
     */
    public final List<PlayerSettingsView.AudioTrack> tracks;
    public final DefaultTrackSelector trackSelector;
    public final int initialTrackIndex;
    /**
     * Position of the marked row; it starts at initialTrackIndex, and -1 switches binding to
     * language matching until a language row matches.
     */
    public int selectedIndex;
    /**
     * Language code the rows are compared against; it ends up as the first preferred language, the
     * text "null" when there is none, or "off".
     */
    public String selectedLanguage;

    public kotlin.jvm.functions.Function2<? super PlayerSettingsView.AudioTrack, ? super Integer, kotlin.Unit> onTrackSelected;

    public AudioTrackAdapter(List<PlayerSettingsView.AudioTrack> tracks, DefaultTrackSelector trackSelector, int initialTrackIndex) {
        Intrinsics.checkNotNullParameter(tracks, "audioTrackList");
        this.tracks = tracks;
        this.trackSelector = trackSelector;
        this.initialTrackIndex = initialTrackIndex;
        selectedLanguage = "";
        selectedIndex = initialTrackIndex;

        String preferredLanguage = null;
        // Each link in the chain may be null, so a missing selector, missing parameters or a
        // missing language list all leave preferredLanguage null.
        if (trackSelector != null) {
            TrackSelectionParameters parameters = trackSelector.getParameters();
            if (parameters != null) {
                ImmutableList<String> languages = parameters.preferredAudioLanguages;
                if (languages != null) {
                    preferredLanguage = CollectionsKt.firstOrNull(languages);
                }
            }
        }
        // String.valueOf turns a null preference into the text "null", which only a track whose
        // code is exactly that text would match.
        selectedLanguage = String.valueOf(preferredLanguage);

        // An empty list skips the search and keeps the preferred language.
        if (!tracks.isEmpty()) {
            PlayerSettingsView.AudioTrack firstTrack = CollectionsKt.firstOrNull(tracks);
            // Only tracks of the first track's type are compared; e.g. if the first track is a
            // LanguageTrack, a StreamTrack coded with the preferred language later in the list
            // never counts as a match.
            if (firstTrack instanceof LanguageTrack) {
                List<PlayerSettingsView.AudioTrack> list = tracks;
                boolean matched = false;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    for (Object obj : list) {
                        if (obj instanceof LanguageTrack) {
                            // A match returns at once and keeps the preferred language, so
                            // reaching the end of either loop means nothing matched and the
                            // language falls to "off".
                            matched = Intrinsics.areEqual(((LanguageTrack) obj).languageCode, selectedLanguage);
                        }
                        if (matched) {
                            return;
                        }
                    }
                }
            } else if (firstTrack instanceof StreamTrack) {
                List<PlayerSettingsView.AudioTrack> list2 = tracks;
                boolean matched = false;
                if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                    for (Object obj2 : list2) {
                        if (obj2 instanceof StreamTrack) {
                            matched = Intrinsics.areEqual(((StreamTrack) obj2).languageCode, selectedLanguage);
                        }
                        if (matched) {
                            return;
                        }
                    }
                }
            } else {
                // A first track of neither type keeps the preferred language without any search.
                return;
            }
            // no track has the preferred language
            selectedLanguage = "off";
        }
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets its layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_player_audio, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new AudioTrackViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final PlayerSettingsView.AudioTrack audioTrack = tracks.get(i);
        // Example in language mode with selectedLanguage "en" and LanguageTrack rows [fr, en]:
        // binding row 0 hides its button, binding row 1 marks it and sets selectedIndex to 1, and
        // a later rebind of row 0 takes the position branch and stays unmarked.
        if (holder instanceof AudioTrackViewHolder) {
            String name;
            if (audioTrack instanceof LanguageTrack) {
                name = ((LanguageTrack) audioTrack).name;
            } else if (audioTrack instanceof StreamTrack) {
                name = ((StreamTrack) audioTrack).name;
            } else {
                // Any other AudioTrack subtype fails the bind with this exception.
                throw new NoWhenBranchMatchedException();
            }
            ((AudioTrackViewHolder) holder).binding.label.setText(name);
            // -1: the selection follows the preferred language; the matched language row's position once bound
            if (this.selectedIndex == -1) {
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so unmarked rows keep the
                // button's space. Every branch sets both the button and the label colour, because
                // a recycled holder would otherwise keep the previous row's look.
                if (audioTrack instanceof LanguageTrack) {
                    if (Intrinsics.areEqual(((LanguageTrack) audioTrack).languageCode, this.selectedLanguage)) {
                        // Later binds then compare their position with this row's position. So
                        // only the first matching language row to be bound is marked, and that
                        // depends on bind order, not list order. Stream rows keep the -1 mode, so
                        // every matching stream row is marked.
                        this.selectedIndex = i;
                        ((AudioTrackViewHolder) holder).binding.button.setVisibility(0);
                        ((AudioTrackViewHolder) holder).binding.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
                    } else {
                        ((AudioTrackViewHolder) holder).binding.button.setVisibility(4);
                        ((AudioTrackViewHolder) holder).binding.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gradient_white));
                    }
                }
                if (audioTrack instanceof StreamTrack) {
                    if (Intrinsics.areEqual(((StreamTrack) audioTrack).languageCode, this.selectedLanguage)) {
                        ((AudioTrackViewHolder) holder).binding.button.setVisibility(0);
                        ((AudioTrackViewHolder) holder).binding.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
                    } else {
                        ((AudioTrackViewHolder) holder).binding.button.setVisibility(4);
                        ((AudioTrackViewHolder) holder).binding.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gradient_white));
                    }
                }
            } else if (i == this.selectedIndex) {
                ((AudioTrackViewHolder) holder).binding.button.setVisibility(0);
                ((AudioTrackViewHolder) holder).binding.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            } else {
                ((AudioTrackViewHolder) holder).binding.button.setVisibility(4);
                ((AudioTrackViewHolder) holder).binding.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gradient_white));
            }
            ((AudioTrackViewHolder) holder).binding.root.setOnClickListener(new AudioTrackClickListener(audioTrack, this, i));
        }
    }


    // Holds the views of one audio track row
    public final class AudioTrackViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's button, label and ConstraintLayout root, looked up once when the holder is
         * built.
         */
        public final ButtonRowViews binding;

        public AudioTrackViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");

            // id follows the view being looked up, so the exception below names the first required
            // view that is missing.
            int id = R.id.ib_item_player_audio_ok;
            ImageButton button = (ImageButton) view.findViewById(R.id.ib_item_player_audio_ok);
            if (button != null) {
                id = R.id.tv_item_player_audio;
                TextView label = (TextView) view.findViewById(R.id.tv_item_player_audio);
                if (label != null) {
                    // The row root is cast to ConstraintLayout, so the item layout's root has to
                    // be one.
                    ButtonRowViews rowViews = new ButtonRowViews((ConstraintLayout) view, button, label);
                    Intrinsics.checkNotNullExpressionValue(rowViews, "bind(itemView)");
                    this.binding = rowViews;
                    return;
                }
            }
            // getResourceName gives the full package:type/entry name of the missing view's ID.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
