/*
 * Builds and holds the object graph for the checkout screens. A builder gathers five modules, the
 * constructor wires the module factories into providers once, and each inject or bind call then
 * pushes provider results into an activity, a view model or the sign-out helper through generated
 * member injectors. Most providers are wrapped so that the first get() builds the object and later
 * calls return that same instance. As a result, the checkout service, checkout state, shared
 * effects flow and cookie jar are common to every object this component injects. The REST APIs,
 * profile service, order support and event service all feed the checkout service, so the first
 * request for it builds that whole chain.
 */
package co.zenlara.android.sdk.internal.injection;

import android.content.Context;

import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity;
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivityViewModel;
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivityViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderViewModel;
import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderViewModel;
import co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeViewModel;
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.complete.OrderCompleteViewModel;
import co.zenlara.android.sdk.checkout.internal.complete.OrderCompleteViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.complete.pricechanged.PriceChangedViewModel;
import co.zenlara.android.sdk.checkout.internal.complete.pricechanged.PriceChangedViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderViewModel;
import co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.edit.EditViewModel;
import co.zenlara.android.sdk.checkout.internal.edit.EditViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.edit.address.EditAddressViewModel;
import co.zenlara.android.sdk.checkout.internal.edit.address.EditAddressViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailViewModel;
import co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentViewModel;
import co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.edit.phone.EditPhoneNumberViewModel;
import co.zenlara.android.sdk.checkout.internal.edit.phone.EditPhoneNumberViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageViewModel;
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileViewModel;
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileViewModel_MembersInjector;
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewViewModel;
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewViewModel_MembersInjector;
import co.zenlara.android.sdk.internal.FastSignOutUtil;
import co.zenlara.android.sdk.internal.FastSignOutUtil_MembersInjector;
import co.zenlara.android.sdk.internal.common.auth.AuthProvider;
import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo;
import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider;
import co.zenlara.android.sdk.internal.common.mvi.AppCompatActivityBase_MembersInjector;
import co.zenlara.android.sdk.internal.common.mvi.GlobalViewModelEffectHandler;
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect;
import co.zenlara.android.sdk.internal.common.network.SupportOrderManagement;
import co.zenlara.android.sdk.internal.common.network.services.event.EventService;
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.common.repo.PreferencesRepository;
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.ClientEventsRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi;
import co.zenlara.android.sdk.internal.service.CheckoutApi;

import com.verygoodsecurity.vgscollect.core.VGSCollect;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.CookieJar;

/**
 * Final and only reachable through Builder, because the constructor is private; each instance owns
 * its own set of cached objects.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCheckoutComponent implements CheckoutComponent {
  private final DaggerCheckoutComponent checkoutComponent = this;

  // Cached application coroutine scope; within this component it only feeds the global effect
  // handler factory.
  private Provider<CoroutineScope> providesApplicationScopeProvider;

  // Not wrapped in DoubleCheck, so every get() calls the module factory again; whatever the module
  // returns is not cached by the component.
  private Provider<Context> provideContextProvider;

  // Cached cookie jar handed to AuthProvider and to all six REST API factories, so each of them
  // receives the same jar instance.
  private Provider<CookieJar> providePersistentCookieJarProvider;

  // Cached auth provider built from the shared cookie jar; its only consumer here is the checkout
  // state factory.
  private Provider<AuthProvider> provideAuthProvider;

  // Cached preferences repository built from the context; like auth, it feeds the checkout state
  // factory.
  private Provider<PreferencesRepository> provideRepoProvider;

  // Cached checkout state; every REST API factory takes it, and ChallengeViewModel and
  // FastSignOutUtil receive the same instance directly.
  private Provider<CheckoutStateProvider> provideCheckoutStateProvider;

  // Unscoped, so the module recomputes the value on each get(); each REST API that uses it is
  // cached, so that happens at most once per API build.
  private Provider<String> provideUserAgentPayloadProvider;

  // Cached device id header info shared by all REST API factories.
  private Provider<DeviceIdInfo> provideDeviceIdHeaderProvider;

  private Provider<GuardianRestApi> provideGuardianRestApiProvider;

  private Provider<ProfileRestApi> provideProfileRestApiProvider;

  private Provider<CoinRestApi> provideCoinServiceApiProvider;

  // The VGS environment string and the VGSCollect provider below are both unscoped.
  private Provider<String> provideVGSEnvironmentProvider;

  // Within this component VGSCollect is consumed only by the cached ProfileService factory, so it
  // is requested when that service is first built.
  private Provider<VGSCollect> provideVGSCollectProvider;

  // A single cached MutableSharedFlow of BaseServiceEffect. ProfileService and
  // SupportOrderManagement receive it at construction, and view models receive the same instance
  // as external or global effects. This makes it one channel shared between the services and the
  // screens.
  private Provider<MutableSharedFlow<BaseServiceEffect>> provideExternalEffectsFlowProvider;

  // Cached profile service; FastSignOutUtil gets this same instance that the checkout service was
  // built with.
  private Provider<ProfileService> provideProfileServiceProvider;

  private Provider<OrderManagementRestApi> provideOrderManagementRestApiProvider;

  private Provider<CartManagementRestApi> provideCartManagementRestApiProvider;

  // Unscoped, so each get() calls the module method again; here only the cached checkout service
  // provider consumes it.
  private Provider<SupportOrderManagement> provideSupportOrderManagementProvider;

  private Provider<ClientEventsRestApi> provideClientEventsRestApiProvider;

  private Provider<EventService> provideEventServiceProvider;

  // The central dependency: every view model and FastSignOutUtil receive this one cached
  // CheckoutApi.
  private Provider<CheckoutApi> provideCheckoutServiceProvider;

  // Cached global effect handler, built from the application scope and the checkout service, and
  // injected only into the checkout activity.
  private Provider<GlobalViewModelEffectHandler> provideGlobalViewModelEventHandlerProvider;

  // Cached dispatcher provider, injected into the view models that take one (complete profile,
  // order review, cancel order, edit).
  private Provider<DispatcherProvider> provideDispatcherProvider;

  // Reached only from Builder.build, which guarantees that all five module arguments are non-null
  // before initialize runs.
  private DaggerCheckoutComponent(ContextModule contextModuleParam, FastModule fastModuleParam,
      CheckoutModule checkoutModuleParam, RestModule restModuleParam,
      CoroutinesModule coroutinesModuleParam) {

    initialize(contextModuleParam, fastModuleParam, checkoutModuleParam, restModuleParam, coroutinesModuleParam);

  }

  // Entry point; a component is obtained as builder().contextModule(...).build(), and the other
  // modules are optional.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final FastModule fastModuleParam, final CheckoutModule checkoutModuleParam,
      final RestModule restModuleParam, final CoroutinesModule coroutinesModuleParam) {
    // Assignment order matters: each create() call captures the provider fields as they are at
    // that moment. A provider must therefore be assigned before any later line that passes it on;
    // moving a line below one of its consumers would hand that factory a null provider.
    // DoubleCheck.provider builds the value lazily on the first get() and returns it on every
    // later call.
    this.providesApplicationScopeProvider = DoubleCheck.provider(CoroutinesModule_ProvidesApplicationScopeFactory.create(coroutinesModuleParam));
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
    this.providePersistentCookieJarProvider = DoubleCheck.provider(RestModule_ProvidePersistentCookieJarFactory.create(restModuleParam, provideContextProvider));
    this.provideAuthProvider = DoubleCheck.provider(CheckoutModule_ProvideAuthProviderFactory.create(checkoutModuleParam, providePersistentCookieJarProvider));
    this.provideRepoProvider = DoubleCheck.provider(FastModule_ProvideRepoFactory.create(fastModuleParam, provideContextProvider));
    // Checkout state depends on auth, which depends on the cookie jar, which depends on the
    // context. Its first get() therefore builds context, jar, auth and repo in that order before
    // the state itself.
    this.provideCheckoutStateProvider = DoubleCheck.provider(CheckoutModule_ProvideCheckoutStateFactory.create(checkoutModuleParam, provideAuthProvider, provideRepoProvider));
    this.provideUserAgentPayloadProvider = RestModule_ProvideUserAgentPayloadFactory.create(restModuleParam, provideContextProvider);
    this.provideDeviceIdHeaderProvider = DoubleCheck.provider(RestModule_ProvideDeviceIdHeaderFactory.create(restModuleParam, provideContextProvider));
    // The six REST APIs (guardian, profile, coin, order management, cart management, client
    // events) take the same four inputs: state, cookie jar, user agent and device id. Only the
    // module method differs between them.
    this.provideGuardianRestApiProvider = DoubleCheck.provider(RestModule_ProvideGuardianRestApiFactory.create(restModuleParam, provideCheckoutStateProvider, providePersistentCookieJarProvider, provideUserAgentPayloadProvider, provideDeviceIdHeaderProvider));
    this.provideProfileRestApiProvider = DoubleCheck.provider(RestModule_ProvideProfileRestApiFactory.create(restModuleParam, provideCheckoutStateProvider, providePersistentCookieJarProvider, provideUserAgentPayloadProvider, provideDeviceIdHeaderProvider));
    this.provideCoinServiceApiProvider = DoubleCheck.provider(RestModule_ProvideCoinServiceApiFactory.create(restModuleParam, provideCheckoutStateProvider, providePersistentCookieJarProvider, provideUserAgentPayloadProvider, provideDeviceIdHeaderProvider));
    this.provideVGSEnvironmentProvider = FastModule_ProvideVGSEnvironmentFactory.create(fastModuleParam);
    this.provideVGSCollectProvider = FastModule_ProvideVGSCollectFactory.create(fastModuleParam, provideContextProvider, provideVGSEnvironmentProvider);
    this.provideExternalEffectsFlowProvider = DoubleCheck.provider(FastModule_ProvideExternalEffectsFlowFactory.create(fastModuleParam));
    // ProfileService takes three REST APIs, the checkout state, VGSCollect and the shared effects
    // flow. Because it is cached, those inputs are resolved only once per component.
    this.provideProfileServiceProvider = DoubleCheck.provider(CheckoutModule_ProvideProfileServiceFactory.create(checkoutModuleParam, provideGuardianRestApiProvider, provideProfileRestApiProvider, provideCoinServiceApiProvider, provideCheckoutStateProvider, provideVGSCollectProvider, provideExternalEffectsFlowProvider));
    this.provideOrderManagementRestApiProvider = DoubleCheck.provider(RestModule_ProvideOrderManagementRestApiFactory.create(restModuleParam, provideCheckoutStateProvider, providePersistentCookieJarProvider, provideUserAgentPayloadProvider, provideDeviceIdHeaderProvider));
    this.provideCartManagementRestApiProvider = DoubleCheck.provider(RestModule_ProvideCartManagementRestApiFactory.create(restModuleParam, provideCheckoutStateProvider, providePersistentCookieJarProvider, provideUserAgentPayloadProvider, provideDeviceIdHeaderProvider));
    // Left unscoped, unlike its neighbours; it combines the order and cart APIs with state, the
    // effects flow and the guardian API.
    this.provideSupportOrderManagementProvider = CheckoutModule_ProvideSupportOrderManagementFactory.create(checkoutModuleParam, provideOrderManagementRestApiProvider, provideCartManagementRestApiProvider, provideCheckoutStateProvider, provideExternalEffectsFlowProvider, provideGuardianRestApiProvider);
    this.provideClientEventsRestApiProvider = DoubleCheck.provider(RestModule_ProvideClientEventsRestApiFactory.create(restModuleParam, provideCheckoutStateProvider, providePersistentCookieJarProvider, provideUserAgentPayloadProvider, provideDeviceIdHeaderProvider));
    this.provideEventServiceProvider = DoubleCheck.provider(CheckoutModule_ProvideEventServiceFactory.create(checkoutModuleParam, provideClientEventsRestApiProvider));
    // Example trace: the first get() here builds the profile service (guardian, profile and coin
    // APIs plus VGSCollect), the order support (order and cart APIs) and the event service (client
    // events API). Each of these reuses the already cached state and cookie jar, and later get()
    // calls return that same CheckoutApi.
    this.provideCheckoutServiceProvider = DoubleCheck.provider(FastModule_ProvideCheckoutServiceFactory.create(fastModuleParam, provideProfileServiceProvider, provideSupportOrderManagementProvider, provideCheckoutStateProvider, provideEventServiceProvider));
    this.provideGlobalViewModelEventHandlerProvider = DoubleCheck.provider(CheckoutModule_ProvideGlobalViewModelEventHandlerFactory.create(checkoutModuleParam, providesApplicationScopeProvider, provideCheckoutServiceProvider));
    // Has no provider dependencies, so its place in the sequence does not matter.
    this.provideDispatcherProvider = DoubleCheck.provider(FastModule_ProvideDispatcherProviderFactory.create(fastModuleParam));
  }

  // The activity only receives the global effect handler; the first injection here also builds the
  // whole checkout service chain, because the handler depends on it.
  @Override
  public void inject(FastCheckoutActivity activity) {
    injectFastCheckoutActivity(activity);
  }

  // Each bind delegates to its private inject method. Binding the same object twice just sets the
  // same cached instances again, since every provider used by the view models is scoped.
  @Override
  public void bind(FastCheckoutActivityViewModel obj) {
    injectFastCheckoutActivityViewModel(obj);
  }

  @Override
  public void bind(CompleteProfileViewModel obj) {
    injectCompleteProfileViewModel(obj);
  }

  @Override
  public void bind(OrderReviewViewModel obj) {
    injectOrderReviewViewModel(obj);
  }

  @Override
  public void bind(DuplicateOrderViewModel obj) {
    injectDuplicateOrderViewModel(obj);
  }

  @Override
  public void bind(CancelOrderViewModel obj) {
    injectCancelOrderViewModel(obj);
  }

  @Override
  public void bind(OrderCompleteViewModel obj) {
    injectOrderCompleteViewModel(obj);
  }

  @Override
  public void bind(OrderPlacedLoaderViewModel obj) {
    injectOrderPlacedLoaderViewModel(obj);
  }

  @Override
  public void bind(EditViewModel obj) {
    injectEditViewModel(obj);
  }

  @Override
  public void bind(ChallengeViewModel obj) {
    injectChallengeViewModel(obj);
  }

  @Override
  public void bind(EditPhoneNumberViewModel obj) {
    injectEditPhoneNumberViewModel(obj);
  }

  @Override
  public void bind(EditEmailViewModel obj) {
    injectEditEmailViewModel(obj);
  }

  @Override
  public void bind(EditPaymentViewModel obj) {
    injectEditPaymentViewModel(obj);
  }

  @Override
  public void bind(EditAddressViewModel obj) {
    injectEditAddressViewModel(obj);
  }

  @Override
  public void bind(PriceChangedViewModel obj) {
    injectPriceChangedViewModel(obj);
  }

  @Override
  public void bind(SDKMessageViewModel obj) {
    injectSDKMessageViewModel(obj);
  }

  @Override
  public void bind(FastSignOutUtil obj) {
    injectFastSignOutUtil(obj);
  }

  // Writes through the base-activity injector, so the handler field belongs to the activity's base
  // class rather than to FastCheckoutActivity itself.
  private FastCheckoutActivity injectFastCheckoutActivity(FastCheckoutActivity instance) {
    AppCompatActivityBase_MembersInjector.injectGlobalEffectHandler(instance, provideGlobalViewModelEventHandlerProvider.get());
    return instance;
  }

  // Receives the checkout API and the effects flow as external effects, the same flow object that
  // the services emit into.
  private FastCheckoutActivityViewModel injectFastCheckoutActivityViewModel(FastCheckoutActivityViewModel instance) {
    FastCheckoutActivityViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    FastCheckoutActivityViewModel_MembersInjector.injectExternalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  // Gets the full set of checkout API, dispatcher provider and effects flow; order review and edit
  // below receive the same three.
  private CompleteProfileViewModel injectCompleteProfileViewModel(CompleteProfileViewModel instance) {
    CompleteProfileViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    CompleteProfileViewModel_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
    CompleteProfileViewModel_MembersInjector.injectGlobalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  private OrderReviewViewModel injectOrderReviewViewModel(OrderReviewViewModel instance) {
    OrderReviewViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    OrderReviewViewModel_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
    OrderReviewViewModel_MembersInjector.injectGlobalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  // Duplicate order only needs the checkout API; order placed loader, price changed and SDK
  // message are wired the same way.
  private DuplicateOrderViewModel injectDuplicateOrderViewModel(DuplicateOrderViewModel instance) {
    DuplicateOrderViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    return instance;
  }

  // Cancel order gets the dispatcher provider but not the effects flow.
  private CancelOrderViewModel injectCancelOrderViewModel(CancelOrderViewModel instance) {
    CancelOrderViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    CancelOrderViewModel_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
    return instance;
  }

  private OrderCompleteViewModel injectOrderCompleteViewModel(OrderCompleteViewModel instance) {
    OrderCompleteViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    OrderCompleteViewModel_MembersInjector.injectGlobalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  private OrderPlacedLoaderViewModel injectOrderPlacedLoaderViewModel(
      OrderPlacedLoaderViewModel instance) {
    OrderPlacedLoaderViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    return instance;
  }

  private EditViewModel injectEditViewModel(EditViewModel instance) {
    EditViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    EditViewModel_MembersInjector.injectDispatcherProvider(instance, provideDispatcherProvider.get());
    EditViewModel_MembersInjector.injectGlobalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  // Besides the checkout API, this view model gets the checkout state, which is the instance that
  // every REST API was built with.
  private ChallengeViewModel injectChallengeViewModel(ChallengeViewModel instance) {
    ChallengeViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    ChallengeViewModel_MembersInjector.injectCheckoutStateProvider(instance, provideCheckoutStateProvider.get());
    return instance;
  }

  // The phone, email, payment and address editors each get the checkout API and the effects flow,
  // but no dispatcher provider.
  private EditPhoneNumberViewModel injectEditPhoneNumberViewModel(
      EditPhoneNumberViewModel instance) {
    EditPhoneNumberViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    EditPhoneNumberViewModel_MembersInjector.injectGlobalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  private EditEmailViewModel injectEditEmailViewModel(EditEmailViewModel instance) {
    EditEmailViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    EditEmailViewModel_MembersInjector.injectGlobalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  private EditPaymentViewModel injectEditPaymentViewModel(EditPaymentViewModel instance) {
    EditPaymentViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    EditPaymentViewModel_MembersInjector.injectGlobalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  private EditAddressViewModel injectEditAddressViewModel(EditAddressViewModel instance) {
    EditAddressViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    EditAddressViewModel_MembersInjector.injectGlobalEffects(instance, provideExternalEffectsFlowProvider.get());
    return instance;
  }

  private PriceChangedViewModel injectPriceChangedViewModel(PriceChangedViewModel instance) {
    PriceChangedViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    return instance;
  }

  private SDKMessageViewModel injectSDKMessageViewModel(SDKMessageViewModel instance) {
    SDKMessageViewModel_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    return instance;
  }

  // Gets state, checkout API and profile service. All three are the cached instances, so they
  // match what the checkout service holds internally.
  private FastSignOutUtil injectFastSignOutUtil(FastSignOutUtil instance) {
    FastSignOutUtil_MembersInjector.injectCheckoutStateProvider(instance, provideCheckoutStateProvider.get());
    FastSignOutUtil_MembersInjector.injectCheckoutApi(instance, provideCheckoutServiceProvider.get());
    FastSignOutUtil_MembersInjector.injectProfileService(instance, provideProfileServiceProvider.get());
    return instance;
  }

  // Collects the modules; ContextModule is the only one the caller must supply.
  public static final class Builder {
    private ContextModule contextModule;

    private FastModule fastModule;

    private CheckoutModule checkoutModule;

    private RestModule restModule;

    private CoroutinesModule coroutinesModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException from checkNotNull; calling a setter
     * again replaces the earlier module.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder fastModule(FastModule fastModule) {
      this.fastModule = Preconditions.checkNotNull(fastModule);
      return this;
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder coroutinesModule(CoroutinesModule coroutinesModule) {
      this.coroutinesModule = Preconditions.checkNotNull(coroutinesModule);
      return this;
    }

    public CheckoutComponent build() {
      // Throws IllegalStateException naming ContextModule if contextModule(...) was never called,
      // because the context has no default.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Unset modules fall back to their no-argument constructors, so a builder with only a
      // context module still produces a complete component.
      if (fastModule == null) {
        this.fastModule = new FastModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (coroutinesModule == null) {
        this.coroutinesModule = new CoroutinesModule();
      }
      // Every build call creates a new component with its own cached instances; two components
      // built from one builder share the module objects but not the checkout service, state or
      // effects flow.
      return new DaggerCheckoutComponent(contextModule, fastModule, checkoutModule, restModule, coroutinesModule);
    }
  }
}
