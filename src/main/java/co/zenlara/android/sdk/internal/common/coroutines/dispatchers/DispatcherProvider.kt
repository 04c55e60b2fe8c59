package co.zenlara.android.sdk.internal.common.coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Supplies the dispatchers view models launch their work on, so tests can swap them.
 */
internal interface DispatcherProvider {
    fun io(): CoroutineDispatcher
}
