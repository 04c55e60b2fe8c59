/*
 * Exposes the views of R.layout.view_credit_card_component as final fields and holds the
 * SimplifiedCreditCardComponentBinding that feeds them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 * ViewCreditCardComponentBindingImpl supplies setComponentBinding and the refresh logic, so the
 * views show data only after a component binding is set and the bindings run.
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

import co.zenlara.android.sdk.checkout.internal.components.databinding.SimplifiedCreditCardComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

@SuppressWarnings("unchecked")
public abstract class ViewCreditCardComponentBinding extends ViewDataBinding {
  @NonNull
  public final SimplifiedFastInputComponent creditCardNumber;

  @NonNull
  public final SimplifiedFastInputComponent cvv;

  @NonNull
  public final SimplifiedFastInputComponent expiration;

  @NonNull
  public final FastTextComponent tokenizedCardNumber;

  @NonNull
  public final FastTextComponent tokenizedCvc;

  @NonNull
  public final SimplifiedFastInputComponent zipCode;

  /**
   * Holds the last value given to setComponentBinding. It is null until then, and
   * getComponentBinding returns that null unchanged.
   */
  @Bindable
  protected SimplifiedCreditCardComponentBinding mComponentBinding;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, and
   * ViewCreditCardComponentBindingImpl passes 7. The six views are assigned once here and stay
   * fixed because the fields are final.
   */
  protected ViewCreditCardComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimplifiedFastInputComponent creditCardNumber, SimplifiedFastInputComponent cvv,
      SimplifiedFastInputComponent expiration, FastTextComponent tokenizedCardNumber,
      FastTextComponent tokenizedCvc, SimplifiedFastInputComponent zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardNumber = creditCardNumber;
    this.cvv = cvv;
    this.expiration = expiration;
    this.tokenizedCardNumber = tokenizedCardNumber;
    this.tokenizedCvc = tokenizedCvc;
    this.zipCode = zipCode;
  }

  /**
   * Abstract because setting the value must also register for its change events and schedule a
   * rebind, which the subclass does.
   */
  public abstract void setComponentBinding(@Nullable SimplifiedCreditCardComponentBinding componentBinding);

  @Nullable
  public SimplifiedCreditCardComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ViewCreditCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewCreditCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.view_credit_card_component mapping to this binding type. When
    // attachToRoot is false, root only supplies layout parameters.
    return (ViewCreditCardComponentBinding)inflateInternal(inflater, R.layout.view_credit_card_component, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreditCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewCreditCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view group
    // itself.
    return (ViewCreditCardComponentBinding)inflateInternal(inflater, R.layout.view_credit_card_component, null, false, component);
  }

  public static ViewCreditCardComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewCreditCardComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one. The result is
    // cast the same way as in the inflate overloads.
    return (ViewCreditCardComponentBinding)bind(component, view, R.layout.view_credit_card_component);
  }
}
