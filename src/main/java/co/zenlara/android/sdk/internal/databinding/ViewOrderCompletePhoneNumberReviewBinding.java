/*
 * Typed holder for the phone number review layout. It exposes the edit button, icon, phone number
 * and title views as final fields and keeps the current
 * OrderCompletePhoneNumberReviewComponentBinding model. Static inflate and bind methods build an
 * instance from view_order_complete_phone_number_review through ViewDataBinding. A concrete
 * subclass supplies setComponentBinding and the code that updates the views.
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

import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponent;
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompletePhoneNumberReviewComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ViewOrderCompletePhoneNumberReviewBinding extends ViewDataBinding {
  @NonNull
  public final FastButton edit;

  @NonNull
  public final OrderCompleteIconWithCircularBackgroundComponent icon;

  @NonNull
  public final FastTextComponent phoneNumber;

  @NonNull
  public final FastTextComponent title;

  @Bindable
  protected OrderCompletePhoneNumberReviewComponentBinding mComponentBinding;

  /**
   * The views arrive already located by the subclass. _localFieldCount is how many observable
   * slots the base class reserves.
   */
  protected ViewOrderCompletePhoneNumberReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastButton edit, OrderCompleteIconWithCircularBackgroundComponent icon,
      FastTextComponent phoneNumber, FastTextComponent title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.icon = icon;
    this.phoneNumber = phoneNumber;
    this.title = title;
  }

  public abstract void setComponentBinding(
      @Nullable OrderCompletePhoneNumberReviewComponentBinding ComponentBinding);

  @Nullable
  public OrderCompletePhoneNumberReviewComponentBinding getComponentBinding() {
    // Returns null until a model has been set, or after it has been set to null.
    return mComponentBinding;
  }

  @NonNull
  public static ViewOrderCompletePhoneNumberReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompletePhoneNumberReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (ViewOrderCompletePhoneNumberReviewBinding)ViewDataBinding.<ViewOrderCompletePhoneNumberReviewBinding>inflateInternal(inflater, R.layout.view_order_complete_phone_number_review, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderCompletePhoneNumberReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompletePhoneNumberReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is always a detached view.
    return (ViewOrderCompletePhoneNumberReviewBinding)ViewDataBinding.<ViewOrderCompletePhoneNumberReviewBinding>inflateInternal(inflater, R.layout.view_order_complete_phone_number_review, null, false, component);
  }

  public static ViewOrderCompletePhoneNumberReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCompletePhoneNumberReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the framework choose the matching binding. The cast assumes the view came
    // from view_order_complete_phone_number_review.
    return (ViewOrderCompletePhoneNumberReviewBinding)bind(component, view, R.layout.view_order_complete_phone_number_review);
  }
}
