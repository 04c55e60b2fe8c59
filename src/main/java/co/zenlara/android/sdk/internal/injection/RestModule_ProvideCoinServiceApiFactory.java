/*
 * Supplies the CoinRestApi binding through RestModule's provideCoinServiceApi, feeding it checkout
 * state, a cookie jar, a user agent payload string and device id info. The four providers are
 * stored as given, and each is read once per get(), in declaration order, before the static method
 * delegates to the module. A null from the module is turned into a NullPointerException. No null
 * checks guard the providers themselves, so a null provider fails only when get() dereferences it.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi;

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
public final class RestModule_ProvideCoinServiceApiFactory implements Factory<CoinRestApi> {
  private final RestModule module;

  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<String> userAgentPayloadProvider;

  private final Provider<DeviceIdInfo> deviceIdInfoProvider;

  public RestModule_ProvideCoinServiceApiFactory(RestModule module,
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
  public CoinRestApi get() {
    return provideCoinServiceApi(module, checkoutStateProvider.get(), cookieJarProvider.get(), userAgentPayloadProvider.get(), deviceIdInfoProvider.get());
  }

  public static RestModule_ProvideCoinServiceApiFactory create(RestModule module,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<CookieJar> cookieJarProvider, Provider<String> userAgentPayloadProvider,
      Provider<DeviceIdInfo> deviceIdInfoProvider) {
    return new RestModule_ProvideCoinServiceApiFactory(module, checkoutStateProvider, cookieJarProvider, userAgentPayloadProvider, deviceIdInfoProvider);
  }

  // Being public and static, this can be called with four ready values and no factory instance,
  // and it applies the same null check as get().
  public static CoinRestApi provideCoinServiceApi(RestModule instance,
      CheckoutStateProvider checkoutStateProvider, CookieJar cookieJar, String userAgentPayload,
      DeviceIdInfo deviceIdInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoinServiceApi(checkoutStateProvider, cookieJar, userAgentPayload, deviceIdInfo));
  }
}
