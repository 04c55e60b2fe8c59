/*
 * Fills the checkoutApi field of an already constructed DuplicateOrderViewModel, working as a
 * Dagger MembersInjector. The provider is captured once, by create or by the constructor. Each
 * injectMembers call asks it for a value and passes that value to the static injectCheckoutApi,
 * which writes the field.
 */
package co.zenlara.android.sdk.checkout.internal.duplicates;

import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DuplicateOrderViewModel_MembersInjector implements MembersInjector<DuplicateOrderViewModel> {
  // Kept for the injector's whole lifetime and queried again on every injectMembers call, so
  // injecting twice calls get() twice.
  private final Provider<CheckoutApi> checkoutApiProvider;

  public DuplicateOrderViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  public static MembersInjector<DuplicateOrderViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new DuplicateOrderViewModel_MembersInjector(checkoutApiProvider);
  }

  @Override
  public void injectMembers(DuplicateOrderViewModel instance) {
    injectCheckoutApi(instance, checkoutApiProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderViewModel.checkoutApi")
  public static void injectCheckoutApi(DuplicateOrderViewModel instance,
      CheckoutApi checkoutApi) {
    // A plain assignment with no null check, so a null from the provider is stored as is. A later
    // call replaces any earlier value.
    instance.checkoutApi = checkoutApi;
  }
}
