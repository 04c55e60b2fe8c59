/*
 * Supplies a String payload to Dagger by passing the Android Context to
 * RestModule.provideUserAgentPayload. The scope metadata is empty, so the binding is unscoped and
 * each get() recomputes the payload from a freshly resolved Context.
 */
package co.zenlara.android.sdk.internal.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RestModule_ProvideUserAgentPayloadFactory implements Factory<String> {
  private final RestModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public RestModule_ProvideUserAgentPayloadFactory(RestModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved at call time, not at construction.
    return provideUserAgentPayload(module, contextProvider.get());
  }

  public static RestModule_ProvideUserAgentPayloadFactory create(RestModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new RestModule_ProvideUserAgentPayloadFactory(module, contextProvider);
  }

  public static String provideUserAgentPayload(RestModule instance, Context context) {
    // A null payload from the module triggers a NullPointerException here, so the injected payload
    // string is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserAgentPayload(context));
  }
}
