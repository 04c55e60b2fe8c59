/*
 * Sets the checkoutApi field of a PriceChangedViewModel from a stored Dagger provider.
 * injectMembers asks the provider for one CheckoutApi per call and delegates to the static
 * injectCheckoutApi, which assigns the field. That static method also serves callers that already
 * hold a CheckoutApi.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged;

import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PriceChangedViewModel_MembersInjector implements MembersInjector<PriceChangedViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  public PriceChangedViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  public static MembersInjector<PriceChangedViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new PriceChangedViewModel_MembersInjector(checkoutApiProvider);
  }

  @Override
  public void injectMembers(PriceChangedViewModel instance) {
    // A provider that throws here leaves the field untouched, since nothing is assigned until
    // get() returns.
    injectCheckoutApi(instance, checkoutApiProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.complete.pricechanged.PriceChangedViewModel.checkoutApi")
  public static void injectCheckoutApi(PriceChangedViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }
}
