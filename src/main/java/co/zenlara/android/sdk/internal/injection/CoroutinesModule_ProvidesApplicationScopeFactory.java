/*
 * Exposes CoroutinesModule.providesApplicationScope as a CoroutineScope factory that takes no
 * dependencies. Each get calls the module again, and the factory itself keeps no scope.
 */
package co.zenlara.android.sdk.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoroutinesModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesApplicationScopeFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // No provider is involved, so get goes straight to the module.
    return providesApplicationScope(module);
  }

  public static CoroutinesModule_ProvidesApplicationScopeFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesApplicationScopeFactory(module);
  }

  public static CoroutineScope providesApplicationScope(CoroutinesModule instance) {
    // The module's scope is passed through checkNotNullFromProvides, so a null scope becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationScope());
  }
}
