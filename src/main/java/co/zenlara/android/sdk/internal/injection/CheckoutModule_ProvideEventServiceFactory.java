/*
 * Produces an EventService by passing a ClientEventsRestApi, fetched from its provider, to
 * CheckoutModule.provideEventService. The factory stores only the module and the provider, and get
 * resolves the REST API anew on each call.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.network.services.event.EventService;
import co.zenlara.android.sdk.internal.network.retrofit.ClientEventsRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutModule_ProvideEventServiceFactory implements Factory<EventService> {
  private final CheckoutModule module;

  private final Provider<ClientEventsRestApi> eventsRestApiProvider;

  public CheckoutModule_ProvideEventServiceFactory(CheckoutModule module,
      Provider<ClientEventsRestApi> eventsRestApiProvider) {
    this.module = module;
    this.eventsRestApiProvider = eventsRestApiProvider;
  }

  @Override
  public EventService get() {
    // Resolves the REST API at call time, so the factory can be built before that API can be
    // provided.
    return provideEventService(module, eventsRestApiProvider.get());
  }

  public static CheckoutModule_ProvideEventServiceFactory create(CheckoutModule module,
      Provider<ClientEventsRestApi> eventsRestApiProvider) {
    return new CheckoutModule_ProvideEventServiceFactory(module, eventsRestApiProvider);
  }

  public static EventService provideEventService(CheckoutModule instance,
      ClientEventsRestApi eventsRestApi) {
    // Wraps the module call so a null EventService fails with NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEventService(eventsRestApi));
  }
}
