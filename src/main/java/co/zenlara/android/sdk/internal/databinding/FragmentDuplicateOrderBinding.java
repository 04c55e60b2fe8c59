/*
 * An abstract data-binding base for the duplicate-order layout that holds its views and the
 * @Bindable model field mComponentBinding. A subclass supplies setComponentBinding, which stores
 * and observes the model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_duplicate_order. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones let the caller supply a component object directly.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragmentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class FragmentDuplicateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIdLogo;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final FastButton buyAgain;

  @NonNull
  public final FastButton cancelButton;

  @NonNull
  public final RecyclerView duplicateList;

  @NonNull
  public final FastTextComponent duplicateSummary;

  @NonNull
  public final FastTextComponent duplicateTitle;

  @NonNull
  public final NestedScrollView scrollable;

  /**
   * Written only by the subclass's setComponentBinding and read by getComponentBinding. It stays
   * null until a model is set.
   */
  @Bindable
  protected DuplicateOrderFragmentBinding mComponentBinding;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable objects the
   * subclass can register by local field id.
   */
  protected FragmentDuplicateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIdLogo, LinearLayoutCompat buttonContainer, FastButton buyAgain,
      FastButton cancelButton, RecyclerView duplicateList, FastTextComponent duplicateSummary,
      FastTextComponent duplicateTitle, NestedScrollView scrollable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIdLogo = appIdLogo;
    this.buttonContainer = buttonContainer;
    this.buyAgain = buyAgain;
    this.cancelButton = cancelButton;
    this.duplicateList = duplicateList;
    this.duplicateSummary = duplicateSummary;
    this.duplicateTitle = duplicateTitle;
    this.scrollable = scrollable;
  }

  /**
   * Implementations store the model in mComponentBinding, observe it and request a rebind; null
   * clears the model.
   */
  public abstract void setComponentBinding(
      @Nullable DuplicateOrderFragmentBinding componentBinding);

  /**
   * Returns whatever was last set, or null if setComponentBinding has not been called.
   */
  @Nullable
  public DuplicateOrderFragmentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static FragmentDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout,
    // which extends this type.
    return (FragmentDuplicateOrderBinding)ViewDataBinding.<FragmentDuplicateOrderBinding>inflateInternal(inflater, R.layout.fragment_duplicate_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the returned root view is not yet part of any
    // hierarchy.
    return (FragmentDuplicateOrderBinding)ViewDataBinding.<FragmentDuplicateOrderBinding>inflateInternal(inflater, R.layout.fragment_duplicate_order, null, false, component);
  }

  public static FragmentDuplicateOrderBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_duplicate_order view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentDuplicateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, so the view must come from
    // fragment_duplicate_order for the cast to succeed.
    return (FragmentDuplicateOrderBinding)bind(component, view, R.layout.fragment_duplicate_order);
  }
}
