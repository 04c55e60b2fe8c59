/*
 * Abstract base binding for the item_price_changed layout. It holds the four views that the layout
 * maps and the bindable PriceChangedItemBinding. Its static inflate and bind factories resolve the
 * layout id and cast the result to this type.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.complete.pricechanged.PriceChangedItemBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemPriceChangedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final FastTextComponent itemPrice;

  @NonNull
  public final FastTextComponent itemQuantity;

  @NonNull
  public final FastTextComponent itemTitle;

  /**
   * Exposed through getComponentBinding; assigning it is left to the subclass's
   * setComponentBinding.
   */
  @Bindable
  protected PriceChangedItemBinding mComponentBinding;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the four views
   * arrive already located from the layout.
   */
  protected ItemPriceChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, FastTextComponent itemPrice, FastTextComponent itemQuantity,
      FastTextComponent itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.itemTitle = itemTitle;
  }

  public abstract void setComponentBinding(@Nullable PriceChangedItemBinding ComponentBinding);

  @Nullable
  public PriceChangedItemBinding getComponentBinding() {
    return mComponentBinding;
  }

  /**
   * Uses the default DataBindingComponent, so any custom binding adapters come from that global
   * setting.
   */
  @NonNull
  public static ItemPriceChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.item_price_changed is the layout this binding class is
    // built for.
    return (ItemPriceChangedBinding)inflateInternal(inflater, R.layout.item_price_changed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view detached, so the caller must add
    // it to a parent.
    return (ItemPriceChangedBinding)inflateInternal(inflater, R.layout.item_price_changed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_price_changed rather than inflating a new
   * one.
   */
  public static ItemPriceChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceChangedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPriceChangedBinding)bind(component, view, R.layout.item_price_changed);
  }
}
