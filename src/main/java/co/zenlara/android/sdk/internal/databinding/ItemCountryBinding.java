/*
 * Abstract binding for the item_country layout. It exposes the root ConstraintLayout, the icon
 * ImageView and the FastTextComponent title as final fields, and holds one bindable
 * CountryItemBinding variable that a concrete subclass applies to those views. Callers get an
 * instance through the static inflate or bind methods. These resolve R.layout.item_country through
 * ViewDataBinding and use the default binding component when none is given.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countryItemRoot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FastTextComponent title;

  /**
   * Protected so the subclass can read it while binding; getComponentBinding returns it as is,
   * which is null until a value is set.
   */
  @Bindable
  protected CountryItemBinding mComponentBinding;

  protected ItemCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout countryItemRoot, ImageView icon,
      FastTextComponent title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryItemRoot = countryItemRoot;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Null is accepted; ItemCountryBindingImpl then binds its default values, with no image
   * resource, no title binding and no background.
   */
  public abstract void setComponentBinding(@Nullable CountryItemBinding componentBinding);

  @Nullable
  public CountryItemBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @Deprecated
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast assumes the view was inflated from item_country.
   */
  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
