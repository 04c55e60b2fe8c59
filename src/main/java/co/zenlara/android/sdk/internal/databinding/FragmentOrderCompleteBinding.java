/*
 * Binds the order-complete layout, whose root is a NestedScrollView, to its seven review and
 * summary components. Both inflate overloads inflate the layout detached and pass the root to
 * bind. bind resolves each component by id in a fixed order, stops at the first one missing and
 * throws with that component's resource name. A successful bind yields a binding whose component
 * fields are all final and non-null.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponent;
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteCheckoutTimerComponent;
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponent;
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponent;
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponent;
import co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionsComponent;
import co.zenlara.android.sdk.checkout.internal.components.ui.view.OrderSummaryComponent;
import co.zenlara.android.sdk.internal.R;

public final class FragmentOrderCompleteBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll container. bind casts the given
   * view to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OrderCompleteAddressReviewComponent addressSummary;

  @NonNull
  public final OrderCompleteCheckoutTimerComponent countdown;

  @NonNull
  public final OrderCompleteHeaderComponent header;

  @NonNull
  public final OrderSummaryComponent orderSummary;

  @NonNull
  public final OrderCompletePaymentMethodReviewComponent paymentMethodSummary;

  @NonNull
  public final OrderCompletePhoneNumberReviewComponent phoneNumberSummary;

  @NonNull
  public final ShippingOptionsComponent shippingOptions;

  /**
   * Only bind calls this, after confirming that every component exists.
   */
  private FragmentOrderCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull OrderCompleteAddressReviewComponent addressSummary,
      @NonNull OrderCompleteCheckoutTimerComponent countdown,
      @NonNull OrderCompleteHeaderComponent header, @NonNull OrderSummaryComponent orderSummary,
      @NonNull OrderCompletePaymentMethodReviewComponent paymentMethodSummary,
      @NonNull OrderCompletePhoneNumberReviewComponent phoneNumberSummary,
      @NonNull ShippingOptionsComponent shippingOptions) {
    this.rootView = rootView;
    this.addressSummary = addressSummary;
    this.countdown = countdown;
    this.header = header;
    this.orderSummary = orderSummary;
    this.paymentMethodSummary = paymentMethodSummary;
    this.phoneNumberSummary = phoneNumberSummary;
    this.shippingOptions = shippingOptions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so bind receives the layout root instead of the
    // parent. The addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The label lets any failed lookup jump past the constructor to the error path. id then
    // carries the id of the view that was null, and the checks stop at the first missing one.
    missingId: {
      id = R.id.address_summary;
      OrderCompleteAddressReviewComponent addressSummary = ViewBindings.findChildViewById(rootView, id);
      if (addressSummary == null) {
        break missingId;
      }

      id = R.id.countdown;
      OrderCompleteCheckoutTimerComponent countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.header;
      OrderCompleteHeaderComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.order_summary;
      OrderSummaryComponent orderSummary = ViewBindings.findChildViewById(rootView, id);
      if (orderSummary == null) {
        break missingId;
      }

      id = R.id.payment_method_summary;
      OrderCompletePaymentMethodReviewComponent paymentMethodSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSummary == null) {
        break missingId;
      }

      id = R.id.phone_number_summary;
      OrderCompletePhoneNumberReviewComponent phoneNumberSummary = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSummary == null) {
        break missingId;
      }

      id = R.id.shipping_options;
      ShippingOptionsComponent shippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptions == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. A root that is not a NestedScrollView
      // fails this cast with a ClassCastException.
      return new FragmentOrderCompleteBinding((NestedScrollView) rootView, addressSummary, countdown,
          header, orderSummary, paymentMethodSummary, phoneNumberSummary, shippingOptions);
    }
    // Resolves the id recorded before the break to its resource name for the message. For example,
    // if the countdown view was absent, the message carries the resource name of R.id.countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
