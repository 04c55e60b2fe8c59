/*
 * Supplies shared infrastructure for the checkout graph: the effects flow, the DataStore
 * preferences repository, coroutine dispatchers, the CheckoutApi facade and the VGSCollect client.
 * CheckoutApi is assembled from the profile, order management, state and event services bound in
 * CheckoutModule, so that module must be in the same component.
 */
package co.zenlara.android.sdk.internal.injection

import android.content.Context
import co.zenlara.android.sdk.internal.BuildConfig
import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DefaultDispatcherProvider
import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.SupportOrderManagement
import co.zenlara.android.sdk.internal.common.network.services.event.EventService
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.repo.DataStorePreferencesRepository
import co.zenlara.android.sdk.internal.common.repo.PreferencesRepository
import co.zenlara.android.sdk.internal.service.CheckoutApi
import com.verygoodsecurity.vgscollect.core.VGSCollect
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
internal class FastModule {

    @Singleton
    @Provides
    fun provideExternalEffectsFlow(): MutableSharedFlow<BaseServiceEffect> {
        // This flow has no replay and no extra buffer. Effects emitted while nobody collects are
        // dropped, and emit suspends until every current collector has taken the value.
        return MutableSharedFlow()
    }

    @Singleton
    @Provides
    fun provideRepo(
        context: Context
    ): PreferencesRepository {
        return DataStorePreferencesRepository(context)
    }

    @Singleton
    @Provides
    fun provideDispatcherProvider(): DispatcherProvider {
        return DefaultDispatcherProvider()
    }

    @Provides
    @Singleton
    fun provideCheckoutService(
        profileService: ProfileService,
        supportOrderManagement: SupportOrderManagement,
        checkoutStateProvider: CheckoutStateProvider,
        eventService: EventService
    ): CheckoutApi {
        return CheckoutApi(
            profileService,
            supportOrderManagement,
            checkoutStateProvider,
            eventService
        )
    }

    @Provides
    @Named("vgs_environment")
    fun provideVGSEnvironment(): String {
        // This is a fixed environment string passed to setEnvironment, so every VGSCollect built
        // here uses the same value.
        return "sandbox"
    }

    /**
     * This binding is unscoped, so each request builds a new VGSCollect tied to the given context
     * and the vault ID from BuildConfig.
     */
    @Provides
    fun provideVGSCollect(
        ctx: Context,
        @Named("vgs_environment") environment: String
    ): VGSCollect {
        return VGSCollect.Builder(ctx, BuildConfig.VGS_VAULT_ID)
            .setEnvironment(environment)
            .create()
    }
}
