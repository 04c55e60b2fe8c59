/*
 * DispatcherProvider whose io() returns the shared Dispatchers.IO pool for blocking work.
 */
package co.zenlara.android.sdk.internal.common.coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultDispatcherProvider : DispatcherProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO
}
