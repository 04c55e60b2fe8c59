/*
 * Assembles a ProfileService from three REST APIs, the checkout state provider, a VGSCollect and a
 * shared flow of BaseServiceEffect, through CheckoutModule.provideProfileService. On each get,
 * five dependencies are fetched from their providers at once. VGSCollect is instead wrapped in a
 * Lazy, so it is created only when the service first asks for it. The static provideProfileService
 * takes the same values already resolved, with the collector already wrapped in a Lazy.
 */
package co.zenlara.android.sdk.internal.injection;

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect;
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi;
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi;

import com.verygoodsecurity.vgscollect.core.VGSCollect;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final CheckoutModule module;

  private final Provider<GuardianRestApi> guardianServiceProvider;

  private final Provider<ProfileRestApi> profileServiceProvider;

  private final Provider<CoinRestApi> coinServiceProvider;

  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  /**
   * Unlike the other providers, this one is never called by get. It is only wrapped in a Lazy.
   */
  private final Provider<VGSCollect> vgsCollectProvider;

  /**
   * The flow is mutable, so the service receives an object it can both emit into and collect from,
   * the same flow type that SupportOrderManagement is given.
   */
  private final Provider<MutableSharedFlow<BaseServiceEffect>> baseServiceEffectsProvider;

  /**
   * All six providers are only stored here, and no dependency is resolved until get.
   */
  public CheckoutModule_ProvideProfileServiceFactory(CheckoutModule module,
      Provider<GuardianRestApi> guardianServiceProvider,
      Provider<ProfileRestApi> profileServiceProvider,
      Provider<CoinRestApi> coinServiceProvider,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<VGSCollect> vgsCollectProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> baseServiceEffectsProvider) {
    this.module = module;
    this.guardianServiceProvider = guardianServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.coinServiceProvider = coinServiceProvider;
    this.checkoutStateProvider = checkoutStateProvider;
    this.vgsCollectProvider = vgsCollectProvider;
    this.baseServiceEffectsProvider = baseServiceEffectsProvider;
  }

  @Override
  public ProfileService get() {
    // DoubleCheck.lazy builds a fresh Lazy on each get. That Lazy calls vgsCollectProvider at most
    // once and returns the same collector on later calls, while the other five arguments are
    // resolved right away in argument order.
    return provideProfileService(module, guardianServiceProvider.get(), profileServiceProvider.get(), coinServiceProvider.get(), checkoutStateProvider.get(), DoubleCheck.lazy(vgsCollectProvider), baseServiceEffectsProvider.get());
  }

  /**
   * create matches the constructor and changes neither argument order nor behavior.
   */
  public static CheckoutModule_ProvideProfileServiceFactory create(CheckoutModule module,
      Provider<GuardianRestApi> guardianServiceProvider,
      Provider<ProfileRestApi> profileServiceProvider,
      Provider<CoinRestApi> coinServiceProvider,
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<VGSCollect> vgsCollectProvider,
      Provider<MutableSharedFlow<BaseServiceEffect>> baseServiceEffectsProvider) {
    return new CheckoutModule_ProvideProfileServiceFactory(module, guardianServiceProvider, profileServiceProvider, coinServiceProvider, checkoutStateProvider, vgsCollectProvider, baseServiceEffectsProvider);
  }

  public static ProfileService provideProfileService(CheckoutModule instance,
      GuardianRestApi guardianService, ProfileRestApi profileService, CoinRestApi coinService,
      CheckoutStateProvider checkoutStateProvider, Lazy<VGSCollect> vgsCollect,
      MutableSharedFlow<BaseServiceEffect> baseServiceEffects) {
    // The module gets the Lazy itself, so whether VGSCollect is ever built depends on the
    // ProfileService. A null service from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService(guardianService, profileService, coinService, checkoutStateProvider, vgsCollect, baseServiceEffects));
  }
}
