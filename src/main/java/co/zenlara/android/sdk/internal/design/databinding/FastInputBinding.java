/*
 * Abstract data-binding class for the fast_input layout, exposing its edit text, outlined text
 * field and title, plus a bindable FastInputComponentBinding. The inflate overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with R.layout.fast_input. bind follows the
 * same pattern and casts the object built for R.layout.fast_input. Setting the component binding
 * is left abstract for a concrete subclass to implement.
 */
package co.zenlara.android.sdk.internal.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.design.R;
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FastInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout outlineTextField;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The getter returns this field directly; it stays null until something assigns it.
   */
  @Bindable
  protected FastInputComponentBinding mComponentBinding;

  protected FastInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout outlineTextField, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.outlineTextField = outlineTextField;
    this.title = title;
  }

  /**
   * Abstract, so each concrete subclass decides how a new or null component binding is stored and
   * applied to the views.
   */
  public abstract void setComponentBinding(@Nullable FastInputComponentBinding componentBinding);

  @Nullable
  public FastInputComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static FastInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may still be supplied, which lets the inflater size the
    // layout from the parent without adding it.
    return ViewDataBinding.<FastInputBinding>inflateInternal(inflater, R.layout.fast_input, root, attachToRoot, component);
  }

  @NonNull
  public static FastInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view has no parent
    // until the caller adds it.
    return ViewDataBinding.<FastInputBinding>inflateInternal(inflater, R.layout.fast_input, null, false, component);
  }

  public static FastInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the fast_input binding, and the result is cast to this abstract type;
    // a root tagged for a different layout surfaces as an IllegalArgumentException from the
    // mapper.
    return (FastInputBinding)bind(component, view, R.layout.fast_input);
  }
}
