/*
 * Declares the binding for the view_address_component layout: five address input fields exposed as
 * final views, the SimplifiedAddressComponentBinding variable they read from, and static inflate
 * and bind entry points. Every overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setComponentBinding and the
 * rebind logic.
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

import co.zenlara.android.sdk.checkout.internal.components.address.SimplifiedAddressComponentBinding;
import co.zenlara.android.sdk.internal.R;

public abstract class ViewAddressComponentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent addressField1;

  @NonNull
  public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent addressField2;

  @NonNull
  public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent city;

  @NonNull
  public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent state;

  @NonNull
  public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent zipCode;

  @Bindable
  protected SimplifiedAddressComponentBinding mComponentBinding;

  protected ViewAddressComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent addressField1,
      co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent addressField2,
      co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent city,
      co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent state,
      co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent zipCode) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField1 = addressField1;
    this.addressField2 = addressField2;
    this.city = city;
    this.state = state;
    this.zipCode = zipCode;
  }

  public abstract void setComponentBinding(@Nullable SimplifiedAddressComponentBinding componentBinding);

  @Nullable
  public SimplifiedAddressComponentBinding getComponentBinding() {
    // Returns whatever the last setComponentBinding stored, or null until one has been set.
    return mComponentBinding;
  }

  @NonNull
  public static ViewAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAddressComponentBinding>inflateInternal(inflater, R.layout.view_address_component, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddressComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddressComponentBinding>inflateInternal(inflater, R.layout.view_address_component, null, false, component);
  }

  public static ViewAddressComponentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewAddressComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the library which binding to build.
    return (ViewAddressComponentBinding)bind(component, view, R.layout.view_address_component);
  }
}
