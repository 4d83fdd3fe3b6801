@file:JvmName("RepositoryFlows")

package app.core.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The chain every Java repository method builds: flow { body } .catch { onError } on the IO
 * dispatcher. Cold: body runs again on every collect.
 */
fun <T> ioFlow(
    body: suspend FlowCollector<T>.() -> Unit,
    onError: suspend FlowCollector<T>.(Throwable) -> Unit
): Flow<T> = flow(body).catch(onError).flowOn(Dispatchers.IO)
