/*
 * Sets three fields of an existing FastSignOutUtil: a CheckoutStateProvider, a CheckoutApi and a
 * ProfileService. Each comes from a Provider stored at construction. injectMembers gets one value
 * from each provider per call and hands it to a static setter that assigns one field. The setters
 * are public, so a single field can be replaced without going through injectMembers.
 */
package co.zenlara.android.sdk.internal;

import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService;
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider;
import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FastSignOutUtil_MembersInjector implements MembersInjector<FastSignOutUtil> {
  /**
   * A Provider of CheckoutStateProvider. Unlike the other two fields, its name carries no extra
   * Provider suffix, so checkoutStateProvider.get() yields the CheckoutStateProvider value itself.
   */
  private final Provider<CheckoutStateProvider> checkoutStateProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public FastSignOutUtil_MembersInjector(Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.checkoutStateProvider = checkoutStateProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<FastSignOutUtil> create(
      Provider<CheckoutStateProvider> checkoutStateProvider,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new FastSignOutUtil_MembersInjector(checkoutStateProvider, checkoutApiProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(FastSignOutUtil instance) {
    // Order is state, then API, then profile service. A get() that throws leaves the earlier
    // fields already assigned and the later ones unset.
    injectCheckoutStateProvider(instance, checkoutStateProvider.get());
    injectCheckoutApi(instance, checkoutApiProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.internal.FastSignOutUtil.checkoutStateProvider")
  public static void injectCheckoutStateProvider(FastSignOutUtil instance,
      CheckoutStateProvider checkoutStateProvider) {
    instance.checkoutStateProvider = checkoutStateProvider;
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.internal.FastSignOutUtil.checkoutApi")
  public static void injectCheckoutApi(FastSignOutUtil instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }

  /**
   * Writes the given ProfileService straight into the instance field. Calling it again overwrites
   * the earlier value.
   */
  @InjectedFieldSignature("co.zenlara.android.sdk.internal.FastSignOutUtil.profileService")
  public static void injectProfileService(FastSignOutUtil instance, ProfileService profileService) {
    instance.profileService = profileService;
  }
}
