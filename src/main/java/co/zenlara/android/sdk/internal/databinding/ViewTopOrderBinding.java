/*
 * Defines the public type for the top-order layout binding: two text views for the order total
 * label and the price, plus a bindable TopOrderComponentBinding model. Subclasses supply the
 * setter for that model. Each inflate and bind overload ends in ViewDataBinding with the
 * view_top_order layout, and the overloads without a component argument pass DataBindingUtil's
 * default component.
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

import co.zenlara.android.sdk.checkout.internal.components.databinding.TopOrderComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ViewTopOrderBinding extends ViewDataBinding {
  @NonNull
  public final FastTextComponent orderTotalLabel;

  @NonNull
  public final FastTextComponent price;

  @Bindable
  protected TopOrderComponentBinding mComponentBinding;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; the two
   * view references come from the mapped layout.
   */
  protected ViewTopOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastTextComponent orderTotalLabel, FastTextComponent price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTotalLabel = orderTotalLabel;
    this.price = price;
  }

  /**
   * The concrete subclass stores the model in mComponentBinding and schedules a rebind.
   */
  public abstract void setComponentBinding(@Nullable TopOrderComponentBinding componentBinding);

  @Nullable
  public TopOrderComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ViewTopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopOrderBinding>inflateInternal(inflater, R.layout.view_top_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the view.
   */
  @NonNull
  public static ViewTopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopOrderBinding>inflateInternal(inflater, R.layout.view_top_order, null, false, component);
  }

  /**
   * The view must be the root of a view_top_order layout for the cast to this type to hold.
   */
  public static ViewTopOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopOrderBinding)bind(component, view, R.layout.view_top_order);
  }
}
