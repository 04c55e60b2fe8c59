/*
 * Sets the checkoutApi field of an SDKMessageFragment from a Provider of CheckoutApi.
 * injectMembers asks the provider for one value on each call and passes it to the static
 * injectCheckoutApi, which does the plain field write on the instance.
 */
package co.zenlara.android.sdk.checkout.internal.message;

import co.zenlara.android.sdk.internal.service.CheckoutApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SDKMessageFragment_MembersInjector implements MembersInjector<SDKMessageFragment> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  public SDKMessageFragment_MembersInjector(Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  public static MembersInjector<SDKMessageFragment> create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new SDKMessageFragment_MembersInjector(checkoutApiProvider);
  }

  @Override
  public void injectMembers(SDKMessageFragment instance) {
    // get() runs again on every injectMembers call, so whether two fragments end up sharing one
    // CheckoutApi depends on what the provider returns, not on this class.
    injectCheckoutApi(instance, checkoutApiProvider.get());
  }

  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment.checkoutApi")
  public static void injectCheckoutApi(SDKMessageFragment instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }
}
