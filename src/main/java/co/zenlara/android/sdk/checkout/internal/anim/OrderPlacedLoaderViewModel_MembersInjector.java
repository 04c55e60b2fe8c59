/*
 * Sets the single checkoutApi field of an OrderPlacedLoaderViewModel from a Dagger provider.
 * injectMembers pulls one value from the stored provider and passes it to the static
 * injectCheckoutApi, which writes the field directly. The static method can also be called with a
 * value already in hand.
 */
package co.zenlara.android.sdk.checkout.internal.anim;

import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderPlacedLoaderViewModel_MembersInjector implements MembersInjector<OrderPlacedLoaderViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  public OrderPlacedLoaderViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  public static MembersInjector<OrderPlacedLoaderViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new OrderPlacedLoaderViewModel_MembersInjector(checkoutApiProvider);
  }

  @Override
  public void injectMembers(OrderPlacedLoaderViewModel instance) {
    injectCheckoutApi(instance, checkoutApiProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderViewModel.checkoutApi")
  public static void injectCheckoutApi(OrderPlacedLoaderViewModel instance,
      CheckoutApi checkoutApi) {
    // A null instance fails here with a NullPointerException, while a null checkoutApi is simply
    // stored.
    instance.checkoutApi = checkoutApi;
  }
}
