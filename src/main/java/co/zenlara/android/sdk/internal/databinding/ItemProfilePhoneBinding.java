/*
 * Holds the views of the phone row layout and its ProfileItemPhoneBinding model, and creates
 * instances either by inflating item_profile_phone or by binding a view already inflated from it.
 * Subclasses supply setComponentBinding; getComponentBinding returns whatever mComponentBinding
 * holds, which is null until a model is stored.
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

import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemPhoneBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemProfilePhoneBinding extends ViewDataBinding {
  @NonNull
  public final FastTextComponent defaultLabel;

  @NonNull
  public final Guideline editGuideline;

  @NonNull
  public final View emptyView;

  @NonNull
  public final AppCompatImageView pencil;

  @NonNull
  public final FastTextComponent phone;

  @NonNull
  public final AppCompatImageView selectionDrawable;

  @Bindable
  protected ProfileItemPhoneBinding mComponentBinding;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses; the views
   * arrive already found, and each is stored once in a final field.
   */
  protected ItemProfilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastTextComponent defaultLabel, Guideline editGuideline, View emptyView,
      AppCompatImageView pencil, FastTextComponent phone, AppCompatImageView selectionDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLabel = defaultLabel;
    this.editGuideline = editGuideline;
    this.emptyView = emptyView;
    this.pencil = pencil;
    this.phone = phone;
    this.selectionDrawable = selectionDrawable;
  }

  public abstract void setComponentBinding(
      @Nullable ProfileItemPhoneBinding componentBinding);

  @Nullable
  public ProfileItemPhoneBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ItemProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
    // they behave like the component forms with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false the row is returned
    // without being added to root.
    return ViewDataBinding.<ItemProfilePhoneBinding>inflateInternal(inflater, R.layout.item_profile_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent, so it passes null and false and the row comes back detached.
    return ViewDataBinding.<ItemProfilePhoneBinding>inflateInternal(inflater, R.layout.item_profile_phone, null, false, component);
  }

  public static ItemProfilePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfilePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of item_profile_phone instead of inflating a new one; the cast
    // expects the binding found for that layout to be of this type.
    return (ItemProfilePhoneBinding)bind(component, view, R.layout.item_profile_phone);
  }
}
