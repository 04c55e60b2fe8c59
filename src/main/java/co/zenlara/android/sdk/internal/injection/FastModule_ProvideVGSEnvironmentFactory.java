/*
 * Supplies a String from FastModule's provideVGSEnvironment. The binding is unscoped, so each
 * get() calls the module again.
 */
package co.zenlara.android.sdk.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastModule_ProvideVGSEnvironmentFactory implements Factory<String> {
  private final FastModule module;

  public FastModule_ProvideVGSEnvironmentFactory(FastModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVGSEnvironment(module);
  }

  public static FastModule_ProvideVGSEnvironmentFactory create(FastModule module) {
    return new FastModule_ProvideVGSEnvironmentFactory(module);
  }

  public static String provideVGSEnvironment(FastModule instance) {
    // Only a null return is rejected here, with a NullPointerException. Any non-null String,
    // whatever its content, is returned as the module gave it, whether reached through get() or
    // called directly.
    return Preconditions.checkNotNullFromProvides(instance.provideVGSEnvironment());
  }
}
