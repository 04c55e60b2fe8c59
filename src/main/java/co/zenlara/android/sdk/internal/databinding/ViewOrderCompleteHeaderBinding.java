/*
 * Holds the views of the order-complete header layout (a checkmark image, four text components and
 * two buttons) as final fields, along with the component binding whose values fill them. The
 * static inflate and bind methods hand the view_order_complete_header layout id to
 * ViewDataBinding, which returns the concrete subclass that implements setComponentBinding and the
 * rebinding. Overloads without a component argument pass DataBindingUtil's default component.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.complete.components.OrderCompleteHeaderComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;
import co.zenlara.android.sdk.internal.design.component.button.FastButtonLink;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ViewOrderCompleteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FastButtonLink changeEmail;

  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final FastTextComponent confirmationLine1;

  @NonNull
  public final FastTextComponent confirmationLine2;

  @NonNull
  public final FastTextComponent header;

  @NonNull
  public final FastButton returnToStore;

  @NonNull
  public final FastTextComponent transactionId;

  /**
   * Model that the subclass reads on each rebind and on each click; it is set through
   * setComponentBinding, which also registers it for change events.
   */
  @Bindable
  protected OrderCompleteHeaderComponentBinding mComponentBinding;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable objects the subclass tracks, five for this header.
   */
  protected ViewOrderCompleteHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastButtonLink changeEmail, AppCompatImageView checkmark,
      FastTextComponent confirmationLine1, FastTextComponent confirmationLine2,
      FastTextComponent header, FastButton returnToStore, FastTextComponent transactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmail = changeEmail;
    this.checkmark = checkmark;
    this.confirmationLine1 = confirmationLine1;
    this.confirmationLine2 = confirmationLine2;
    this.header = header;
    this.returnToStore = returnToStore;
    this.transactionId = transactionId;
  }

  /**
   * Implemented by the subclass, which registers the new value for change events, marks every
   * value dirty and schedules a rebind; null is accepted, and then the views are rebound with null
   * text bindings and a tint of 0.
   */
  public abstract void setComponentBinding(
      @Nullable OrderCompleteHeaderComponentBinding componentBinding);

  @Nullable
  public OrderCompleteHeaderComponentBinding getComponentBinding() {
    return mComponentBinding;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true the header is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewOrderCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderCompleteHeaderBinding>inflateInternal(inflater, R.layout.view_order_complete_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewOrderCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderCompleteHeaderBinding>inflateInternal(inflater, R.layout.view_order_complete_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the header layout instead of inflating a new one.
   */
  public static ViewOrderCompleteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCompleteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderCompleteHeaderBinding)bind(component, view, R.layout.view_order_complete_header);
  }
}
