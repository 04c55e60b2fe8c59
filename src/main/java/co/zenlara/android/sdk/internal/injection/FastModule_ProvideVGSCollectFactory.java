/*
 * Supplies a VGSCollect instance from FastModule, built from an Android Context and an environment
 * string that reach the module through two providers. The scope metadata is empty, unlike the
 * Singleton factories beside it, so nothing marks this binding for reuse and every get() builds
 * from freshly fetched inputs.
 */
package co.zenlara.android.sdk.internal.injection;

import android.content.Context;

import com.verygoodsecurity.vgscollect.core.VGSCollect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastModule_ProvideVGSCollectFactory implements Factory<VGSCollect> {
  private final FastModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<String> environmentProvider;

  public FastModule_ProvideVGSCollectFactory(FastModule module, Provider<Context> ctxProvider,
      Provider<String> environmentProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public VGSCollect get() {
    // Java evaluates arguments left to right, so the context is fetched before the environment. A
    // null VGSCollect from the module throws NullPointerException in the static helper.
    return provideVGSCollect(module, ctxProvider.get(), environmentProvider.get());
  }

  public static FastModule_ProvideVGSCollectFactory create(FastModule module,
      Provider<Context> ctxProvider, Provider<String> environmentProvider) {
    return new FastModule_ProvideVGSCollectFactory(module, ctxProvider, environmentProvider);
  }

  public static VGSCollect provideVGSCollect(FastModule instance, Context ctx, String environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideVGSCollect(ctx, environment));
  }
}
