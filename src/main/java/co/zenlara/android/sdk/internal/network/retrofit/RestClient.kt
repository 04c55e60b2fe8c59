package co.zenlara.android.sdk.internal.network.retrofit

import android.util.Base64
import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import io.swagger.client.infrastructure.GsonSerializer
import okhttp3.Interceptor

/**
 * What every REST client adds to its requests.
 */
internal object RestClient {

    /**
     * Sends the user agent, the device info (as [serializeDeviceInfo] gives it) and the app id the checkout holds
     * (once validated) as headers of every request.
     */
    fun fastHeaderInterceptor(
        checkoutStateProvider: CheckoutStateProvider,
        userAgentPayload: String,
        deviceInfo: String,
    ): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgentPayload)
            .header("X-Device-Info", deviceInfo)
        val appId = checkoutStateProvider.appId
        if (appId.isNotEmpty()) request.header("X-App-Id", appId)
        chain.proceed(request.build())
    }

    /** The device info as JSON, in Base64 so that any text the device reports fits in a header. */
    fun serializeDeviceInfo(deviceIdInfo: DeviceIdInfo): String =
        Base64.encodeToString(GsonSerializer.gson.toJson(deviceIdInfo).toByteArray(), Base64.NO_WRAP)
}
