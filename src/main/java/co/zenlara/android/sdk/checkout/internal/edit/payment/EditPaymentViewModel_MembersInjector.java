/*
 * Injects the checkout API and the effects flow into the fields of an existing
 * EditPaymentViewModel. The two Providers are captured at construction and consulted on every
 * injectMembers call. That call passes the API and then the flow to two static setters, each of
 * which performs a single field assignment on the instance. Because the fields are written
 * directly, they must not be private on the target class.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment;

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
public final class EditPaymentViewModel_MembersInjector implements MembersInjector<EditPaymentViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  // Source of the MutableSharedFlow of BaseServiceEffect items. Its get() result is assigned
  // unchanged to globalEffects.
  private final Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider;

  public EditPaymentViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.globalEffectsProvider = globalEffectsProvider;
  }

  public static MembersInjector<EditPaymentViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    // A static factory returning the interface type. It behaves exactly like calling the
    // constructor with the same two providers.
    return new EditPaymentViewModel_MembersInjector(checkoutApiProvider, globalEffectsProvider);
  }

  @Override
  public void injectMembers(EditPaymentViewModel instance) {
    // A null instance fails inside injectCheckoutApi on the field write, after the provider's
    // get() has already been called.
    injectCheckoutApi(instance, checkoutApiProvider.get());
    injectGlobalEffects(instance, globalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentViewModel.checkoutApi")
  public static void injectCheckoutApi(EditPaymentViewModel instance, CheckoutApi checkoutApi) {
    // Overwrites any existing value. There is no guard against null or against repeated injection.
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentViewModel.globalEffects")
  public static void injectGlobalEffects(EditPaymentViewModel instance,
      MutableSharedFlow<BaseServiceEffect> globalEffects) {
    instance.globalEffects = globalEffects;
  }
}
