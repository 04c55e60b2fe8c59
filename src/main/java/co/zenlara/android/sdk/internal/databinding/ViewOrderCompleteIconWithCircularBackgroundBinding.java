/*
 * Abstract binding for the order-complete icon-with-circular-background layout. It exposes no view
 * fields, only an OrderCompleteIconWithCircularBackgroundComponentBinding. Its inflate and bind
 * methods pass the view_order_complete_icon_with_circular_background layout id to ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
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

import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponentBinding;
import co.zenlara.android.sdk.internal.R;

public abstract class ViewOrderCompleteIconWithCircularBackgroundBinding extends ViewDataBinding {
  /**
   * Model read when rebinding; it is changed through setComponentBinding.
   */
  @Bindable
  protected OrderCompleteIconWithCircularBackgroundComponentBinding mComponentBinding;

  /**
   * No views are passed in, only the number of observable fields that a subclass tracks.
   */
  protected ViewOrderCompleteIconWithCircularBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to a subclass to implement; null is accepted.
   */
  public abstract void setComponentBinding(
      @Nullable OrderCompleteIconWithCircularBackgroundComponentBinding componentBinding);

  @Nullable
  public OrderCompleteIconWithCircularBackgroundComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ViewOrderCompleteIconWithCircularBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompleteIconWithCircularBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderCompleteIconWithCircularBackgroundBinding>inflateInternal(inflater, R.layout.view_order_complete_icon_with_circular_background, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not yet part of any hierarchy.
   */
  @NonNull
  public static ViewOrderCompleteIconWithCircularBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompleteIconWithCircularBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderCompleteIconWithCircularBackgroundBinding>inflateInternal(inflater, R.layout.view_order_complete_icon_with_circular_background, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating a new one.
   */
  public static ViewOrderCompleteIconWithCircularBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCompleteIconWithCircularBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOrderCompleteIconWithCircularBackgroundBinding)bind(component, view, R.layout.view_order_complete_icon_with_circular_background);
  }
}
