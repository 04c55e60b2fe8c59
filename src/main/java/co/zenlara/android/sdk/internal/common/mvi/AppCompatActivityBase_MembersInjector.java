/*
 * Fills the globalEffectHandler field of an AppCompatActivityBase with an instance drawn from a
 * Provider, so Dagger can supply it after the activity object already exists rather than through a
 * constructor.
 */
package co.zenlara.android.sdk.internal.common.mvi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppCompatActivityBase_MembersInjector<VM extends ViewModelBase<?, ?, ?>> implements MembersInjector<AppCompatActivityBase<VM>> {
  // Queried once on every injectMembers call; whether each call yields a fresh handler or a shared
  // one depends on how the provider is bound.
  private final Provider<GlobalViewModelEffectHandler> globalEffectHandlerProvider;

  public AppCompatActivityBase_MembersInjector(
      Provider<GlobalViewModelEffectHandler> globalEffectHandlerProvider) {
    this.globalEffectHandlerProvider = globalEffectHandlerProvider;
  }

  public static <VM extends ViewModelBase<?, ?, ?>> MembersInjector<AppCompatActivityBase<VM>> create(
      Provider<GlobalViewModelEffectHandler> globalEffectHandlerProvider) {
    return new AppCompatActivityBase_MembersInjector<>(globalEffectHandlerProvider);
  }

  @Override
  public void injectMembers(AppCompatActivityBase<VM> instance) {
    injectGlobalEffectHandler(instance, globalEffectHandlerProvider.get());
  }

  // Assigns the field directly, so that field must stay non-private; the annotation records which
  // field this method sets.
  @InjectedFieldSignature("co.zenlara.android.sdk.internal.common.mvi.AppCompatActivityBase.globalEffectHandler")
  public static <VM extends ViewModelBase<?, ?, ?>> void injectGlobalEffectHandler(
      AppCompatActivityBase<VM> instance, GlobalViewModelEffectHandler globalEffectHandler) {
    instance.globalEffectHandler = globalEffectHandler;
  }
}
