/*
 * Applies a quality choice made in the quality dialog's list. The clicked position becomes the
 * adapter's selected row and the dialog's selectedIndex, a value is posted to the TV view model,
 * and the dialog closes. A non-local choice also stores the quality name and notifies the settings
 * view model; a local choice posts the row index instead.
 */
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

import androidx.lifecycle.MutableLiveData;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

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
        qualityAdapter.selectedPosition = i;
        qualityAdapter.notifyDataSetChanged();
        MutableLiveData h0Var;
        Object valueOf;
        if (!qualityDialog.isLocal) {
            String str = qualityDialog.qualities.get(i);
            Context requireContext = qualityDialog.requireContext();
            SharedPreferences preferences = SharedPrefs.getPrefs(requireContext);

            Class<String> cls = String.class;

            Json json = SharedPrefs.json;
            // The name is saved under "channelQuality" as a JSON string literal, so clicking row 1
            // stores qualities.get(1) with its quotes included.
            preferences.edit().putString("channelQuality", json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), cls), str)).apply();
            qualityDialog.getSettingsVm().stringLiveData.postValue("Changed");
            h0Var = qualityDialog.getTvVm().playableUrlLiveData;
            valueOf = "Changed";
        } else {
            h0Var = qualityDialog.getTvVm().selectedIndexLiveData;
            valueOf = Integer.valueOf(i);
        }
        // postValue hands the value to the main thread, so observers see it after this method
        // returns, and if two posts come before delivery only the last is kept.
        h0Var.postValue(valueOf);
        qualityDialog.getQualityAdapter().selectedPosition = i;
        qualityDialog.selectedIndex = i;
        qualityDialog.dismiss();
    }
}
