/*
 * Fills the two injectable fields of a FastCheckoutActivityViewModel from Dagger providers after
 * the view model already exists. The constructor, or the create factory that wraps it, stores one
 * provider per field. Each injectMembers call asks each provider for a value and hands it to the
 * matching static setter: checkoutApi first, then externalEffects. The static setters take the
 * target as a parameter, so a caller that already holds values can inject them without an injector
 * instance.
 */
package co.zenlara.android.sdk.checkout.internal;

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
public final class FastCheckoutActivityViewModel_MembersInjector implements MembersInjector<FastCheckoutActivityViewModel> {
  /**
   * Asked for a value once per injectMembers call, so whether each view model gets a fresh or a
   * shared CheckoutApi depends on how the binding is scoped, not on this class.
   */
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<MutableSharedFlow<BaseServiceEffect>> externalEffectsProvider;

  public FastCheckoutActivityViewModel_MembersInjector(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> externalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.externalEffectsProvider = externalEffectsProvider;
  }

  public static MembersInjector<FastCheckoutActivityViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> externalEffectsProvider) {
    return new FastCheckoutActivityViewModel_MembersInjector(checkoutApiProvider, externalEffectsProvider);
  }

  @Override
  public void injectMembers(FastCheckoutActivityViewModel instance) {
    // If the second provider throws, checkoutApi is already assigned while externalEffects stays
    // unset, so the instance is left half injected.
    injectCheckoutApi(instance, checkoutApiProvider.get());
    injectExternalEffects(instance, externalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.FastCheckoutActivityViewModel.checkoutApi")
  public static void injectCheckoutApi(FastCheckoutActivityViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.FastCheckoutActivityViewModel.externalEffects")
  public static void injectExternalEffects(FastCheckoutActivityViewModel instance,
      MutableSharedFlow<BaseServiceEffect> externalEffects) {
    // A null instance fails with a NullPointerException at this assignment, while a null flow is
    // simply stored.
    instance.externalEffects = externalEffects;
  }
}
