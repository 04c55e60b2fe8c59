/*
 * Supplies a ProfileRestApi to Dagger, built by RestModule.provideProfileRestApi from the checkout
 * state provider, cookie jar, user agent payload and device id info. get() pulls each of those
 * from its provider at call time and routes them, with the module, through the static
 * provideProfileRestApi, which any caller holding resolved values can call directly. Nothing is
 * cached in this factory, so each get() asks the module for a fresh API despite the Singleton
 * scope metadata.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RestModule_ProvideProfileRestApiFactory implements Factory<ProfileRestApi> {
  private final RestModule module;

  /**
   * Providers rather than values are kept, so a dependency is looked up on each get() call, not
   * captured when the factory is created.
   */
  private final javax.inject.Provider<CheckoutStateProvider> checkoutStateProvider;

  private final javax.inject.Provider<CookieJar> cookieJarProvider;

  private final javax.inject.Provider<String> userAgentPayloadProvider;

  private final javax.inject.Provider<DeviceIdInfo> deviceIdInfoProvider;

  public RestModule_ProvideProfileRestApiFactory(RestModule module,
      javax.inject.Provider<CheckoutStateProvider> checkoutStateProvider,
      javax.inject.Provider<CookieJar> cookieJarProvider,
      javax.inject.Provider<String> userAgentPayloadProvider,
      javax.inject.Provider<DeviceIdInfo> deviceIdInfoProvider) {
    this.module = module;
    this.checkoutStateProvider = checkoutStateProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.userAgentPayloadProvider = userAgentPayloadProvider;
    this.deviceIdInfoProvider = deviceIdInfoProvider;
  }

  @Override
  public ProfileRestApi get() {
    // Arguments are evaluated left to right, so the checkout state provider is queried first and
    // the device id last.
    return provideProfileRestApi(
        module,
        checkoutStateProvider.get(),
        cookieJarProvider.get(),
        userAgentPayloadProvider.get(),
        deviceIdInfoProvider.get());
  }

  /**
   * Only wraps the constructor and checks none of the providers for null, so a null provider fails
   * later, inside get().
   */
  public static RestModule_ProvideProfileRestApiFactory create(RestModule module,
      javax.inject.Provider<CheckoutStateProvider> checkoutStateProvider,
      javax.inject.Provider<CookieJar> cookieJarProvider,
      javax.inject.Provider<String> userAgentPayloadProvider,
      javax.inject.Provider<DeviceIdInfo> deviceIdInfoProvider) {
    return new RestModule_ProvideProfileRestApiFactory(module, checkoutStateProvider, cookieJarProvider, userAgentPayloadProvider, deviceIdInfoProvider);
  }

  public static ProfileRestApi provideProfileRestApi(RestModule instance,
      CheckoutStateProvider checkoutStateProvider,
      CookieJar cookieJar,
      String userAgentPayload,
      DeviceIdInfo deviceIdInfo) {
    // Throws NullPointerException when the module returns null, keeping null out of the dependency
    // graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileRestApi(checkoutStateProvider, cookieJar, userAgentPayload, deviceIdInfo));
  }
}
