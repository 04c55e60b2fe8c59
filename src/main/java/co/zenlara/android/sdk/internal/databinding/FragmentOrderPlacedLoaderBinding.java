/*
 * Declares the data-binding holder for the order-placed loader layout: five exposed views plus a
 * bindable componentBinding variable. Every inflate overload ends in the data-binding library's
 * inflateInternal with this layout's id, and every bind overload ends in ViewDataBinding's bind
 * with the same id. The shorter overloads pass DataBindingUtil's default component. Setting the
 * variable is left abstract.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderFragmentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class FragmentOrderPlacedLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final View circle;

  @NonNull
  public final ProgressBar orderProgress;

  @NonNull
  public final FastTextComponent progressText;

  @NonNull
  public final ImageView sparks;

  @Bindable
  protected OrderPlacedLoaderFragmentBinding mComponentBinding;

  protected FragmentOrderPlacedLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkmark, View circle, ProgressBar orderProgress,
      FastTextComponent progressText, ImageView sparks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.circle = circle;
    this.orderProgress = orderProgress;
    this.progressText = progressText;
    this.sparks = sparks;
  }

  /**
   * Abstract, so a concrete subclass decides how a new value is stored and applied to the views.
   */
  public abstract void setComponentBinding(@Nullable OrderPlacedLoaderFragmentBinding componentBinding);

  @Nullable
  public OrderPlacedLoaderFragmentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static FragmentOrderPlacedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, if any, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentOrderPlacedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding as this type. Unlike the
    // detached inflate of the view-binding classes, attachToRoot is passed straight through here.
    return ViewDataBinding.<FragmentOrderPlacedLoaderBinding>inflateInternal(inflater, R.layout.fragment_order_placed_loader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPlacedLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes through the overload that inflates with no root and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentOrderPlacedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the view is inflated detached.
    return ViewDataBinding.<FragmentOrderPlacedLoaderBinding>inflateInternal(inflater, R.layout.fragment_order_placed_loader, null, false, component);
  }

  public static FragmentOrderPlacedLoaderBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentOrderPlacedLoaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the given component and this layout's id, then
    // narrows the result to this type.
    return (FragmentOrderPlacedLoaderBinding)bind(component, view, R.layout.fragment_order_placed_loader);
  }
}
