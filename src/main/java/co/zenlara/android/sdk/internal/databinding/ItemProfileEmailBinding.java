/*
 * Declares the view fields and the inflate and bind entry points for the item_profile_email
 * layout, leaving setComponentBinding to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package co.zenlara.android.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemEmailBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemProfileEmailBinding extends ViewDataBinding {

    @NonNull
    public final FastTextComponent defaultLabel;
    @NonNull
    public final Guideline editGuideline;
    @NonNull
    public final FastTextComponent email;
    @NonNull
    public final View emptyView;
    @NonNull
    public final AppCompatImageView pencil;
    @NonNull
    public final AppCompatImageView selectionDrawable;
    @Bindable
    protected ProfileItemEmailBinding mComponentBinding;

    /**
     * Each view is assigned once from the views the subclass located. _localFieldCount is the
     * number of observable slots the subclass registers.
     */
    protected ItemProfileEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, FastTextComponent defaultLabel, Guideline editGuideline, FastTextComponent email, View emptyView, AppCompatImageView pencil, AppCompatImageView selectionDrawable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultLabel = defaultLabel;
        this.editGuideline = editGuideline;
        this.email = email;
        this.emptyView = emptyView;
        this.pencil = pencil;
        this.selectionDrawable = selectionDrawable;
    }

    public abstract void setComponentBinding(@Nullable ProfileItemEmailBinding componentBinding);

    @Nullable
    public ProfileItemEmailBinding getComponentBinding() {
        return mComponentBinding;
    }

    @NonNull
    public static ItemProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_email, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is returned unattached, and the caller adds it
        // to a parent.
        return ViewDataBinding.<ItemProfileEmailBinding>inflateInternal(inflater, R.layout.item_profile_email, null, false, component);
    }

    public static ItemProfileEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type for the view.
        return (ItemProfileEmailBinding)bind(component, view, R.layout.item_profile_email);
    }
}
