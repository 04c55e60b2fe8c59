/*
 * Supplies an AuthProvider by passing a CookieJar, taken from its provider, to
 * CheckoutModule.provideAuthProvider. get keeps no instance, so each call asks the provider and
 * the module again. The static provideAuthProvider lets callers that already hold both objects
 * skip the factory.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.auth.AuthProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutModule_ProvideAuthProviderFactory implements Factory<AuthProvider> {
  private final CheckoutModule module;

  private final Provider<CookieJar> cookieJarProvider;

  public CheckoutModule_ProvideAuthProviderFactory(CheckoutModule module,
      Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public AuthProvider get() {
    // The cookie jar is fetched on each call, not held by the factory.
    return provideAuthProvider(module, cookieJarProvider.get());
  }

  public static CheckoutModule_ProvideAuthProviderFactory create(CheckoutModule module,
      Provider<CookieJar> cookieJarProvider) {
    return new CheckoutModule_ProvideAuthProviderFactory(module, cookieJarProvider);
  }

  public static AuthProvider provideAuthProvider(CheckoutModule instance, CookieJar cookieJar) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null AuthProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProvider(cookieJar));
  }
}
