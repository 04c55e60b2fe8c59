/*
 * Declares the typed view fields and the model slot for the view_shipping_options_component
 * layout. It also provides static factories that inflate that layout, or attach to a view already
 * inflated from it, and cast the returned binding to this type. The constructor only stores the
 * eleven views it is given; storing the model is left to the abstract setComponentBinding.
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.R;

public abstract class ViewShippingOptionsComponentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevronCollapsed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevronExpanded;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout collapsedSection;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent collapsedSubtitle;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent collapsedTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expandedSection;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent expandedSubtitle;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent expandedTitle;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent placeholder;
    @NonNull
    public final View shippingDivider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shippingOptionList;
    /**
     * Readable through getComponentBinding; only subclasses write it, since it is protected and
     * the setter is abstract.
     */
    @Bindable
    protected co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding mComponentBinding;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed objects; the views must arrive
     * already cast and in this parameter order.
     */
    protected ViewShippingOptionsComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView chevronCollapsed
        , androidx.appcompat.widget.AppCompatImageView chevronExpanded
        , androidx.constraintlayout.widget.ConstraintLayout collapsedSection
        , co.zenlara.android.sdk.internal.design.component.text.FastTextComponent collapsedSubtitle
        , co.zenlara.android.sdk.internal.design.component.text.FastTextComponent collapsedTitle
        , androidx.constraintlayout.widget.ConstraintLayout expandedSection
        , co.zenlara.android.sdk.internal.design.component.text.FastTextComponent expandedSubtitle
        , co.zenlara.android.sdk.internal.design.component.text.FastTextComponent expandedTitle
        , co.zenlara.android.sdk.internal.design.component.text.FastTextComponent placeholder
        , View shippingDivider
        , androidx.recyclerview.widget.RecyclerView shippingOptionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronCollapsed = chevronCollapsed;
        this.chevronExpanded = chevronExpanded;
        this.collapsedSection = collapsedSection;
        this.collapsedSubtitle = collapsedSubtitle;
        this.collapsedTitle = collapsedTitle;
        this.expandedSection = expandedSection;
        this.expandedSubtitle = expandedSubtitle;
        this.expandedTitle = expandedTitle;
        this.placeholder = placeholder;
        this.shippingDivider = shippingDivider;
        this.shippingOptionList = shippingOptionList;
    }
    /**
     * Subclasses implement the storing of the model; the annotation allows null.
     */
    public abstract void setComponentBinding(@Nullable co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding ComponentBinding);
    @Nullable
    public co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding getComponentBinding() {
        return mComponentBinding;
    }
    @NonNull
    public static ViewShippingOptionsComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default binding component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewShippingOptionsComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, which may also be null.
        return ViewDataBinding.<ViewShippingOptionsComponentBinding>inflateInternal(inflater, R.layout.view_shipping_options_component, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShippingOptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, like the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewShippingOptionsComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is not attached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ViewShippingOptionsComponentBinding>inflateInternal(inflater, R.layout.view_shipping_options_component, null, false, component);
    }
    public static ViewShippingOptionsComponentBinding bind(@NonNull View view) {
        // Attaches to an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShippingOptionsComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that bind returns for this view and layout id, so the view must come
        // from view_shipping_options_component for the cast to hold.
        return ((ViewShippingOptionsComponentBinding)bind(component, view, R.layout.view_shipping_options_component));
    }
}
