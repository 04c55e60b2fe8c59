/*
 * Injects an OrderCompleteViewModel's checkoutApi and globalEffects fields from Dagger providers
 * held by the injector. injectMembers fetches a CheckoutApi and assigns it, then fetches the
 * MutableSharedFlow of BaseServiceEffect and assigns that, each through a static setter that
 * writes the field directly. Whether the flow is shared with other components depends on how its
 * binding is scoped, since the injector only passes on what the provider returns.
 */
package co.zenlara.android.sdk.checkout.internal.complete;

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect;
import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

@QualifierMetadata
@DaggerGenerated
public final class OrderCompleteViewModel_MembersInjector implements MembersInjector<OrderCompleteViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  /**
   * Supplies the mutable flow stored as globalEffects, which lets the view model both emit and
   * collect BaseServiceEffect values through the same object.
   */
  private final Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider;

  public OrderCompleteViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.globalEffectsProvider = globalEffectsProvider;
  }

  public static MembersInjector<OrderCompleteViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    return new OrderCompleteViewModel_MembersInjector(checkoutApiProvider, globalEffectsProvider);
  }

  @Override
  public void injectMembers(OrderCompleteViewModel instance) {
    injectCheckoutApi(instance, checkoutApiProvider.get());
    // Comes after checkoutApi, so if this provider throws, the instance keeps its new checkoutApi
    // but no globalEffects.
    injectGlobalEffects(instance, globalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.complete.OrderCompleteViewModel.checkoutApi")
  public static void injectCheckoutApi(OrderCompleteViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.complete.OrderCompleteViewModel.globalEffects")
  public static void injectGlobalEffects(OrderCompleteViewModel instance,
      MutableSharedFlow<BaseServiceEffect> globalEffects) {
    instance.globalEffects = globalEffects;
  }
}
