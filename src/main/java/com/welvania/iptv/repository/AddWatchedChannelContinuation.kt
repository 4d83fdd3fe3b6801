@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.welvania.iptv.repository

import app.core.data.repository.TvRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of TvRepository.addWatchedChannel and re-enters it on resume
internal class AddWatchedChannelContinuation(
    val repository: TvRepository,
    completion: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>) {
    /**
     * Keep addWatchedChannel's arguments across suspension, so it can restore them when
     * re-entered.
     */
    var user: Any? = null
    var channel: Any? = null

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resume, so addWatchedChannel reuses this
        // object instead of wrapping it again.
        label = label or Int.MIN_VALUE
        // Pass this continuation straight to the suspend function so it resumes its state machine
        val resume = repository::addWatchedChannel as (Any?, Continuation<Any?>) -> Any?
        return resume(null, this)
    }
}
