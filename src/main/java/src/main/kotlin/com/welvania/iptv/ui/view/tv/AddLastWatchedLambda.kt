/*
 * Saves the channel held in the shared reference as the last watched one, reading the element only
 * when the coroutine runs.
 */
package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.api.models.contentlist.LiveItemWatched
import kotlin.jvm.internal.Ref

internal class AddLastWatchedLambda(
    private val fragment: TvFragment,
    private val lastWatched: Ref.ObjectRef<LiveItemWatched>
) {


        suspend fun invokeSuspend() {
            fragment.getViewModel().repository.saveLastWatched(lastWatched.element)
        }
}
