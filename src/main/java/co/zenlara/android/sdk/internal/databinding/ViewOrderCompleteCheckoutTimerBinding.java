/*
 * Declares the typed handle for the checkout timer layout: the summary and time-remaining text
 * views plus the bindable component object that supplies their content. Each static factory routes
 * to ViewDataBinding with R.layout.view_order_complete_checkout_timer. setComponentBinding, left
 * to the subclass, stores the object and schedules a rebind.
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

import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteCheckoutTimerComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ViewOrderCompleteCheckoutTimerBinding extends ViewDataBinding {
  @NonNull
  public final FastTextComponent summary;

  @NonNull
  public final FastTextComponent timeRemaining;

  /**
   * Last object passed to setComponentBinding, or null until one is set.
   */
  @Bindable
  protected OrderCompleteCheckoutTimerComponentBinding mComponentBinding;

  /**
   * The views arrive already located; _localFieldCount is the number of observable slots the
   * subclass registers objects in.
   */
  protected ViewOrderCompleteCheckoutTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastTextComponent summary, FastTextComponent timeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.timeRemaining = timeRemaining;
  }

  public abstract void setComponentBinding(
      @Nullable OrderCompleteCheckoutTimerComponentBinding componentBinding);

  @Nullable
  public OrderCompleteCheckoutTimerComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ViewOrderCompleteCheckoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, the usual path when inflating into a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompleteCheckoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewOrderCompleteCheckoutTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_order_complete_checkout_timer, root, attachToRoot, component));
  }

  @NonNull
  public static ViewOrderCompleteCheckoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompleteCheckoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params;
    // the caller must attach getRoot() itself.
    return ((ViewOrderCompleteCheckoutTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_order_complete_checkout_timer, null, false, component));
  }

  public static ViewOrderCompleteCheckoutTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCompleteCheckoutTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (ViewOrderCompleteCheckoutTimerBinding)bind(component, view, R.layout.view_order_complete_checkout_timer);
  }
}
