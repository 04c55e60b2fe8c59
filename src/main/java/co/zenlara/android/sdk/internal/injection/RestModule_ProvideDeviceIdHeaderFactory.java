/*
 * Supplies DeviceIdInfo by passing an Android Context to RestModule's provideDeviceIdHeader. The
 * Context is read from its provider only when get() runs.
 */
package co.zenlara.android.sdk.internal.injection;

import android.content.Context;

import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata says Singleton, yet get() calls the module each time. Having a single device id
 * object per graph needs the factory's holder to cache it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestModule_ProvideDeviceIdHeaderFactory implements Factory<DeviceIdInfo> {
  private final RestModule module;

  private final Provider<Context> contextProvider;

  public RestModule_ProvideDeviceIdHeaderFactory(RestModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdInfo get() {
    return provideDeviceIdHeader(module, contextProvider.get());
  }

  public static RestModule_ProvideDeviceIdHeaderFactory create(RestModule module,
      Provider<Context> contextProvider) {
    return new RestModule_ProvideDeviceIdHeaderFactory(module, contextProvider);
  }

  public static DeviceIdInfo provideDeviceIdHeader(RestModule instance, Context context) {
    // A null DeviceIdInfo from the module throws NullPointerException here. It therefore never
    // reaches the REST API factories in this package that take a DeviceIdInfo provider as input.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdHeader(context));
  }
}
