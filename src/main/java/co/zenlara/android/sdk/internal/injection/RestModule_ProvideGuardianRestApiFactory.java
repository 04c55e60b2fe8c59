/*
 * Supplies the GuardianRestApi binding from RestModule, built from checkout state, a cookie jar, a
 * user agent payload string and device id info. The factory stores the four providers at
 * construction and reads them only in get(), fetching each once per call in declaration order. It
 * then delegates through the static provideGuardianRestApi. That static step rejects a null module
 * result with a NullPointerException, so lookups never hand out null.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;

/**
 * Singleton is recorded only as scope metadata and Named only as qualifier metadata. Neither
 * changes what get() does, which is run the module method on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestModule_ProvideGuardianRestApiFactory implements Factory<GuardianRestApi> {
  private final RestModule module;

  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<String> userAgentPayloadProvider;

  private final Provider<DeviceIdInfo> deviceIdInfoProvider;

  public RestModule_ProvideGuardianRestApiFactory(RestModule module,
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
  public GuardianRestApi get() {
    // If any provider throws, the module method is never reached, and values already fetched in
    // this call are simply dropped.
    return provideGuardianRestApi(module, checkoutStateProvider.get(), cookieJarProvider.get(), userAgentPayloadProvider.get(), deviceIdInfoProvider.get());
  }

  public static RestModule_ProvideGuardianRestApiFactory create(RestModule module,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<CookieJar> cookieJarProvider, Provider<String> userAgentPayloadProvider,
      Provider<DeviceIdInfo> deviceIdInfoProvider) {
    return new RestModule_ProvideGuardianRestApiFactory(module, checkoutStateProvider, cookieJarProvider, userAgentPayloadProvider, deviceIdInfoProvider);
  }

  public static GuardianRestApi provideGuardianRestApi(RestModule instance,
      CheckoutStateProvider checkoutStateProvider, CookieJar cookieJar, String userAgentPayload,
      DeviceIdInfo deviceIdInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuardianRestApi(checkoutStateProvider, cookieJar, userAgentPayload, deviceIdInfo));
  }
}
