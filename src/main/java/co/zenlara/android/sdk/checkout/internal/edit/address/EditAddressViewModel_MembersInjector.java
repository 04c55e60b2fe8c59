/*
 * Sets the checkoutApi and globalEffects fields on an already built EditAddressViewModel. The two
 * Providers are kept from construction. Each injectMembers call takes one value from each
 * provider, API first, and passes it to the matching static setter, which writes the field
 * directly. If the second get() throws, the API field has already been written.
 */
package co.zenlara.android.sdk.checkout.internal.edit.address;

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
public final class EditAddressViewModel_MembersInjector implements MembersInjector<EditAddressViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  // Supplies the flow stored as globalEffects. No copy is made, so the view model receives exactly
  // the object the provider returns.
  private final Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider;

  public EditAddressViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.globalEffectsProvider = globalEffectsProvider;
  }

  public static MembersInjector<EditAddressViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    return new EditAddressViewModel_MembersInjector(checkoutApiProvider, globalEffectsProvider);
  }

  @Override
  public void injectMembers(EditAddressViewModel instance) {
    // The providers are called here, not at construction, so each injection may see a different
    // value if the provider is unscoped.
    injectCheckoutApi(instance, checkoutApiProvider.get());
    injectGlobalEffects(instance, globalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.address.EditAddressViewModel.checkoutApi")
  public static void injectCheckoutApi(EditAddressViewModel instance, CheckoutApi checkoutApi) {
    // A direct assignment with no null check and no check that the field is unset, so calling it
    // again replaces the earlier value.
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.address.EditAddressViewModel.globalEffects")
  public static void injectGlobalEffects(EditAddressViewModel instance,
      MutableSharedFlow<BaseServiceEffect> globalEffects) {
    instance.globalEffects = globalEffects;
  }
}
