/*
 * Supplies the ClientEventsRestApi binding by handing RestModule a checkout state value, a cookie
 * jar, a user agent payload string and device id info. The constructor and create only store the
 * providers, and nothing is resolved until get(). get() fetches the four values left to right and
 * passes them on through the static provideClientEventsRestApi. That static step throws
 * NullPointerException if the module returns null, so a missing API object is caught at injection
 * time.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.network.retrofit.ClientEventsRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestModule_ProvideClientEventsRestApiFactory implements Factory<ClientEventsRestApi> {
  private final RestModule module;

  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<String> userAgentPayloadProvider;

  private final Provider<DeviceIdInfo> deviceIdInfoProvider;

  public RestModule_ProvideClientEventsRestApiFactory(RestModule module,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<CookieJar> cookieJarProvider, Provider<String> userAgentPayloadProvider,
      Provider<DeviceIdInfo> deviceIdInfoProvider) {
    this.module = module;
    this.checkoutStateProvider = checkoutStateProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.userAgentPayloadProvider = userAgentPayloadProvider;
    this.deviceIdInfoProvider = deviceIdInfoProvider;
  }

  @Override
  public ClientEventsRestApi get() {
    // There is no caching here, because Singleton is only recorded as metadata. Each call builds
    // the API again from freshly fetched inputs.
    return provideClientEventsRestApi(module, checkoutStateProvider.get(), cookieJarProvider.get(), userAgentPayloadProvider.get(), deviceIdInfoProvider.get());
  }

  public static RestModule_ProvideClientEventsRestApiFactory create(RestModule module,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<CookieJar> cookieJarProvider, Provider<String> userAgentPayloadProvider,
      Provider<DeviceIdInfo> deviceIdInfoProvider) {
    return new RestModule_ProvideClientEventsRestApiFactory(module, checkoutStateProvider, cookieJarProvider, userAgentPayloadProvider, deviceIdInfoProvider);
  }

  public static ClientEventsRestApi provideClientEventsRestApi(RestModule instance,
      CheckoutStateProvider checkoutStateProvider, CookieJar cookieJar, String userAgentPayload,
      DeviceIdInfo deviceIdInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientEventsRestApi(checkoutStateProvider, cookieJar, userAgentPayload, deviceIdInfo));
  }
}
