/*
 * Typed holder for the payment method review layout. It exposes the card icon, edit button,
 * header, icon and last4 views as final fields and keeps the current
 * OrderCompletePaymentMethodReviewComponentBinding model. Static inflate and bind methods build an
 * instance from the layout resource through ViewDataBinding. A concrete subclass supplies
 * setComponentBinding and the code that updates the views.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponent;
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePaymentMethodReviewComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ViewOrderCompletePaymentMethodReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final FastButton edit;

  @NonNull
  public final FastTextComponent header;

  @NonNull
  public final OrderCompleteIconWithCircularBackgroundComponent icon;

  @NonNull
  public final FastTextComponent last4;

  @Bindable
  protected OrderCompletePaymentMethodReviewComponentBinding mComponentBinding;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the base class reserves for that subclass.
   */
  protected ViewOrderCompletePaymentMethodReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cardIcon, FastButton edit, FastTextComponent header,
      OrderCompleteIconWithCircularBackgroundComponent icon, FastTextComponent last4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.edit = edit;
    this.header = header;
    this.icon = icon;
    this.last4 = last4;
  }

  public abstract void setComponentBinding(
      @Nullable OrderCompletePaymentMethodReviewComponentBinding ComponentBinding);

  @Nullable
  public OrderCompletePaymentMethodReviewComponentBinding getComponentBinding() {
    // Returns null until a model has been set, or after it has been set to null.
    return mComponentBinding;
  }

  @NonNull
  public static ViewOrderCompletePaymentMethodReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompletePaymentMethodReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the view is added to root.
    return (ViewOrderCompletePaymentMethodReviewBinding)ViewDataBinding.<ViewOrderCompletePaymentMethodReviewBinding>inflateInternal(inflater, R.layout.view_order_complete_payment_method_review, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderCompletePaymentMethodReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompletePaymentMethodReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is always a detached view.
    return (ViewOrderCompletePaymentMethodReviewBinding)ViewDataBinding.<ViewOrderCompletePaymentMethodReviewBinding>inflateInternal(inflater, R.layout.view_order_complete_payment_method_review, null, false, component);
  }

  public static ViewOrderCompletePaymentMethodReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCompletePaymentMethodReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the framework choose the matching binding. The cast assumes the view
    // really came from view_order_complete_payment_method_review.
    return (ViewOrderCompletePaymentMethodReviewBinding)bind(component, view, R.layout.view_order_complete_payment_method_review);
  }
}
