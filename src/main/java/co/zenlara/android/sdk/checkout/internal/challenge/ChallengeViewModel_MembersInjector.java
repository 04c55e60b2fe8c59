/*
 * Wires a ChallengeViewModel's checkoutApi and checkoutStateProvider fields from Dagger providers
 * once the object exists. The constructor, or the create factory that wraps it, stores the two
 * providers. Each injectMembers call takes one value from each provider in turn and forwards it to
 * the matching static setter. The setters assign the fields directly, so those fields must stay
 * accessible from this package for the assignments to compile.
 */
package co.zenlara.android.sdk.checkout.internal.challenge;

import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeViewModel_MembersInjector implements MembersInjector<ChallengeViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  /**
   * A provider of CheckoutStateProvider, so get() returns the CheckoutStateProvider instance that
   * is written into the view model.
   */
  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  public ChallengeViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<CheckoutStateProvider> checkoutStateProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.checkoutStateProvider = checkoutStateProvider;
  }

  public static MembersInjector<ChallengeViewModel> create(Provider<CheckoutApi> checkoutApiProvider,
      Provider<CheckoutStateProvider> checkoutStateProvider) {
    return new ChallengeViewModel_MembersInjector(checkoutApiProvider, checkoutStateProvider);
  }

  @Override
  public void injectMembers(ChallengeViewModel instance) {
    // Each call asks for new values, so running injectMembers twice on one instance overwrites
    // both fields with whatever the providers return at that moment.
    injectCheckoutApi(instance, checkoutApiProvider.get());
    injectCheckoutStateProvider(instance, checkoutStateProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.challenge.ChallengeViewModel.checkoutApi")
  public static void injectCheckoutApi(ChallengeViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.challenge.ChallengeViewModel.checkoutStateProvider")
  public static void injectCheckoutStateProvider(ChallengeViewModel instance,
      CheckoutStateProvider checkoutStateProvider) {
    instance.checkoutStateProvider = checkoutStateProvider;
  }
}
