/*
 * Declares the view references and the component-binding slot for the view_order_summary layout,
 * leaving setComponentBinding to a subclass. The static inflate and bind methods pass
 * R.layout.view_order_summary to ViewDataBinding, which builds the views and supplies the concrete
 * binding whose constructor fills these fields. The amount rows come as title and amount
 * FastTextComponent pairs, each with a matching shimmer View. They sit beside a RecyclerView of
 * orders, an edit-cancel button and a nested coupon-code binding.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ViewOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout amountShimmerContainer;

  /**
   * couponInfo is itself a binding, not a view, so code reaches the coupon views through its own
   * fields.
   */
  @NonNull
  public final ViewCouponCodeBinding couponInfo;

  @NonNull
  public final FastTextComponent creditsAmount;

  @NonNull
  public final View creditsShimmer;

  @NonNull
  public final FastTextComponent creditsTitle;

  @NonNull
  public final FastTextComponent discountAmount;

  @NonNull
  public final View discountShimmer;

  @NonNull
  public final FastTextComponent discountTitle;

  @NonNull
  public final FastButton editCancel;

  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final FastTextComponent shippingAmount;

  @NonNull
  public final View shippingAmountShimmer;

  @NonNull
  public final FastTextComponent shippingTitle;

  @NonNull
  public final View spacer;

  @NonNull
  public final FastTextComponent subtotalAmount;

  @NonNull
  public final View subtotalShimmer;

  @NonNull
  public final FastTextComponent subtotalTitle;

  @NonNull
  public final FastTextComponent taxAmount;

  @NonNull
  public final View taxShimmer;

  @NonNull
  public final FastTextComponent taxTitle;

  @NonNull
  public final FastTextComponent totalAmount;

  @NonNull
  public final View totalShimmer;

  @NonNull
  public final FastTextComponent totalTitle;

  @Bindable
  protected OrderSummaryComponentBinding mComponentBinding;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable objects the
   * subclass tracks; every view argument is stored unchanged in its final field.
   */
  protected ViewOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout amountShimmerContainer, ViewCouponCodeBinding couponInfo,
      FastTextComponent creditsAmount, View creditsShimmer, FastTextComponent creditsTitle,
      FastTextComponent discountAmount, View discountShimmer, FastTextComponent discountTitle,
      FastButton editCancel, RecyclerView orders, FastTextComponent shippingAmount,
      View shippingAmountShimmer, FastTextComponent shippingTitle, View spacer,
      FastTextComponent subtotalAmount, View subtotalShimmer, FastTextComponent subtotalTitle,
      FastTextComponent taxAmount, View taxShimmer, FastTextComponent taxTitle,
      FastTextComponent totalAmount, View totalShimmer, FastTextComponent totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountShimmerContainer = amountShimmerContainer;
    this.couponInfo = couponInfo;
    this.creditsAmount = creditsAmount;
    this.creditsShimmer = creditsShimmer;
    this.creditsTitle = creditsTitle;
    this.discountAmount = discountAmount;
    this.discountShimmer = discountShimmer;
    this.discountTitle = discountTitle;
    this.editCancel = editCancel;
    this.orders = orders;
    this.shippingAmount = shippingAmount;
    this.shippingAmountShimmer = shippingAmountShimmer;
    this.shippingTitle = shippingTitle;
    this.spacer = spacer;
    this.subtotalAmount = subtotalAmount;
    this.subtotalShimmer = subtotalShimmer;
    this.subtotalTitle = subtotalTitle;
    this.taxAmount = taxAmount;
    this.taxShimmer = taxShimmer;
    this.taxTitle = taxTitle;
    this.totalAmount = totalAmount;
    this.totalShimmer = totalShimmer;
    this.totalTitle = totalTitle;
  }

  /**
   * Implemented by the concrete binding that inflate or bind returns.
   */
  public abstract void setComponentBinding(@Nullable OrderSummaryComponentBinding componentBinding);

  @Nullable
  public OrderSummaryComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it; the default DataBindingComponent is used.
   */
  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, with a component chosen by the caller in place of the default.
   */
  @Deprecated
  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderSummaryBinding>inflateInternal(inflater, R.layout.view_order_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderSummaryBinding>inflateInternal(inflater, R.layout.view_order_summary, null, false, component);
  }

  /**
   * Binds a view already inflated from view_order_summary instead of inflating a new one, and
   * casts the result to this type.
   */
  public static ViewOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderSummaryBinding)bind(component, view, R.layout.view_order_summary);
  }
}
