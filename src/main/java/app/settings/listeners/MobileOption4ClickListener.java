/*
 * Builds a MobileDeleteTask for the mobile settings fragment and runs it as a coroutine in the
 * fragment's lifecycle scope when the view is clicked.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.MobileFragment;
import com.welvania.iptv.ui.view.settings.MobileDeleteTask;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class MobileOption4ClickListener implements View.OnClickListener {
    public final MobileFragment fragment;

    public MobileOption4ClickListener(MobileFragment mobileFragment) {
        this.fragment = mobileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MobileFragment this$0 = this.fragment;
        int i = MobileFragment.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A new task is created for every click, so two quick clicks start two independent runs.
        MobileDeleteTask task = new MobileDeleteTask(this$0);
        // The task's suspend run is tied to the fragment's lifecycle and is cancelled if that
        // lifecycle is destroyed first. onClick returns without waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
    }
}
