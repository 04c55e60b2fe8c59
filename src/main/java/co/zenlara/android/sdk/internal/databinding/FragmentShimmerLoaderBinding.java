/*
 * Declares the data-binding holder for the shimmer loader layout. It exposes no view fields and is
 * driven only by a BaseLoaderComponentBinding variable. The setter is abstract, so a concrete
 * subclass chosen by the data binding library can register for changes and rebind, while
 * getComponentBinding returns the value last stored. Every inflate and bind overload ends in the
 * library with this layout's ID. The overloads without a component argument pass the library's
 * default component.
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

import co.zenlara.android.sdk.checkout.internal.anim.BaseLoaderComponentBinding;
import co.zenlara.android.sdk.internal.R;

public abstract class FragmentShimmerLoaderBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a value, so getComponentBinding may return null.
   */
  @Bindable
  protected BaseLoaderComponentBinding mComponentBinding;

  protected FragmentShimmerLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no views to store, so only the library's bookkeeping arguments are passed on.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComponentBinding(@Nullable BaseLoaderComponentBinding componentBinding);

  @Nullable
  public BaseLoaderComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static FragmentShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, honours attachToRoot and returns the concrete binding
    // registered for this layout.
    return ViewDataBinding.<FragmentShimmerLoaderBinding>inflateInternal(inflater, R.layout.fragment_shimmer_loader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentShimmerLoaderBinding>inflateInternal(inflater, R.layout.fragment_shimmer_loader, null, false, component);
  }

  public static FragmentShimmerLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShimmerLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete class from this layout ID. The cast assumes the view was
    // inflated from fragment_shimmer_loader.
    return (FragmentShimmerLoaderBinding)bind(component, view, R.layout.fragment_shimmer_loader);
  }
}
