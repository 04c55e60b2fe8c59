/*
 * Fills the checkoutApi field of an SDKMessageViewModel. injectMembers pulls one CheckoutApi from
 * the provider kept since construction and hands it to the static injectCheckoutApi, which assigns
 * it directly.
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
public final class SDKMessageViewModel_MembersInjector implements MembersInjector<SDKMessageViewModel> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  public SDKMessageViewModel_MembersInjector(Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  public static MembersInjector<SDKMessageViewModel> create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new SDKMessageViewModel_MembersInjector(checkoutApiProvider);
  }

  @Override
  public void injectMembers(SDKMessageViewModel instance) {
    injectCheckoutApi(instance, checkoutApiProvider.get());
  }

  /**
   * Public and static, so code that already holds a CheckoutApi can set the field without a
   * Provider; the argument is written as given, with no null check.
   */
  @InjectedFieldSignature("co.zenlara.android.sdk.checkout.internal.message.SDKMessageViewModel.checkoutApi")
  public static void injectCheckoutApi(SDKMessageViewModel instance, CheckoutApi checkoutApi) {
    instance.checkoutApi = checkoutApi;
  }
}
