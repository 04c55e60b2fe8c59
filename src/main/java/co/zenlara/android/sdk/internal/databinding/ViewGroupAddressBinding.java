/*
 * Exposes the views of R.layout.view_group_address as final fields, five input components and one
 * link button, and holds the AddressComponentBinding that feeds them. The inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout id, and they
 * supply DataBindingUtil.getDefaultComponent() when no component is given. Subclasses implement
 * setComponentBinding, and until a value is stored, getComponentBinding returns null.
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

import co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButtonLink;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent;

@SuppressWarnings("unchecked")
public abstract class ViewGroupAddressBinding extends ViewDataBinding {
  @NonNull
  public final FastInputComponent addressField1;

  @NonNull
  public final FastInputComponent addressField2;

  @NonNull
  public final FastInputComponent city;

  @NonNull
  public final FastButtonLink expandAddressField2;

  @NonNull
  public final FastInputComponent state;

  @NonNull
  public final FastInputComponent zipCode;

  /**
   * The bindable value read by getComponentBinding. It stays null until a subclass stores one.
   */
  @Bindable
  protected AddressComponentBinding mComponentBinding;

  /**
   * The subclass passes the number of observed slots it tracks as _localFieldCount. The six views
   * are fixed for the binding's lifetime because the fields are final.
   */
  protected ViewGroupAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastInputComponent addressField1, FastInputComponent addressField2, FastInputComponent city,
      FastButtonLink expandAddressField2, FastInputComponent state, FastInputComponent zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField1 = addressField1;
    this.addressField2 = addressField2;
    this.city = city;
    this.expandAddressField2 = expandAddressField2;
    this.state = state;
    this.zipCode = zipCode;
  }

  /**
   * Abstract, so how a new value is observed and applied to the views is left to the subclass.
   */
  public abstract void setComponentBinding(@Nullable AddressComponentBinding componentBinding);

  @Nullable
  public AddressComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ViewGroupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewGroupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.view_group_address producing a ViewGroupAddressBinding. When
    // attachToRoot is false, the caller must add getRoot() to a parent.
    return (ViewGroupAddressBinding)inflateInternal(inflater, R.layout.view_group_address, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGroupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewGroupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // must be attached by the caller.
    return (ViewGroupAddressBinding)inflateInternal(inflater, R.layout.view_group_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and no new views are created.
   */
  public static ViewGroupAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewGroupAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order here is component, view, layout id, which follows ViewDataBinding.bind
    // rather than this class's own overloads.
    return (ViewGroupAddressBinding)bind(component, view, R.layout.view_group_address);
  }
}
