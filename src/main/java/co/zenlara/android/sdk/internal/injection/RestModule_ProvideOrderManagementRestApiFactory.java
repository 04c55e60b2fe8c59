/*
 * Supplies an OrderManagementRestApi to Dagger by resolving four dependencies from their providers
 * and passing them, with the RestModule instance, to the module's provideOrderManagementRestApi.
 * get() gathers the values and routes them through the static provideOrderManagementRestApi, which
 * callers that already hold resolved values can also use directly. The Singleton scope is only
 * recorded as metadata here. The factory keeps no instance, so each get() asks the module for a
 * new API.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RestModule_ProvideOrderManagementRestApiFactory implements Factory<OrderManagementRestApi> {
  /**
   * The module that does the real construction; every get() call goes to this one instance.
   */
  private final RestModule module;

  /**
   * Each dependency is stored as a provider rather than a value, so it is looked up again on every
   * get() instead of being fixed when the factory is built.
   */
  private final javax.inject.Provider<CheckoutStateProvider> checkoutStateProvider;

  private final javax.inject.Provider<CookieJar> cookieJarProvider;

  private final javax.inject.Provider<String> userAgentPayloadProvider;

  private final javax.inject.Provider<DeviceIdInfo> deviceIdInfoProvider;

  public RestModule_ProvideOrderManagementRestApiFactory(RestModule module,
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
  public OrderManagementRestApi get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: checkout
    // state, cookie jar, user agent payload, device id. If one of them throws, the later ones are
    // never queried.
    return provideOrderManagementRestApi(
        module,
        checkoutStateProvider.get(),
        cookieJarProvider.get(),
        userAgentPayloadProvider.get(),
        deviceIdInfoProvider.get());
  }

  public static RestModule_ProvideOrderManagementRestApiFactory create(RestModule module,
      javax.inject.Provider<CheckoutStateProvider> checkoutStateProvider,
      javax.inject.Provider<CookieJar> cookieJarProvider,
      javax.inject.Provider<String> userAgentPayloadProvider,
      javax.inject.Provider<DeviceIdInfo> deviceIdInfoProvider) {
    return new RestModule_ProvideOrderManagementRestApiFactory(module, checkoutStateProvider, cookieJarProvider, userAgentPayloadProvider, deviceIdInfoProvider);
  }

  public static OrderManagementRestApi provideOrderManagementRestApi(RestModule instance,
      CheckoutStateProvider checkoutStateProvider,
      CookieJar cookieJar,
      String userAgentPayload,
      DeviceIdInfo deviceIdInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // API never reaches consumers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderManagementRestApi(checkoutStateProvider, cookieJar, userAgentPayload, deviceIdInfo));
  }
}
