/*
 * Declares the binding type for the fast_pin layout. It exposes the edit text and the outlined
 * text field, and holds the PinComponentBinding model that a subclass binds to them. The static
 * inflate and bind methods create an instance from the layout resource or from an already inflated
 * view, using the default binding component unless one is passed in.
 */
package co.zenlara.android.sdk.internal.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.design.R;
import co.zenlara.android.sdk.internal.design.component.pin.PinComponentBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FastPinBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout outlineTextField;

  /**
   * Stays null until a subclass's setComponentBinding stores a model.
   */
  @Bindable
  protected PinComponentBinding mComponentBinding;

  protected FastPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout outlineTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.outlineTextField = outlineTextField;
  }

  public abstract void setComponentBinding(@Nullable PinComponentBinding ComponentBinding);

  @Nullable
  public PinComponentBinding getComponentBinding() {
    // Returns null if no model has been set.
    return mComponentBinding;
  }

  @NonNull
  public static FastPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<FastPinBinding>inflateInternal(inflater, R.layout.fast_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FastPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FastPinBinding>inflateInternal(inflater, R.layout.fast_pin, null, false, component);
  }

  public static FastPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to a binding other than FastPinBinding.
    return (FastPinBinding)bind(component, view, R.layout.fast_pin);
  }
}
