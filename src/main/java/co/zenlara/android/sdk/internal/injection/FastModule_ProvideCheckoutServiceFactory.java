/*
 * Builds the CheckoutApi binding for the dependency graph by asking FastModule's
 * provideCheckoutService for it. The four dependency providers are only stored until get() runs.
 * get() then pulls one value from each, in the order profile service, support order management,
 * checkout state, event service. It hands them with the module to the static
 * provideCheckoutService. That static method rejects a null result, so a module that returns null
 * fails at lookup time with a NullPointerException instead of passing null on to callers.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.network.SupportOrderManagement;
import co.zenlara.android.sdk.internal.common.network.services.event.EventService;
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get() keeps no cache, so each call runs
 * the module method again, and a single shared instance depends on whoever holds this factory
 * caching its result.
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
public final class FastModule_ProvideCheckoutServiceFactory implements Factory<CheckoutApi> {
  private final FastModule module;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<SupportOrderManagement> supportOrderManagementProvider;

  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  private final Provider<EventService> eventServiceProvider;

  public FastModule_ProvideCheckoutServiceFactory(FastModule module,
      Provider<ProfileService> profileServiceProvider,
      Provider<SupportOrderManagement> supportOrderManagementProvider,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<EventService> eventServiceProvider) {
    this.module = module;
    this.profileServiceProvider = profileServiceProvider;
    this.supportOrderManagementProvider = supportOrderManagementProvider;
    this.checkoutStateProvider = checkoutStateProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public CheckoutApi get() {
    return provideCheckoutService(module, profileServiceProvider.get(), supportOrderManagementProvider.get(), checkoutStateProvider.get(), eventServiceProvider.get());
  }

  public static FastModule_ProvideCheckoutServiceFactory create(FastModule module,
      Provider<ProfileService> profileServiceProvider,
      Provider<SupportOrderManagement> supportOrderManagementProvider,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<EventService> eventServiceProvider) {
    return new FastModule_ProvideCheckoutServiceFactory(module, profileServiceProvider, supportOrderManagementProvider, checkoutStateProvider, eventServiceProvider);
  }

  public static CheckoutApi provideCheckoutService(FastModule instance,
      ProfileService profileService, SupportOrderManagement supportOrderManagement,
      CheckoutStateProvider checkoutStateProvider, EventService eventService) {
    // checkNotNullFromProvides throws when the module method returns null, so callers who use this
    // static path directly get the same guard as get().
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutService(profileService, supportOrderManagement, checkoutStateProvider, eventService));
  }
}
