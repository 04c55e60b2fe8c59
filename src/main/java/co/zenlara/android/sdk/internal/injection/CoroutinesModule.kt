/*
 * Provides the named application-wide coroutine scope, one per component, for singleton objects
 * such as the global effect handler.
 */
package co.zenlara.android.sdk.internal.injection

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
internal class CoroutinesModule {

    @Singleton
    @Provides
    @Named(APPLICATION_SCOPE)
    fun providesApplicationScope(): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling the whole scope, and work starts on
        // the main dispatcher.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    companion object {

        const val APPLICATION_SCOPE = "applicationScope"
    }
}
