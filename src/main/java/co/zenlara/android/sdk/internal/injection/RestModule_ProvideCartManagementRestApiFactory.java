/*
 * Supplies the CartManagementRestApi binding from RestModule, which receives the checkout state,
 * an OkHttp cookie jar, a user agent payload string and device id info. All four inputs are held
 * as providers and resolved only when get() runs, in that order. The module result is checked for
 * null before it is returned. The other RestModule REST API factories here share this four-input
 * shape, so a change to the module method's parameters has to be mirrored in the fields, the
 * constructor, create and the static provide signature.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;

/**
 * Singleton appears only as metadata, and get() itself runs the module method anew on every call.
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
public final class RestModule_ProvideCartManagementRestApiFactory implements Factory<CartManagementRestApi> {
  private final RestModule module;

  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  // The cookie jar is handed to the module on each call to get(). Whether APIs built across calls
  // share cookies depends on the provider returning the same jar.
  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<String> userAgentPayloadProvider;

  private final Provider<DeviceIdInfo> deviceIdInfoProvider;

  public RestModule_ProvideCartManagementRestApiFactory(RestModule module,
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
  public CartManagementRestApi get() {
    // The providers are read inside get(), so a failure in any dependency surfaces here rather
    // than when the factory is constructed.
    return provideCartManagementRestApi(module, checkoutStateProvider.get(), cookieJarProvider.get(), userAgentPayloadProvider.get(), deviceIdInfoProvider.get());
  }

  public static RestModule_ProvideCartManagementRestApiFactory create(RestModule module,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<CookieJar> cookieJarProvider, Provider<String> userAgentPayloadProvider,
      Provider<DeviceIdInfo> deviceIdInfoProvider) {
    return new RestModule_ProvideCartManagementRestApiFactory(module, checkoutStateProvider, cookieJarProvider, userAgentPayloadProvider, deviceIdInfoProvider);
  }

  public static CartManagementRestApi provideCartManagementRestApi(RestModule instance,
      CheckoutStateProvider checkoutStateProvider, CookieJar cookieJar, String userAgentPayload,
      DeviceIdInfo deviceIdInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartManagementRestApi(checkoutStateProvider, cookieJar, userAgentPayload, deviceIdInfo));
  }
}
