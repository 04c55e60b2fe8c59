/*
 * Declares the abstract data-binding class for the item_shipping_option layout. It holds the radio
 * button and two text views, plus the ShippingOptionsItemComponentBinding model that a subclass
 * sets and binds. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no binding component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsItemComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemShippingOptionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton optionSelector;

  @NonNull
  public final FastTextComponent shippingPrice;

  @NonNull
  public final FastTextComponent title;

  /**
   * Assigned only by the subclass; getComponentBinding just returns it, so it reads null until a
   * model has been set.
   */
  @Bindable
  protected ShippingOptionsItemComponentBinding mComponentBinding;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks, passed straight to
   * the base class.
   */
  protected ItemShippingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton optionSelector, FastTextComponent shippingPrice, FastTextComponent title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionSelector = optionSelector;
    this.shippingPrice = shippingPrice;
    this.title = title;
  }

  public abstract void setComponentBinding(@Nullable ShippingOptionsItemComponentBinding componentBinding);

  @Nullable
  public ShippingOptionsItemComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ItemShippingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShippingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShippingOptionBinding>inflateInternal(inflater, R.layout.item_shipping_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShippingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShippingOptionBinding>inflateInternal(inflater, R.layout.item_shipping_option, null, false, component);
  }

  public static ItemShippingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id, and the result is cast to
    // this class.
    return (ItemShippingOptionBinding) bind(component, view, R.layout.item_shipping_option);
  }
}
