/*
 * Fills three fields of an existing CompleteProfileViewModel: the CheckoutApi, a
 * DispatcherProvider and a MutableSharedFlow of BaseServiceEffect. Each comes from a Provider
 * captured by the constructor or by create. injectMembers reads each provider once per call and
 * passes the value to a matching static setter that writes one field. Nothing here runs until
 * injectMembers is called on an instance that has already been built, so the fields stay unset by
 * this class until then.
 */
package co.zenlara.android.sdk.checkout.internal.profile;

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
public final class CompleteProfileViewModel_MembersInjector implements MembersInjector<CompleteProfileViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the shared effects flow. Whether every view model gets the same flow instance depends
   * entirely on what this provider returns from get().
   */
  private final Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider;

  public CompleteProfileViewModel_MembersInjector(
      Provider<CheckoutApi> checkoutApiProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.globalEffectsProvider = globalEffectsProvider;
  }

  public static MembersInjector<CompleteProfileViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    return new CompleteProfileViewModel_MembersInjector(checkoutApiProvider, dispatcherProvider, globalEffectsProvider);
  }

  @Override
  public void injectMembers(CompleteProfileViewModel instance) {
    injectCheckoutApi(instance, checkoutApiProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectGlobalEffects(instance, globalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileViewModel.checkoutApi")
  public static void injectCheckoutApi(CompleteProfileViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileViewModel.dispatcherProvider")
  public static void injectDispatcherProvider(CompleteProfileViewModel instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Stores the flow object itself, not a copy of its contents. Any emission through it is
   * therefore visible to every holder of that same flow.
   */
  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileViewModel.globalEffects")
  public static void injectGlobalEffects(CompleteProfileViewModel instance,
      MutableSharedFlow<BaseServiceEffect> globalEffects) {
    instance.globalEffects = globalEffects;
  }
}
