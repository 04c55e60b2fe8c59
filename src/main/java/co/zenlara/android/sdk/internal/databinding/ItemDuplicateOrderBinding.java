/*
 * Abstract binding for the item_duplicate_order layout. It exposes the order image view and the
 * FastTextComponent title as final fields, and holds one bindable DuplicateOrderItemBinding for a
 * subclass to apply. The static inflate and bind methods resolve R.layout.item_duplicate_order
 * through ViewDataBinding, using the default binding component when the caller passes none. Unlike
 * the country row, the root layout is not a public field here.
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

import co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderItemBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemDuplicateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderItemImage;

  @NonNull
  public final FastTextComponent orderItemTitle;

  /**
   * Protected so the subclass can read it during binding; the getter returns null until a value is
   * set.
   */
  @Bindable
  protected DuplicateOrderItemBinding mComponentBinding;

  protected ItemDuplicateOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView orderItemImage, FastTextComponent orderItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemImage = orderItemImage;
    this.orderItemTitle = orderItemTitle;
  }

  /**
   * Null is accepted; ItemDuplicateOrderBindingImpl then binds a null image string and a null
   * title binding.
   */
  public abstract void setComponentBinding(@Nullable DuplicateOrderItemBinding componentBinding);

  @Nullable
  public DuplicateOrderItemBinding getComponentBinding() {
    return mComponentBinding;
  }

  @NonNull
  public static ItemDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDuplicateOrderBinding>inflateInternal(inflater, R.layout.item_duplicate_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @Deprecated
  @NonNull
  public static ItemDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDuplicateOrderBinding>inflateInternal(inflater, R.layout.item_duplicate_order, null, false, component);
  }

  public static ItemDuplicateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast assumes the view was inflated from
   * item_duplicate_order.
   */
  @Deprecated
  public static ItemDuplicateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDuplicateOrderBinding)bind(component, view, R.layout.item_duplicate_order);
  }
}
