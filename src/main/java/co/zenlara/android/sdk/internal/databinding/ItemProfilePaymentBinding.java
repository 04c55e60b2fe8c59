/*
 * Declares the typed handle for the payment profile row: the row's views, its bindable
 * ProfileItemPaymentBinding model, and static helpers that inflate or bind the
 * item_profile_payment layout. setComponentBinding is abstract, so a subclass must push the model
 * into the views.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPaymentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemProfilePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final FastTextComponent defaultLabel;

  @NonNull
  public final Guideline editGuideline;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FastTextComponent last4;

  @NonNull
  public final AppCompatImageView pencil;

  @NonNull
  public final AppCompatImageView selectionDrawable;

  @Bindable
  protected ProfileItemPaymentBinding mComponentBinding;

  protected ItemProfilePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardIcon, FastTextComponent defaultLabel, Guideline editGuideline,
      View emptyView, FastTextComponent last4, AppCompatImageView pencil,
      AppCompatImageView selectionDrawable) {
    // _localFieldCount is the number of objects the subclass observes, and it is passed straight
    // to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.defaultLabel = defaultLabel;
    this.editGuideline = editGuideline;
    this.emptyView = emptyView;
    this.last4 = last4;
    this.pencil = pencil;
    this.selectionDrawable = selectionDrawable;
  }

  /**
   * A subclass must store the model in mComponentBinding, because getComponentBinding returns that
   * field.
   */
  public abstract void setComponentBinding(@Nullable ProfileItemPaymentBinding componentBinding);

  @Nullable
  public ProfileItemPaymentBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ItemProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemProfilePaymentBinding>inflateInternal(inflater, R.layout.item_profile_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant has no parent, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemProfilePaymentBinding>inflateInternal(inflater, R.layout.item_profile_payment, null, false, component);
  }

  public static ItemProfilePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfilePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // item_profile_payment.
    return (ItemProfilePaymentBinding) bind(component, view, R.layout.item_profile_payment);
  }
}
