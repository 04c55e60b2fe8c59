/*
 * Builds the Dagger bindings through which six Retrofit REST interfaces reach the SDK's REST host.
 * Three shared inputs come first: one persistent cookie jar, a user-agent string, and a
 * device-info object, all derived from the host app's package info and the device's Build fields.
 * Each API provider then builds its own OkHttp client from these inputs and wraps it in its own
 * Retrofit instance. Every client reads the same checkout-state provider and writes to the same
 * cookie jar, so state set through one API is visible to the others.
 */
package co.zenlara.android.sdk.internal.injection

import android.content.Context
import android.os.Build
import co.zenlara.android.sdk.internal.BuildConfig as SdkBuildConfig
import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo
import co.zenlara.android.sdk.internal.common.network.BuildConfig
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.retrofit.ClientEventsRestApi
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.retrofit.RestClient
import com.google.gson.Gson
import com.slack.eithernet.ApiResultCallAdapterFactory
import com.slack.eithernet.ApiResultConverterFactory
import com.thomasbouvier.persistentcookiejar.PersistentCookieJar
import com.thomasbouvier.persistentcookiejar.cache.SetCookieCache
import com.thomasbouvier.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import dagger.Module
import dagger.Provides
import io.swagger.client.infrastructure.GsonSerializer
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * ContextModule is included because every provider here except the API providers reads the
 * application Context directly.
 */
@Module(includes = [ContextModule::class])
internal class RestModule {

    /**
     * Singleton scope matters here, because all six OkHttp clients receive this one jar, so a
     * cookie stored from any API's response is offered on later requests from every API to a
     * matching host.
     */
    @Provides
    @Singleton
    fun providePersistentCookieJar(context: Context): CookieJar {
        // SetCookieCache holds cookies in memory, while SharedPrefsCookiePersistor writes them to
        // SharedPreferences, so the jar still holds them after the process restarts.
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
    }

    /**
     * This binding is unscoped, so Dagger recomputes the string on each injection, but every
     * consumer here is a singleton and so captures it once.
     */
    @Provides
    @Named("UserAgent")
    fun provideUserAgentPayload(context: Context): String {
        // Flags of 0 request no extra package data, since only the package name and version name
        // are read.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // With package "com.example.app", version "1.4.2" and an http.agent of "Dalvik/2.1.0",
        // this yields "com.example.app; 1.4.2 / Dalvik/2.1.0"; a missing http.agent leaves the
        // part after "/ " empty, and a null versionName interpolates as the text "null".
        return "${packageInfo.packageName}; ${packageInfo.versionName} / ${System.getProperty("http.agent") ?: ""}"
    }

    /**
     * The values come from the package and Build fields, which stay the same for the life of the
     * process, so one singleton instance is enough.
     */
    @Provides
    @Singleton
    fun provideDeviceIdHeader(context: Context): DeviceIdInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Arguments are positional: package name, version name, the fixed literal "0.2.0", the API
        // level as text (34 becomes "34"), the model, and brand and manufacturer joined by one
        // space, as in "brandA MakerA".
        return DeviceIdInfo(
            packageInfo.packageName,
            packageInfo.versionName,
            "0.2.0",
            Build.VERSION.SDK_INT.toString(),
            Build.MODEL,
            "${Build.BRAND} ${Build.MANUFACTURER}"
        )
    }

    /**
     * The other five providers repeat this construction step for step and differ only in the
     * interface passed to create.
     */
    @Singleton
    @Provides
    fun provideCoinServiceApi(
        checkoutStateProvider: CheckoutStateProvider,
        cookieJar: CookieJar,
        @Named("UserAgent") userAgentPayload: String,
        deviceIdInfo: DeviceIdInfo
    ): CoinRestApi {
        // REST_HOST comes from the SDK's own BuildConfig, while the timeout below comes from the
        // network module's BuildConfig.
        val apiUrl = SdkBuildConfig.REST_HOST
        // GsonSerializer.gson is one shared Gson, so request and response mapping is the same for
        // every API built here.
        val jsonConverter: Gson = GsonSerializer.gson
        // OkHttp client with cookies and the SDK headers attached to every request
        val okhttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            // A fresh ConnectionPool per provider means each of the six clients keeps its own idle
            // sockets and shares none with the others.
            connectionPool(ConnectionPool())
            followRedirects(true)
            // The timeout is in milliseconds and applies to connect and read only, so the write
            // timeout keeps OkHttp's default.
            readTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            connectTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            cookieJar(cookieJar)
            // The device info is serialized once here, so its string is fixed for this client's
            // lifetime, whereas the interceptor is given the checkout-state provider object itself
            // rather than a snapshot.
            addInterceptor(
                RestClient.fastHeaderInterceptor(
                    checkoutStateProvider,
                    userAgentPayload,
                    RestClient.serializeDeviceInfo(deviceIdInfo)
                )
            )
        }.build()
        val retrofitBuilder = Retrofit.Builder().apply {
            // Retrofit rejects a base URL whose path does not end in "/", so REST_HOST must end
            // with a slash if it has path segments.
            baseUrl(apiUrl)
            // Retrofit asks converter factories in the order they were added. EitherNet's factory
            // must come before Gson so it can unwrap ApiResult body types before Gson would claim
            // every type.
            addConverterFactory(ApiResultConverterFactory)
            // This adapter lets interface methods declare ApiResult return types, which carry
            // success and failure values instead of throwing.
            addCallAdapterFactory(ApiResultCallAdapterFactory)
            addConverterFactory(GsonConverterFactory.create(jsonConverter))
            // Binding the customised client makes every call made by this interface carry the
            // shared cookies and the intercepted headers.
            client(okhttpClient)
        }
        // create returns a proxy implementing CoinRestApi; because of the singleton scope this
        // Retrofit and client are built once per component.
        return retrofitBuilder.build().create(CoinRestApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCartManagementRestApi(
        checkoutStateProvider: CheckoutStateProvider,
        cookieJar: CookieJar,
        @Named("UserAgent") userAgentPayload: String,
        deviceIdInfo: DeviceIdInfo
    ): CartManagementRestApi {
        val apiUrl = SdkBuildConfig.REST_HOST
        val jsonConverter: Gson = GsonSerializer.gson
        val okhttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            // As with the other providers, this client gets its own pool while sharing the one
            // cookie jar.
            connectionPool(ConnectionPool())
            followRedirects(true)
            readTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            connectTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            cookieJar(cookieJar)
            addInterceptor(
                RestClient.fastHeaderInterceptor(
                    checkoutStateProvider,
                    userAgentPayload,
                    RestClient.serializeDeviceInfo(deviceIdInfo)
                )
            )
        }.build()
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(apiUrl)
            addConverterFactory(ApiResultConverterFactory)
            addCallAdapterFactory(ApiResultCallAdapterFactory)
            addConverterFactory(GsonConverterFactory.create(jsonConverter))
            client(okhttpClient)
        }
        // This instance serves cart calls only; only the cookie jar and the state provider connect
        // it to the other APIs.
        return retrofitBuilder.build().create(CartManagementRestApi::class.java)
    }

    /**
     * The construction is the same as in the Coin provider; this instance serves GuardianRestApi.
     */
    @Provides
    @Singleton
    fun provideGuardianRestApi(
        checkoutStateProvider: CheckoutStateProvider,
        cookieJar: CookieJar,
        @Named("UserAgent") userAgentPayload: String,
        deviceIdInfo: DeviceIdInfo
    ): GuardianRestApi {
        val apiUrl = SdkBuildConfig.REST_HOST
        val jsonConverter: Gson = GsonSerializer.gson
        val okhttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            connectionPool(ConnectionPool())
            followRedirects(true)
            readTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            connectTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            cookieJar(cookieJar)
            addInterceptor(
                RestClient.fastHeaderInterceptor(
                    checkoutStateProvider,
                    userAgentPayload,
                    RestClient.serializeDeviceInfo(deviceIdInfo)
                )
            )
        }.build()
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(apiUrl)
            addConverterFactory(ApiResultConverterFactory)
            addCallAdapterFactory(ApiResultCallAdapterFactory)
            addConverterFactory(GsonConverterFactory.create(jsonConverter))
            client(okhttpClient)
        }
        // The proxy and its OkHttp client live for the component's lifetime under the singleton
        // scope.
        return retrofitBuilder.build().create(GuardianRestApi::class.java)
    }

    /**
     * The construction is the same as in the Coin provider; this instance serves
     * OrderManagementRestApi.
     */
    @Provides
    @Singleton
    fun provideOrderManagementRestApi(
        checkoutStateProvider: CheckoutStateProvider,
        cookieJar: CookieJar,
        @Named("UserAgent") userAgentPayload: String,
        deviceIdInfo: DeviceIdInfo
    ): OrderManagementRestApi {
        val apiUrl = SdkBuildConfig.REST_HOST
        val jsonConverter: Gson = GsonSerializer.gson
        val okhttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            connectionPool(ConnectionPool())
            followRedirects(true)
            readTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            connectTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            cookieJar(cookieJar)
            addInterceptor(
                RestClient.fastHeaderInterceptor(
                    checkoutStateProvider,
                    userAgentPayload,
                    RestClient.serializeDeviceInfo(deviceIdInfo)
                )
            )
        }.build()
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(apiUrl)
            addConverterFactory(ApiResultConverterFactory)
            addCallAdapterFactory(ApiResultCallAdapterFactory)
            addConverterFactory(GsonConverterFactory.create(jsonConverter))
            client(okhttpClient)
        }
        return retrofitBuilder.build().create(OrderManagementRestApi::class.java)
    }

    /**
     * The construction is the same as in the Coin provider; this instance serves
     * ClientEventsRestApi, with the same cookies and headers as the others.
     */
    @Provides
    @Singleton
    fun provideClientEventsRestApi(
        checkoutStateProvider: CheckoutStateProvider,
        cookieJar: CookieJar,
        @Named("UserAgent") userAgentPayload: String,
        deviceIdInfo: DeviceIdInfo
    ): ClientEventsRestApi {
        val apiUrl = SdkBuildConfig.REST_HOST
        val jsonConverter: Gson = GsonSerializer.gson
        val okhttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            connectionPool(ConnectionPool())
            followRedirects(true)
            readTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            connectTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            cookieJar(cookieJar)
            addInterceptor(
                RestClient.fastHeaderInterceptor(
                    checkoutStateProvider,
                    userAgentPayload,
                    RestClient.serializeDeviceInfo(deviceIdInfo)
                )
            )
        }.build()
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(apiUrl)
            addConverterFactory(ApiResultConverterFactory)
            addCallAdapterFactory(ApiResultCallAdapterFactory)
            addConverterFactory(GsonConverterFactory.create(jsonConverter))
            client(okhttpClient)
        }
        return retrofitBuilder.build().create(ClientEventsRestApi::class.java)
    }

    /**
     * The construction is the same as in the Coin provider; this instance serves ProfileRestApi.
     */
    @Provides
    @Singleton
    fun provideProfileRestApi(
        checkoutStateProvider: CheckoutStateProvider,
        cookieJar: CookieJar,
        @Named("UserAgent") userAgentPayload: String,
        deviceIdInfo: DeviceIdInfo
    ): ProfileRestApi {
        val apiUrl = SdkBuildConfig.REST_HOST
        val jsonConverter: Gson = GsonSerializer.gson
        val okhttpClient: OkHttpClient = OkHttpClient.Builder().apply {
            connectionPool(ConnectionPool())
            followRedirects(true)
            readTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            connectTimeout(BuildConfig.OKHTTP_TIMEOUT, TimeUnit.MILLISECONDS)
            cookieJar(cookieJar)
            addInterceptor(
                RestClient.fastHeaderInterceptor(
                    checkoutStateProvider,
                    userAgentPayload,
                    RestClient.serializeDeviceInfo(deviceIdInfo)
                )
            )
        }.build()
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(apiUrl)
            addConverterFactory(ApiResultConverterFactory)
            addCallAdapterFactory(ApiResultCallAdapterFactory)
            addConverterFactory(GsonConverterFactory.create(jsonConverter))
            client(okhttpClient)
        }
        // Changing any shared setting, such as the converter order or the timeout, means editing
        // all six providers to keep them alike.
        return retrofitBuilder.build().create(ProfileRestApi::class.java)
    }
}
