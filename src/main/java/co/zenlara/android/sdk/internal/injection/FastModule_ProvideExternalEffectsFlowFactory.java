/*
 * Supplies a MutableSharedFlow of BaseServiceEffect values from FastModule. get() and the static
 * provideExternalEffectsFlow both route through the module and reject a null result.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FastModule_ProvideExternalEffectsFlowFactory implements Factory<MutableSharedFlow<BaseServiceEffect>> {
  private final FastModule module;

  public FastModule_ProvideExternalEffectsFlowFactory(FastModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<BaseServiceEffect> get() {
    // get() holds no cached flow, so every call yields whatever the module returns at that moment.
    // Emitters and collectors of a MutableSharedFlow only see each other when they use the same
    // flow object, so that sharing relies on the Singleton scope being honoured by whoever holds
    // this factory.
    return provideExternalEffectsFlow(module);
  }

  public static FastModule_ProvideExternalEffectsFlowFactory create(FastModule module) {
    return new FastModule_ProvideExternalEffectsFlowFactory(module);
  }

  public static MutableSharedFlow<BaseServiceEffect> provideExternalEffectsFlow(
      FastModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalEffectsFlow());
  }
}
