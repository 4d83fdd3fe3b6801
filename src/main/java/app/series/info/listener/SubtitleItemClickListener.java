/*
 * Handles a pick in the subtitle list. It marks the row on the subtitle adapter, closes the list
 * and moves focus to the play button. It then stores the index in resSubtitlePosition, shows the
 * subtitle's language name on the subtitle button and keeps its url as text in selectedSubtitle.
 */
package app.series.info.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import ui.player.adapters.SubtitleAdapter;

import app.util.AppUtils;

public final class SubtitleItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoFragment fragment;

    public SubtitleItemClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        SubtitleAdapter subtitleAdapter = seriesInfoFragment.getSubtitleAdapter();
        subtitleAdapter.selectedPosition = position;
        subtitleAdapter.notifyDataSetChanged();
        ListView subtitleList = seriesInfoFragment.getBinding().seriesSubtitleListview;
        AppUtils.collapseView(subtitleList);
        seriesInfoFragment.getSubtitleAdapter().notifyDataSetChanged();
        seriesInfoFragment.getBinding().playButton.requestFocus();
        seriesInfoFragment.resSubtitlePosition = position;
        Button subtitleButton = seriesInfoFragment.getBinding().changeSubtitleButton;
        // The same position indexes both the adapter's items and its subtitles lists, so both must
        // hold at least position + 1 entries.
        String languageId = seriesInfoFragment.getSubtitleAdapter().items.get(position).languageId;
        // A null languageId passes null to getLanguageName. A non-numeric one makes
        // Integer.parseInt throw NumberFormatException after resSubtitlePosition is stored but
        // before the button text or selectedSubtitle change.
        subtitleButton.setText(seriesInfoFragment.getLanguageName(languageId == null ? null : Integer.valueOf(Integer.parseInt(languageId))));
        seriesInfoFragment.selectedSubtitle = String.valueOf(seriesInfoFragment.getSubtitleAdapter().subtitles.get(position).url);
    }
}
