/*
 * Declares the typed handle for the order-complete address review layout. It holds five public
 * view fields: the address, name and title texts, the edit button and the icon. It also holds the
 * bindable component object that feeds them. Every static inflate and bind factory routes into
 * ViewDataBinding with R.layout.view_order_complete_address_review. The subclass's
 * setComponentBinding stores the object and schedules a rebind, and getComponentBinding returns
 * whatever was last stored.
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

import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteAddressReviewComponentBinding;
import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteIconWithCircularBackgroundComponent;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ViewOrderCompleteAddressReviewBinding extends ViewDataBinding {
  @NonNull
  public final FastTextComponent address;

  @NonNull
  public final FastButton edit;

  @NonNull
  public final OrderCompleteIconWithCircularBackgroundComponent icon;

  @NonNull
  public final FastTextComponent name;

  @NonNull
  public final FastTextComponent title;

  /**
   * Last object passed to setComponentBinding, or null until one is set; the subclass reads it
   * both when binding views and when handling edit clicks.
   */
  @Bindable
  protected OrderCompleteAddressReviewComponentBinding mComponentBinding;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass will register objects in.
   */
  protected ViewOrderCompleteAddressReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastTextComponent address, FastButton edit,
      OrderCompleteIconWithCircularBackgroundComponent icon, FastTextComponent name,
      FastTextComponent title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.edit = edit;
    this.icon = icon;
    this.name = name;
    this.title = title;
  }

  public abstract void setComponentBinding(
      @Nullable OrderCompleteAddressReviewComponentBinding componentBinding);

  @Nullable
  public OrderCompleteAddressReviewComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ViewOrderCompleteAddressReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so this is the usual entry point when
    // inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompleteAddressReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which views fill the fields, and the result is cast to this
    // type.
    return ((ViewOrderCompleteAddressReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_order_complete_address_review, root, attachToRoot, component));
  }

  @NonNull
  public static ViewOrderCompleteAddressReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompleteAddressReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached and without parent layout
    // params, so the caller must add getRoot() to the hierarchy itself.
    return ((ViewOrderCompleteAddressReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_order_complete_address_review, null, false, component));
  }

  public static ViewOrderCompleteAddressReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCompleteAddressReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ViewOrderCompleteAddressReviewBinding)bind(component, view, R.layout.view_order_complete_address_review);
  }
}
