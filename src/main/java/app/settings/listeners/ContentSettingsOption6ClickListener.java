/*
 * Click handler on the content settings screen that launches resetAll in the fragment's lifecycle
 * scope.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.ContentSettingsFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSettingsOption6ClickListener implements View.OnClickListener {
    public final ContentSettingsFragment fragment;

    public ContentSettingsOption6ClickListener(ContentSettingsFragment contentSettingsFragment) {
        this.fragment = contentSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContentSettingsFragment this$0 = this.fragment;
        int i = ContentSettingsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // resetAll is suspended inside a coroutine tied to the fragment's lifecycle, so it is
        // cancelled on destruction. Each click begins a new run without waiting for an earlier
        // one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this$0.resetAll(continuation));
    }
}
