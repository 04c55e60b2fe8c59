/*
 * Populates the checkoutApi and globalEffects fields of an EditEmailViewModel that already exists.
 * The constructor and create only store the two Providers. All work happens in injectMembers,
 * which fetches the API and then the effects flow and routes each through its static setter. The
 * setters are public, so a caller can assign one field directly without going through the
 * providers.
 */
package co.zenlara.android.sdk.checkout.internal.edit.email;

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
public final class EditEmailViewModel_MembersInjector implements MembersInjector<EditEmailViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  // Holds the source of the MutableSharedFlow handed to the view model. Each injection calls get()
  // once and uses whatever object comes back.
  private final Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider;

  public EditEmailViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.globalEffectsProvider = globalEffectsProvider;
  }

  public static MembersInjector<EditEmailViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> globalEffectsProvider) {
    // Wraps the two providers in a new injector. No value is fetched until injectMembers runs.
    return new EditEmailViewModel_MembersInjector(checkoutApiProvider, globalEffectsProvider);
  }

  @Override
  public void injectMembers(EditEmailViewModel instance) {
    injectCheckoutApi(instance, checkoutApiProvider.get());
    // Runs after the API is assigned, so a failure in this provider leaves checkoutApi set and
    // globalEffects unchanged.
    injectGlobalEffects(instance, globalEffectsProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailViewModel.checkoutApi")
  public static void injectCheckoutApi(EditEmailViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailViewModel.globalEffects")
  public static void injectGlobalEffects(EditEmailViewModel instance,
      MutableSharedFlow<BaseServiceEffect> globalEffects) {
    // Stores the flow reference itself, so emissions through it reach any other holder of the same
    // flow.
    instance.globalEffects = globalEffects;
  }
}
