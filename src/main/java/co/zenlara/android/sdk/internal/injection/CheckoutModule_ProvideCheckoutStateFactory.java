/*
 * Builds a CheckoutStateProvider from an AuthProvider and a PreferencesRepository through
 * CheckoutModule.provideCheckoutState. get pulls both dependencies from their providers on each
 * call and caches nothing. create and the constructor only store the providers, so nothing is
 * resolved until get runs.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.auth.AuthProvider;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.common.repo.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutModule_ProvideCheckoutStateFactory implements Factory<CheckoutStateProvider> {
  private final CheckoutModule module;

  private final Provider<AuthProvider> authProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  public CheckoutModule_ProvideCheckoutStateFactory(CheckoutModule module,
      Provider<AuthProvider> authProvider, Provider<PreferencesRepository> repositoryProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutStateProvider get() {
    // The dependencies are resolved in argument order, the AuthProvider first, so an AuthProvider
    // failure stops the call before the repository is requested.
    return provideCheckoutState(module, authProvider.get(), repositoryProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutStateFactory create(CheckoutModule module,
      Provider<AuthProvider> authProvider, Provider<PreferencesRepository> repositoryProvider) {
    return new CheckoutModule_ProvideCheckoutStateFactory(module, authProvider, repositoryProvider);
  }

  public static CheckoutStateProvider provideCheckoutState(CheckoutModule instance,
      AuthProvider authProvider, PreferencesRepository repository) {
    // A null result from the module is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutState(authProvider, repository));
  }
}
