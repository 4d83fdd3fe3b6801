/*
 * Handles a pick in the source list. It records the index on the fragment and as the source
 * adapter's highlighted row, then branches on the chosen Url. With a non-empty subtitle collection
 * it labels the source as subtitled, shows and focuses the subtitle button and rebuilds the
 * subtitle adapter. Otherwise it gives a plain label, collapses the subtitle button and focuses
 * the play button. Both branches collapse the source list.
 */
package app.series.info.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;

import com.welvania.iptv.api.models.cineflix.series.Url;
import com.welvania.iptv.ui.view.vod.series.grid_cineflix.seriesinfo.SeriesInfoFragment;

import ui.player.adapters.SourceAdapter;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class SourceItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoFragment fragment;

    public SourceItemClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        int initialState = SeriesInfoFragment.INITIAL_STATE;
        seriesInfoFragment.sourcePosition = position;
        SourceAdapter sourceAdapter = seriesInfoFragment.getSeriesUrlAdapter();
        sourceAdapter.selectedPosition = position;
        sourceAdapter.notifyDataSetChanged();
        Url url = seriesInfoFragment.getSeriesUrlAdapter().items.get(position);
        // A null Url or a null subtitles field falls through to the plain branch. Once this test
        // passes, the same element is fetched again below, so its checks hold.
        if((url == null ? null : url.subtitles) != null) {
            Url selectedUrl = seriesInfoFragment.getSeriesUrlAdapter().items.get(position);
            Intrinsics.checkNotNull(selectedUrl);
            Collection subtitles = selectedUrl.subtitles;
            Intrinsics.checkNotNull(subtitles);
            if(!subtitles.isEmpty()) {
                AppCompatButton subtitleButton = seriesInfoFragment.getBinding().changeSubtitleButton;
                AppUtils.showView(subtitleButton);
                seriesInfoFragment.getBinding().changeSubtitleButton.requestFocus();
                // There is no space in the label; for example, position 0 gives
                // "Source1(subtitled)".
                seriesInfoFragment.getBinding().sourceText.setText("Source" + (position + 1) + "(subtitled)");
                SourceAdapter selectedSourceAdapter = seriesInfoFragment.getSeriesUrlAdapter();
                selectedSourceAdapter.selectedPosition = position;
                selectedSourceAdapter.notifyDataSetChanged();
                // The subtitle adapter is rebuilt only after the new source is marked as selected
                // on the source adapter.
                seriesInfoFragment.initSubtitleAdapter();
                ListView sourceList = seriesInfoFragment.getBinding().seriesSourceListview;
                AppUtils.collapseView(sourceList);
                return;
            }
        }
        // An empty subtitle collection also lands here. For example, position 2 gives "Source3"
        // and collapses the subtitle button.
        seriesInfoFragment.getBinding().sourceText.setText(Intrinsics.stringPlus("Source", Integer.valueOf(position + 1)));
        AppCompatButton subtitleButton = seriesInfoFragment.getBinding().changeSubtitleButton;
        AppUtils.collapseView(subtitleButton);
        seriesInfoFragment.getBinding().playButton.requestFocus();
        ListView sourceList = seriesInfoFragment.getBinding().seriesSourceListview;
        AppUtils.collapseView(sourceList);
    }
}
