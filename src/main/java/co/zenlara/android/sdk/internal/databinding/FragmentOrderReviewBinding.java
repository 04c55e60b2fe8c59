/*
 * Holds the order review screen's views and its model slot, and offers static factories that
 * either inflate R.layout.fragment_order_review or bind a view already inflated from it. A
 * concrete subclass supplies setComponentBinding and all update logic, passing the found views to
 * the constructor.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.components.ui.view.OrderSummaryComponent;
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.button.FastButton;

public abstract class FragmentOrderReviewBinding extends ViewDataBinding {
    /**
     * These views are found once and passed in by the subclass constructor; the fields are final,
     * so they stay fixed for this binding's life.
     */
    @NonNull
    public final FastButton cancelDone;
    @NonNull
    public final FastButton cancelOrder;
    @NonNull
    public final FastButton completePurchase;
    @NonNull
    public final FastButton done;
    @NonNull
    public final Guideline horizontalGuideline;
    @NonNull
    public final OrderSummaryComponent orderSummary;
    @NonNull
    public final ScrollView reviewContainer;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected OrderReviewComponentBinding mComponentBinding;

    /**
     * _localFieldCount is how many observable slots the subclass will watch; each view argument is
     * stored as given.
     */
    protected FragmentOrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FastButton cancelDone, FastButton cancelOrder, FastButton completePurchase, FastButton done,
        Guideline horizontalGuideline, OrderSummaryComponent orderSummary, ScrollView reviewContainer,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelDone = cancelDone;
        this.cancelOrder = cancelOrder;
        this.completePurchase = completePurchase;
        this.done = done;
        this.horizontalGuideline = horizontalGuideline;
        this.orderSummary = orderSummary;
        this.reviewContainer = reviewContainer;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, listen to it and schedule a rebind.
     */
    public abstract void setComponentBinding(@Nullable OrderReviewComponentBinding ComponentBinding);

    @Nullable
    public OrderReviewComponentBinding getComponentBinding() {
        return mComponentBinding;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderReviewBinding>inflateInternal(inflater, R.layout.fragment_order_review, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root view gets no parent layout params and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderReviewBinding>inflateInternal(inflater, R.layout.fragment_order_review, null, false, component);
    }
    /**
     * The view must have been inflated from fragment_order_review for the returned binding to
     * match it.
     */
    public static FragmentOrderReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderReviewBinding)bind(component, view, R.layout.fragment_order_review);
    }
}
