/*
 * Supplies the DispatcherProvider binding by calling FastModule's provideDispatcherProvider with
 * no other dependencies, so get() needs only the module captured at construction.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final FastModule module;

  public FastModule_ProvideDispatcherProviderFactory(FastModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Each call goes back to the module and nothing is cached here despite the Singleton scope
    // metadata. A null from the module throws NullPointerException in the static helper.
    return provideDispatcherProvider(module);
  }

  public static FastModule_ProvideDispatcherProviderFactory create(FastModule module) {
    return new FastModule_ProvideDispatcherProviderFactory(module);
  }

  public static DispatcherProvider provideDispatcherProvider(FastModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider());
  }
}
