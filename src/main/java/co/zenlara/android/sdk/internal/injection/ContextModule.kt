package co.zenlara.android.sdk.internal.injection

import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Hands the Context the component is built with (the checkout activity, or the context given to sign-out) to every
 * binding that needs one: cookie jar, preferences, user agent, device info and VGSCollect.
 */
@Module
internal class ContextModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context
}
