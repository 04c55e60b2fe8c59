/*
 * Gives a CancelOrderViewModel its CheckoutApi and DispatcherProvider after construction. The
 * injector keeps one Dagger provider per field. injectMembers reads them in a fixed order,
 * checkoutApi then dispatcherProvider, and passes each value to a static setter that assigns the
 * field directly. Because the setters are static and take the target as a parameter, callers
 * holding ready values can use them without building an injector.
 */
package co.zenlara.android.sdk.checkout.internal.cancel;

import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider;
import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CancelOrderViewModel_MembersInjector implements MembersInjector<CancelOrderViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  /**
   * Holds a Provider of DispatcherProvider; the field name drops the outer Provider, so get()
   * returns the DispatcherProvider itself, which is what gets assigned.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CancelOrderViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<CancelOrderViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CancelOrderViewModel_MembersInjector(checkoutApiProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(CancelOrderViewModel instance) {
    injectCheckoutApi(instance, checkoutApiProvider.get());
    // Runs only after checkoutApi is set, so a failure in this provider leaves the view model with
    // checkoutApi assigned but no dispatcher.
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderViewModel.checkoutApi")
  public static void injectCheckoutApi(CancelOrderViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderViewModel.dispatcherProvider")
  public static void injectDispatcherProvider(CancelOrderViewModel instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
