/*
 * Each inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_order_detail, which creates the binding for that layout and fills the view fields
 * once through the protected constructor. The one data variable, mComponentBinding, is read
 * through getComponentBinding, while writes go through the abstract setComponentBinding so the
 * rebinding of the views stays with the subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so all paths meet in the two component-taking methods.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderItemBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponent;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

/**
 * Binding for the item_order_detail layout: it holds the order line's views plus the
 * OrderItemBinding variable, and ItemOrderDetailBindingImpl supplies the setter.
 */
public abstract class ItemOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dot;

  @NonNull
  public final IncrementerComponent incrementer;

  @NonNull
  public final FastTextComponent itemOptions;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FastTextComponent productPriceProfile;

  @NonNull
  public final FastTextComponent productPriceReview;

  @NonNull
  public final FastTextComponent productQuantity;

  @NonNull
  public final FastTextComponent productTitle;

  @NonNull
  public final FastTextComponent remove;

  @NonNull
  public final LinearLayout reviewPriceBlock;

  @Bindable
  protected OrderItemBinding mComponentBinding;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the other
   * arguments are the layout's views, assigned in the same order as the fields.
   */
  protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dot, IncrementerComponent incrementer, FastTextComponent itemOptions,
      ImageView productImage, FastTextComponent productPriceProfile,
      FastTextComponent productPriceReview, FastTextComponent productQuantity,
      FastTextComponent productTitle, FastTextComponent remove, LinearLayout reviewPriceBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.incrementer = incrementer;
    this.itemOptions = itemOptions;
    this.productImage = productImage;
    this.productPriceProfile = productPriceProfile;
    this.productPriceReview = productPriceReview;
    this.productQuantity = productQuantity;
    this.productTitle = productTitle;
    this.remove = remove;
    this.reviewPriceBlock = reviewPriceBlock;
  }

  public abstract void setComponentBinding(@Nullable OrderItemBinding componentBinding);

  @Nullable
  public OrderItemBinding getComponentBinding() {
    return mComponentBinding;
  }

  /**
   * root may be null; attachToRoot works as in LayoutInflater.inflate, so with false the root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated; that view must come from the item_order_detail layout
   * for the cast to hold.
   */
  public static ItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDetailBinding)bind(component, view, R.layout.item_order_detail);
  }
}
