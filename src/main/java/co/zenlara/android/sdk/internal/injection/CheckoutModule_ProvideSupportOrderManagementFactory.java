/*
 * Builds a SupportOrderManagement from order and cart management REST APIs, the checkout state
 * provider, the shared BaseServiceEffect flow and a GuardianRestApi through
 * CheckoutModule.provideSupportOrderManagement. get resolves all five providers on each call and
 * keeps no result. Unlike the other factories here, its scope annotation names no scope.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect;
import co.zenlara.android.sdk.internal.common.network.SupportOrderManagement;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The empty ScopeMetadata records no scope, whereas the other factories here record
 * javax.inject.Singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutModule_ProvideSupportOrderManagementFactory implements Factory<SupportOrderManagement> {
  private final CheckoutModule module;

  /**
   * The five provider fields are stored in the same order that get passes their values to the
   * module.
   */
  private final Provider<OrderManagementRestApi> orderManagementServiceApiProvider;

  private final Provider<CartManagementRestApi> cartManagementServiceApiProvider;

  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  /**
   * Gives this service the same MutableSharedFlow of BaseServiceEffect type that ProfileService
   * receives.
   */
  private final Provider<MutableSharedFlow<BaseServiceEffect>> baseServiceEffectsProvider;

  private final Provider<GuardianRestApi> guardianRestApiProvider;

  /**
   * The constructor only keeps the providers, so a failing dependency surfaces at get and not
   * here.
   */
  public CheckoutModule_ProvideSupportOrderManagementFactory(CheckoutModule module,
      Provider<OrderManagementRestApi> orderManagementServiceApiProvider,
      Provider<CartManagementRestApi> cartManagementServiceApiProvider,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> baseServiceEffectsProvider,
      Provider<GuardianRestApi> guardianRestApiProvider) {
    this.module = module;
    this.orderManagementServiceApiProvider = orderManagementServiceApiProvider;
    this.cartManagementServiceApiProvider = cartManagementServiceApiProvider;
    this.checkoutStateProvider = checkoutStateProvider;
    this.baseServiceEffectsProvider = baseServiceEffectsProvider;
    this.guardianRestApiProvider = guardianRestApiProvider;
  }

  @Override
  public SupportOrderManagement get() {
    // The five dependencies are resolved left to right, from the order management API to the
    // GuardianRestApi. An exception from one provider leaves the later ones uncalled.
    return provideSupportOrderManagement(module, orderManagementServiceApiProvider.get(), cartManagementServiceApiProvider.get(), checkoutStateProvider.get(), baseServiceEffectsProvider.get(), guardianRestApiProvider.get());
  }

  /**
   * create is the static entry point that does the same as the constructor.
   */
  public static CheckoutModule_ProvideSupportOrderManagementFactory create(CheckoutModule module,
      Provider<OrderManagementRestApi> orderManagementServiceApiProvider,
      Provider<CartManagementRestApi> cartManagementServiceApiProvider,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> baseServiceEffectsProvider,
      Provider<GuardianRestApi> guardianRestApiProvider) {
    return new CheckoutModule_ProvideSupportOrderManagementFactory(module, orderManagementServiceApiProvider, cartManagementServiceApiProvider, checkoutStateProvider, baseServiceEffectsProvider, guardianRestApiProvider);
  }

  public static SupportOrderManagement provideSupportOrderManagement(CheckoutModule instance,
      OrderManagementRestApi orderManagementServiceApi,
      CartManagementRestApi cartManagementServiceApi,
      CheckoutStateProvider checkoutStateProvider,
      MutableSharedFlow<BaseServiceEffect> baseServiceEffects, GuardianRestApi guardianRestApi) {
    // The guardian API comes last, matching the module method's parameter order. A null result
    // fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportOrderManagement(orderManagementServiceApi, cartManagementServiceApi, checkoutStateProvider, baseServiceEffects, guardianRestApi));
  }
}
