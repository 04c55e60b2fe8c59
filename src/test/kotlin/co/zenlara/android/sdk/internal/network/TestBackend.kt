/*
 * Wires the profile, order, cart and event services and a CheckoutApi the same way for every test.
 * By default it targets the shared backend server, but any base URL can be given. Every service
 * uses one Retrofit client whose OkHttp layer keeps cookies persistently and adds the SDK headers
 * from the shared CheckoutStateProvider. The profile, order and cart services share the effects
 * flow that tests collect. Constructing a TestBackend with the default URL starts the server
 * through the lazy companion property.
 */
package co.zenlara.android.sdk.internal.network

import android.content.Context
import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo
import co.zenlara.android.sdk.internal.common.auth.HeaderAuthProvider
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.SupportOrderManagement
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.repo.DataStorePreferencesRepository
import co.zenlara.android.sdk.internal.network.retrofit.RestClient
import co.zenlara.android.sdk.internal.network.services.event.EventServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.order.CartServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.order.OrderServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.profile.ProfileServiceRestImpl
import co.zenlara.android.sdk.internal.service.CheckoutApi
import co.zenlara.backend.BackendServer
import com.slack.eithernet.ApiResultCallAdapterFactory
import com.slack.eithernet.ApiResultConverterFactory
import com.thomasbouvier.persistentcookiejar.PersistentCookieJar
import com.thomasbouvier.persistentcookiejar.cache.SetCookieCache
import com.thomasbouvier.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.verygoodsecurity.vgscollect.core.VGSCollect
import dagger.Lazy
import io.swagger.client.infrastructure.GsonSerializer
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/**
 * The services and CheckoutApi wired as RestModule and CheckoutModule wire them, against the backend replacement,
 * which starts once and points the system properties at itself.
 */
internal class TestBackend(context: Context, baseUrl: String = server.url) {
    val effects = MutableSharedFlow<BaseServiceEffect>()
    /**
     * Cookies persist in the context's shared preferences, so two TestBackends on one application
     * share the session cookie. The auth provider reads the same jar.
     */
    private val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
    private val state = CheckoutStateProvider(
        authProvider = HeaderAuthProvider(cookieJar),
        repository = DataStorePreferencesRepository(context),
    )
    /**
     * Retrofit tries converter factories in the order they were added, so the ApiResult factory
     * sits ahead of Gson. Each reified create() call takes its service interface from the
     * constructor parameter it fills.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ApiResultConverterFactory)
        .addCallAdapterFactory(ApiResultCallAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create(GsonSerializer.gson))
        .client(
            OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(
                RestClient.fastHeaderInterceptor(
                    state,
                    USER_AGENT,
                    RestClient.serializeDeviceInfo(DeviceIdInfo("co.zenlara.host", "1.0", "0.2.0", "35", "Pixel", "google Google")),
                )
            ).build()
        )
        .build()
    val profileService = ProfileServiceRestImpl(
        retrofit.create(), retrofit.create(), retrofit.create(),
        Lazy { VGSCollect.Builder(context, server.vaultId).setEnvironment("sandbox").create() },
        state, effects,
    )
    val checkoutApi = CheckoutApi(
        profileService,
        SupportOrderManagement(
            OrderServiceRestImpl(retrofit.create(), retrofit.create(), state, effects),
            CartServiceRestImpl(retrofit.create(), retrofit.create(), state, effects),
            state,
        ),
        state,
        EventServiceRestImpl(retrofit.create()),
    )

    companion object {
        const val USER_AGENT = "co.zenlara.host; 1.0 / test"
        // Starts once, on first use, and copies its settings into system properties so that code
        // reading them afterwards is pointed at this server.
        val server: BackendServer by lazy {
            BackendServer().start().also { it.systemProperties().forEach { (key, value) -> System.setProperty(key, value) } }
        }
    }
}
