/*
 * Supplies a CookieJar to Dagger by passing the injected Android Context to
 * RestModule.providePersistentCookieJar. get() resolves the Context from its provider on each call
 * and delegates to the static method, which rejects a null result. The scope is only recorded as
 * metadata, so this factory holds no jar of its own.
 */
package co.zenlara.android.sdk.internal.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestModule_ProvidePersistentCookieJarFactory implements Factory<CookieJar> {
  private final RestModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public RestModule_ProvidePersistentCookieJarFactory(RestModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieJar get() {
    return providePersistentCookieJar(module, contextProvider.get());
  }

  public static RestModule_ProvidePersistentCookieJarFactory create(RestModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new RestModule_ProvidePersistentCookieJarFactory(module, contextProvider);
  }

  public static CookieJar providePersistentCookieJar(RestModule instance, Context context) {
    // A null jar from the module raises a NullPointerException here instead of being handed on to
    // OkHttp.
    return Preconditions.checkNotNullFromProvides(
        instance.providePersistentCookieJar(context));
  }
}
