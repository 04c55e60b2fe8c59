/*
 * Creates a GlobalViewModelEffectHandler from a CoroutineScope and a CheckoutApi through
 * CheckoutModule.provideGlobalViewModelEventHandler. Both inputs come from providers and are
 * requested on every get, in the order scope then API. The factory holds no instance, so repeated
 * get calls ask the module again each time.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.mvi.GlobalViewModelEffectHandler;
import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CheckoutModule_ProvideGlobalViewModelEventHandlerFactory implements Factory<GlobalViewModelEffectHandler> {
  private final CheckoutModule module;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  /**
   * Stores the providers without calling them, so constructing the factory resolves no
   * dependencies.
   */
  public CheckoutModule_ProvideGlobalViewModelEventHandlerFactory(CheckoutModule module,
      Provider<CoroutineScope> applicationScopeProvider, Provider<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.applicationScopeProvider = applicationScopeProvider;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public GlobalViewModelEffectHandler get() {
    // The coroutine scope is requested before the CheckoutApi. A failure in the scope provider
    // leaves the API unrequested.
    return provideGlobalViewModelEventHandler(module, applicationScopeProvider.get(), checkoutApiProvider.get());
  }

  public static CheckoutModule_ProvideGlobalViewModelEventHandlerFactory create(
      CheckoutModule module, Provider<CoroutineScope> applicationScopeProvider,
      Provider<CheckoutApi> checkoutApiProvider) {
    // create is the static entry point that does the same as the constructor.
    return new CheckoutModule_ProvideGlobalViewModelEventHandlerFactory(module, applicationScopeProvider, checkoutApiProvider);
  }

  public static GlobalViewModelEffectHandler provideGlobalViewModelEventHandler(
      CheckoutModule instance, CoroutineScope applicationScope, CheckoutApi checkoutApi) {
    // checkNotNullFromProvides rejects a null handler from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalViewModelEventHandler(applicationScope, checkoutApi));
  }
}
