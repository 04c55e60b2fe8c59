/*
 * Assigns checkoutApi and globalEffects on an EditPhoneNumberViewModel that has already been
 * constructed. Providers for both values are held in final fields set by the constructor or by
 * create. Each injectMembers call invokes get() on both, the API before the flow, and forwards the
 * results to two public static setters that write the fields directly. The setters work without
 * the providers, for example to place a chosen value into a single field.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditPhoneNumberViewModel_MembersInjector implements MembersInjector<EditPhoneNumberViewModel> {
  // Asked for a CheckoutApi once per injectMembers call. Whether that yields a shared or a fresh
  // object depends on the provider's binding.
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider;

  public EditPhoneNumberViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.globalEffectsProvider = globalEffectsProvider;
  }

  // Only stores the providers. A null provider is not rejected here and surfaces later as a
  // NullPointerException in injectMembers.
  public static MembersInjector<EditPhoneNumberViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    return new EditPhoneNumberViewModel_MembersInjector(checkoutApiProvider, globalEffectsProvider);
  }

  @Override
  public void injectMembers(EditPhoneNumberViewModel instance) {
    injectCheckoutApi(instance, checkoutApiProvider.get());
    // Second in order, so if this get() throws, checkoutApi stays assigned while globalEffects
    // keeps its prior value.
    injectGlobalEffects(instance, globalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.phone.EditPhoneNumberViewModel.checkoutApi")
  public static void injectCheckoutApi(EditPhoneNumberViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.phone.EditPhoneNumberViewModel.globalEffects")
  public static void injectGlobalEffects(EditPhoneNumberViewModel instance,
      MutableSharedFlow<BaseServiceEffect> globalEffects) {
    // A plain reference assignment: the view model holds the same MutableSharedFlow object the
    // provider returned.
    instance.globalEffects = globalEffects;
  }
}
