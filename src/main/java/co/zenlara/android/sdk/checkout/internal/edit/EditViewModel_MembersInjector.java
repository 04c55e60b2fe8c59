/*
 * Sets three fields on an existing EditViewModel: the checkout API, the dispatcher provider and
 * the effects flow. The values come from three Providers that are stored when the injector is
 * built. injectMembers takes one value from each provider and hands it to the matching static
 * setter, always in the order API, dispatcher, effects. If one get() throws, the fields before it
 * in that order are already written and the later ones are left untouched. The static setters can
 * also be called on their own to set a single field without the providers.
 */
package co.zenlara.android.sdk.checkout.internal.edit;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditViewModel_MembersInjector implements MembersInjector<EditViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Supplies the MutableSharedFlow of BaseServiceEffect values that becomes globalEffects. The
  // object returned by get() is assigned directly, so whether view models share one flow depends
  // only on how this provider is bound.
  private final Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider;

  public EditViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.globalEffectsProvider = globalEffectsProvider;
  }

  // Equivalent to the constructor, but typed as the MembersInjector interface. The arguments are
  // stored without checks, so a null provider fails only when injectMembers calls get().
  public static MembersInjector<EditViewModel> create(Provider<CheckoutApi> checkoutApiProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    return new EditViewModel_MembersInjector(checkoutApiProvider, dispatcherProvider, globalEffectsProvider);
  }

  @Override
  public void injectMembers(EditViewModel instance) {
    // The order matters only on failure. An exception from a later provider leaves the earlier
    // fields already set on the instance.
    injectCheckoutApi(instance, checkoutApiProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectGlobalEffects(instance, globalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.EditViewModel.checkoutApi")
  public static void injectCheckoutApi(EditViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.EditViewModel.dispatcherProvider")
  public static void injectDispatcherProvider(EditViewModel instance,
      DispatcherProvider dispatcherProvider) {
    // A direct field write, so the target field must be visible from this package. No null check
    // is made, and a repeat call overwrites the value.
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.EditViewModel.globalEffects")
  public static void injectGlobalEffects(EditViewModel instance,
      MutableSharedFlow<BaseServiceEffect> globalEffects) {
    instance.globalEffects = globalEffects;
  }
}
