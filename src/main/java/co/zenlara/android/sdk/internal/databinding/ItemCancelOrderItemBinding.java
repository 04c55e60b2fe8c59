/*
 * Holds typed references to the views of a cancel-order item row and to its component variable,
 * and offers static inflate and bind entry points for the item_cancel_order_item layout. The row
 * is a ConstraintLayout holder containing an image and three text components for title, price and
 * quantity, which the implementation subclass fills from the variable. Factories without a
 * component argument use DataBindingUtil's default component.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.R;

public abstract class ItemCancelOrderItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderItemBinding mComponentBinding;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderItemHolder;
    @NonNull
    public final android.widget.ImageView orderItemImage;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent orderItemPrice;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent orderItemQty;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent orderItemTitle;

    /**
     * The subclass passes in views it has already located and cast, so each public field stays
     * fixed for the binding's lifetime.
     */
    protected ItemCancelOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout orderItemHolder, android.widget.ImageView orderItemImage
        , co.zenlara.android.sdk.internal.design.component.text.FastTextComponent orderItemPrice, co.zenlara.android.sdk.internal.design.component.text.FastTextComponent orderItemQty
        , co.zenlara.android.sdk.internal.design.component.text.FastTextComponent orderItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderItemHolder = orderItemHolder;
        this.orderItemImage = orderItemImage;
        this.orderItemPrice = orderItemPrice;
        this.orderItemQty = orderItemQty;
        this.orderItemTitle = orderItemTitle;
    }

    /**
     * The implementation registers for property changes on the new value and schedules a rebind;
     * the getter returns the stored field as is, which is null before any set.
     */
    public abstract void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderItemBinding ComponentBinding);
    @Nullable
    public co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderItemBinding getComponentBinding() {
        return mComponentBinding;
    }

    @NonNull
    public static ItemCancelOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCancelOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned row is
        // not added to it.
        return ((ItemCancelOrderItemBinding)androidx.databinding.ViewDataBinding.<ItemCancelOrderItemBinding>inflateInternal(inflater, R.layout.item_cancel_order_item, root, attachToRoot, component));
    }
    @NonNull
    public static ItemCancelOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCancelOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters from a container.
        return ((ItemCancelOrderItemBinding)androidx.databinding.ViewDataBinding.<ItemCancelOrderItemBinding>inflateInternal(inflater, R.layout.item_cancel_order_item, null, false, component));
    }
    public static ItemCancelOrderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCancelOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout without inflating a new one.
        return (ItemCancelOrderItemBinding)bind(component, view, R.layout.item_cancel_order_item);
    }
}
