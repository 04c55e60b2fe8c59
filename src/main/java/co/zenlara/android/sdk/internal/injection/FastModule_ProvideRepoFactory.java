/*
 * Supplies the PreferencesRepository binding by passing a Context from the injected provider to
 * FastModule's provideRepo.
 */
package co.zenlara.android.sdk.internal.injection;

import android.content.Context;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastModule_ProvideRepoFactory implements Factory<PreferencesRepository> {
  private final FastModule module;

  // The Context is fetched only when get() runs, not when the factory is built.
  private final Provider<Context> contextProvider;

  public FastModule_ProvideRepoFactory(FastModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Each call fetches a Context from its provider and runs provideRepo again, because the
    // Singleton scope metadata adds no caching here. A null repository throws in the static
    // provideRepo below.
    return provideRepo(module, contextProvider.get());
  }

  public static FastModule_ProvideRepoFactory create(FastModule module,
      Provider<Context> contextProvider) {
    return new FastModule_ProvideRepoFactory(module, contextProvider);
  }

  public static PreferencesRepository provideRepo(FastModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(context));
  }
}
