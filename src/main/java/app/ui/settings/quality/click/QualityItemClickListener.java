package app.ui.settings.quality.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.defaults.SharedPrefs;
import app.ui.menu.adapters.QualityAdapter;

import com.welvania.iptv.ui.view.settings.SettingsVM;
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog;
import com.welvania.iptv.ui.view.tv.TvVM;

import e1.r.h0;

/**
 * Applies the quality tapped in the dialog's list, publishes the change, then calls J0 on the
 * dialog.
 */
public final class QualityItemClickListener
        implements AdapterView.OnItemClickListener {
    public final QualityDialog dialog;

    public QualityItemClickListener(QualityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        QualityDialog qualityDialog = this.dialog;
        QualityAdapter qualityAdapter = qualityDialog.getQualityAdapter();
        // The row highlight is updated and redrawn before anything is stored.
        qualityAdapter.selectedPosition = i;
        qualityAdapter.notifyDataSetChanged();
        h0 h0Var;
        Object valueOf;
        // A non-local list persists the chosen quality name and signals the playable URL. A local
        // list only publishes the chosen index.
        if (!qualityDialog.isLocal) {
            // i must be a valid index into qualities, or get throws IndexOutOfBoundsException.
            String str = qualityDialog.qualities.get(i);
            Context requireContext = qualityDialog.requireContext();
            SharedPreferences preferences = SharedPrefs.getPrefs(requireContext);

            Class<String> cls = String.class;

            l1.b.l.b json = SharedPrefs.json;
            f1.a.a.a.a.a0(preferences, "channelQuality", f1.a.a.a.a.t(cls, json.b_3.k, json, str));
            ((SettingsVM) qualityDialog.settingsVm.getValue()).stringLiveData.l("Changed");
            h0Var = ((TvVM) qualityDialog.tvVm.getValue()).playableUrlLiveData;
            valueOf = "Changed";
        } else {
            h0Var = ((TvVM) qualityDialog.tvVm.getValue()).selectedIndexLiveData;
            valueOf = Integer.valueOf(i);
        }
        h0Var.l(valueOf);
        // The adapter and the dialog each keep the selection, so both are set together.
        qualityDialog.getQualityAdapter().selectedPosition = i;
        qualityDialog.selectedIndex = i;
        qualityDialog.J0(false, false);
    }
}
