/*
 * Wires the checkout network layer by turning the Retrofit APIs into order, cart, profile and
 * event services, and builds the checkout state, auth provider and global effect handler they use.
 * The services all receive the same singleton CheckoutStateProvider. Those that take a
 * MutableSharedFlow of BaseServiceEffect also share the one flow, so state and effects produced by
 * one service are visible to the others. The order management wrapper is the only binding here
 * without singleton scope.
 */
package co.zenlara.android.sdk.internal.injection

import co.zenlara.android.sdk.internal.common.auth.AuthProvider
import co.zenlara.android.sdk.internal.common.auth.HeaderAuthProvider
import co.zenlara.android.sdk.internal.common.mvi.GlobalViewModelEffectHandler
import co.zenlara.android.sdk.internal.common.mvi_global_effect_handler.DefaultGlobalViewModelEffectHandler
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.SupportOrderManagement
import co.zenlara.android.sdk.internal.common.network.services.event.EventService
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.repo.PreferencesRepository
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.retrofit.ClientEventsRestApi
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.event.EventServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.order.CartServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.order.OrderServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.profile.ProfileServiceRestImpl
import co.zenlara.android.sdk.internal.service.CheckoutApi
import com.thomasbouvier.persistentcookiejar.PersistentCookieJar
import com.verygoodsecurity.vgscollect.core.VGSCollect
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.CookieJar

/**
 * Including RestModule pulls its bindings into any component that lists this module.
 */
@Module(
    includes = [RestModule::class]
)
internal class CheckoutModule {

    /**
     * This builds one CheckoutStateProvider per component, and every service factory below
     * receives that same instance.
     */
    @Singleton
    @Provides
    fun provideCheckoutState(
        authProvider: AuthProvider,
        repository: PreferencesRepository
    ): CheckoutStateProvider {
        return CheckoutStateProvider(
            authProvider = authProvider,
            repository = repository
        )
    }

    /**
     * This binding is unscoped, so every injection site gets a new SupportOrderManagement with
     * fresh order and cart service objects. Those objects still share the singleton state
     * provider, effects flow and APIs passed in.
     */
    @Provides
    fun provideSupportOrderManagement(
        orderManagementServiceApi: OrderManagementRestApi,
        cartManagementServiceApi: CartManagementRestApi,
        checkoutStateProvider: CheckoutStateProvider,
        baseServiceEffects: MutableSharedFlow<BaseServiceEffect>,
        guardianRestApi: GuardianRestApi
    ): SupportOrderManagement {
        return SupportOrderManagement(
            orderService = OrderServiceRestImpl(
                orderManagementServiceApi,
                guardianRestApi,
                checkoutStateProvider,
                baseServiceEffects
            ),
            cartService = CartServiceRestImpl(
                cartManagementServiceApi,
                guardianRestApi,
                checkoutStateProvider,
                baseServiceEffects
            ),
            checkoutStateProvider = checkoutStateProvider
        )
    }

    /**
     * Because VGSCollect is taken as a dagger Lazy, it is built on the first get() call rather
     * than when the profile service is created. The Lazy then keeps that one instance afterward.
     */
    @Provides
    @Singleton
    fun provideProfileService(
        guardianService: GuardianRestApi,
        profileService: ProfileRestApi,
        coinService: CoinRestApi,
        checkoutStateProvider: CheckoutStateProvider,
        vgsCollect: Lazy<VGSCollect>,
        baseServiceEffects: MutableSharedFlow<BaseServiceEffect>
    ): ProfileService {
        return ProfileServiceRestImpl(
            guardianService,
            profileService,
            coinService,
            vgsCollect,
            checkoutStateProvider,
            baseServiceEffects
        )
    }

    @Provides
    @Singleton
    fun provideEventService(
        eventsRestApi: ClientEventsRestApi
    ): EventService {
        return EventServiceRestImpl(eventsRestApi)
    }

    /**
     * The cast requires the bound CookieJar to be a PersistentCookieJar. Any other implementation
     * makes this provider throw ClassCastException the first time the auth provider is requested.
     */
    @Provides
    @Singleton
    fun provideAuthProvider(
        cookieJar: CookieJar
    ): AuthProvider {
        return HeaderAuthProvider(cookieJar as PersistentCookieJar)
    }

    /**
     * The handler gets the application scope, so any coroutine it starts there outlives individual
     * screens. It also shares the singleton CheckoutApi built in FastModule.
     */
    @Provides
    @Singleton
    fun provideGlobalViewModelEventHandler(
        @Named(CoroutinesModule.APPLICATION_SCOPE) applicationScope: CoroutineScope,
        checkoutApi: CheckoutApi
    ): GlobalViewModelEffectHandler {
        return DefaultGlobalViewModelEffectHandler(
            applicationScope,
            checkoutApi
        )
    }
}
