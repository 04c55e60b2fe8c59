/*
 * Declares the view holder for the incrementer layout: seven view references (minus and plus
 * containers, their buttons and icons, and a quantity text component) plus the bound
 * IncrementerComponentBinding. Static helpers inflate or bind R.layout.incrementer through
 * ViewDataBinding, and a subclass supplies setComponentBinding and the view updates.
 */
package co.zenlara.android.sdk.internal.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.internal.design.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class IncrementerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout minus;
    @NonNull
    public final android.widget.Button minusBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView minusSymbol;
    @NonNull
    public final android.widget.FrameLayout plus;
    @NonNull
    public final android.widget.Button plusBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView plusSymbol;
    @NonNull
    public final co.zenlara.android.sdk.internal.design.component.text.FastTextComponent quantity;

    // bound data.
    @Bindable
    protected co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding mComponentBinding;

    /**
     * Takes the views in the order the layout's bindings array yields them. _localFieldCount is
     * the number of observable objects the subclass tracks.
     */
    protected IncrementerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout minus,
        Button minusBackground, AppCompatImageView minusSymbol, FrameLayout plus, Button plusBackground,
        AppCompatImageView plusSymbol, FastTextComponent quantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minus = minus;
        this.minusBackground = minusBackground;
        this.minusSymbol = minusSymbol;
        this.plus = plus;
        this.plusBackground = plusBackground;
        this.plusSymbol = plusSymbol;
        this.quantity = quantity;
    }

    /**
     * IncrementerBindingImpl stores the object, observes it and schedules a rebind. Null is
     * accepted.
     */
    public abstract void setComponentBinding(@Nullable co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding componentBinding);

    @Nullable
    public co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding getComponentBinding() {
        return mComponentBinding;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static IncrementerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets the caller pass an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static IncrementerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncrementerBinding>inflateInternal(inflater, R.layout.incrementer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static IncrementerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncrementerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncrementerBinding>inflateInternal(inflater, R.layout.incrementer, null, false, component);
    }
    /**
     * Wraps an already inflated view using the default component; the cast relies on the view
     * coming from R.layout.incrementer.
     */
    public static IncrementerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncrementerBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncrementerBinding)bind(component, view, R.layout.incrementer);
    }
}
