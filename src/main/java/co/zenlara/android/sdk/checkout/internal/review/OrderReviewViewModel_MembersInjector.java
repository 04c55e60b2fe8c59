/*
 * Sets the checkoutApi, dispatcherProvider and globalEffects fields of an OrderReviewViewModel
 * after it has been created. The three providers passed to the constructor are kept in final
 * fields. Each injectMembers call asks every provider for a value and routes it through its own
 * public static setter. The setters can also be called alone to set a single field.
 */
package co.zenlara.android.sdk.checkout.internal.review;

import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider;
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
public final class OrderReviewViewModel_MembersInjector implements MembersInjector<OrderReviewViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The effects flow is generic over BaseServiceEffect, so the provider must yield a
   * MutableSharedFlow of exactly that element type.
   */
  private final Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider;

  public OrderReviewViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.globalEffectsProvider = globalEffectsProvider;
  }

  public static MembersInjector<OrderReviewViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    return new OrderReviewViewModel_MembersInjector(checkoutApiProvider, dispatcherProvider, globalEffectsProvider);
  }

  @Override
  public void injectMembers(OrderReviewViewModel instance) {
    // API first, then dispatchers, then effects. An exception from any get() stops the sequence
    // partway, leaving the remaining fields as they were.
    injectCheckoutApi(instance, checkoutApiProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectGlobalEffects(instance, globalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.review.OrderReviewViewModel.checkoutApi")
  public static void injectCheckoutApi(OrderReviewViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  /**
   * Stores the given DispatcherProvider on the instance as is. A null argument is written too,
   * since nothing here checks it.
   */
  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.review.OrderReviewViewModel.dispatcherProvider")
  public static void injectDispatcherProvider(OrderReviewViewModel instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.review.OrderReviewViewModel.globalEffects")
  public static void injectGlobalEffects(OrderReviewViewModel instance,
      MutableSharedFlow<BaseServiceEffect> globalEffects) {
    instance.globalEffects = globalEffects;
  }
}
