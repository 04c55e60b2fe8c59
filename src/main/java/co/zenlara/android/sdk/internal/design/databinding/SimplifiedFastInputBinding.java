/*
 * Holds the three views of the simplified fast input layout and the component binding object that
 * feeds them. It builds instances either by inflating that layout or by binding a view that is
 * already inflated. Every inflate and bind path ends in the data binding library, which picks the
 * concrete subclass. The abstract setter leaves it to that subclass to register for change events
 * and to schedule a rebind.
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
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SimplifiedFastInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout outlineTextField;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The object whose properties drive the views; it stays null until a caller sets it, and
   * getComponentBinding returns it as stored.
   */
  @Bindable
  protected SimplifiedFastInputComponentBinding mComponentBinding;

  protected SimplifiedFastInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout outlineTextField, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.outlineTextField = outlineTextField;
    this.title = title;
  }

  /**
   * Implementations store the value and also schedule a rebind; writing mComponentBinding directly
   * skips that step, so the views would not update.
   */
  public abstract void setComponentBinding(
      @Nullable SimplifiedFastInputComponentBinding componentBinding);

  @Nullable
  public SimplifiedFastInputComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static SimplifiedFastInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplifiedFastInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimplifiedFastInputBinding>inflateInternal(inflater, R.layout.simplified_fast_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SimplifiedFastInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplifiedFastInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<SimplifiedFastInputBinding>inflateInternal(inflater, R.layout.simplified_fast_input, null, false, bindingComponent);
  }

  public static SimplifiedFastInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimplifiedFastInputBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library can pick the binding class that matches the view; the
    // result is then cast to this type.
    return (SimplifiedFastInputBinding)bind(bindingComponent, view, R.layout.simplified_fast_input);
  }
}
