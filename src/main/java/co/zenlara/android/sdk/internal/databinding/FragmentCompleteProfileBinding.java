/*
 * Declares the view fields and factory methods for the complete-profile layout, while the
 * setComponentBinding implementation is left to a subclass. The inflate overloads build the view
 * tree from R.layout.fragment_complete_profile and return its binding. bind wraps a view that was
 * already inflated from that layout. The concrete binding then passes the located views to the
 * protected constructor, and callers hand a CompleteProfileFragmentBinding to setComponentBinding.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding;
import co.zenlara.android.sdk.internal.R;

/**
 * The bindable mComponentBinding field holds the model that getComponentBinding returns.
 */
public abstract class FragmentCompleteProfileBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CompleteProfileFragmentBinding mComponentBinding;
    // views
    @NonNull
    public final co.zenlara.android.sdk.checkout.internal.components.ui.view.SimplifiedAddressComponent address;
    /**
     * Every view field is final and annotated non-null; each is assigned exactly once in the
     * constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonHolder;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.button.FastButton completePurchase;
    @NonNull
    public final co.zenlara.android.sdk.checkout.internal.components.ui.view.SimplifiedCreditCardComponent creditCard;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent email;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent fastText;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent firstName;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent lastName;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedContent;
    @NonNull
    public final co.zenlara.android.sdk.checkout.internal.components.ui.view.OrderSummaryComponent orderSummary;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent phoneNumber;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat profileForm;
    @NonNull
    public final co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionsComponent shippingOptions;
    @NonNull
    public final co.zenlara.android.sdk.checkout.internal.components.ui.view.TopOrderComponent storeOrderView;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.button.FastButton viewOrder;

    protected FragmentCompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.zenlara.android.sdk.checkout.internal.components.ui.view.SimplifiedAddressComponent address
        , androidx.appcompat.widget.LinearLayoutCompat buttonHolder
        , co.zenlara.android.sdk.internal.design.component.button.FastButton completePurchase
        , co.zenlara.android.sdk.checkout.internal.components.ui.view.SimplifiedCreditCardComponent creditCard
        , android.view.View divider
        , co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent email
        , co.zenlara.android.sdk.internal.design.component.text.FastTextComponent fastText
        , co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent firstName
        , co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent lastName
        , androidx.core.widget.NestedScrollView nestedContent
        , co.zenlara.android.sdk.checkout.internal.components.ui.view.OrderSummaryComponent orderSummary
        , co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent phoneNumber
        , androidx.appcompat.widget.LinearLayoutCompat profileForm
        , co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionsComponent shippingOptions
        , co.zenlara.android.sdk.checkout.internal.components.ui.view.TopOrderComponent storeOrderView
        , android.view.View topDivider
        , co.zenlara.android.sdk.internal.design.component.button.FastButton viewOrder
    ) {
        // _localFieldCount is the number of observable slots the concrete binding will use with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.buttonHolder = buttonHolder;
        this.completePurchase = completePurchase;
        this.creditCard = creditCard;
        this.divider = divider;
        this.email = email;
        this.fastText = fastText;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nestedContent = nestedContent;
        this.orderSummary = orderSummary;
        this.phoneNumber = phoneNumber;
        this.profileForm = profileForm;
        this.shippingOptions = shippingOptions;
        this.storeOrderView = storeOrderView;
        this.topDivider = topDivider;
        this.viewOrder = viewOrder;
    }
    /**
     * Abstract, so the concrete binding decides how storing a model starts observation and
     * rebinding.
     */
    public abstract void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding ComponentBinding);
    @Nullable
    public co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragmentBinding getComponentBinding() {
        // Returns the stored field as is, which is null if no model has been set.
        return mComponentBinding;
    }
    @NonNull
    public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout R.layout.fragment_complete_profile under root, attaching it
        // only when attachToRoot is true, and casts the binding created for it to this type.
        return (FragmentCompleteProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complete_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above but with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, layout params from a parent are not applied to the
        // inflated root.
        return (FragmentCompleteProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complete_profile, null, false, component);
    }
    public static FragmentCompleteProfileBinding bind(@NonNull View view) {
        // The view should come from fragment_complete_profile; a binding of another type would
        // make the cast below fail.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCompleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view and layout id, then casts it to this type.
        return (FragmentCompleteProfileBinding)bind(component, view, R.layout.fragment_complete_profile);
    }
}
