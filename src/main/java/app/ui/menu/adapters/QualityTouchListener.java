/*
 * Touch handler for one quality row that holds the adapter and the row's position. On a press it
 * logs the position, posts "Changed" to the settings view model, and closes the dialog when the
 * pressed row is already the selected one. The touch is then passed on to the view's own handling.
 */
package app.ui.menu.adapters;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.settings.SettingsVM;
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class QualityTouchListener implements View.OnTouchListener {
    public final QualityAdapter dialog;
    public final int position;

    public QualityTouchListener(QualityAdapter dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        QualityAdapter adapter = this.dialog;
        int position = this.position;
        Integer valueOf = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        // 0 is MotionEvent.ACTION_DOWN
        if (valueOf != null && valueOf.intValue() == 0) {
            if (Timber.treeCount() > 0) {
                Timber.d(Intrinsics.stringPlus("touched ", position));
            }
            // The adapter's listener must be a QualityDialog, or this cast throws
            // ClassCastException.
            QualityDialog qualityDialog = (QualityDialog) adapter.onItemTouchListener;
            qualityDialog.getSettingsVm().stringLiveData.postValue("Changed");
            if (qualityDialog.selectedIndex == position) {
                qualityDialog.dismiss();
            }
        }
        return view == null ? true : view.onTouchEvent(motionEvent);
    }
}
