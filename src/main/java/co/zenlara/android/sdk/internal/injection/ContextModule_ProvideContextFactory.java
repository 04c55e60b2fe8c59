/*
 * Dagger factory for ContextModule's provideContext binding: the instance get() and the static
 * provideContext both call the same module, and the static form works without a factory instance.
 */
package co.zenlara.android.sdk.internal.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the module's Context. Unscoped: get() asks the module every time, and it always holds the same Context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContextModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returned null, since
    // this binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
