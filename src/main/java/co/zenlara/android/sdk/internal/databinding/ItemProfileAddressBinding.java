/*
 * Base view binding for the item_profile_address layout. It exposes eight views: two address
 * lines, a default label, a name, a pencil image, a selection image, a guideline and an empty
 * view. It holds a ProfileItemAddressBinding model, which is the data object and not this view
 * binding despite the similar name. Static inflate and bind methods create or attach the binding
 * and cast the result to this type. A subclass supplies setComponentBinding and the view updates.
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

import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddressBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemProfileAddressBinding extends ViewDataBinding {

    /**
     * Bindable model property. It is set only through setComponentBinding so that observation and
     * rebinding stay in step.
     */
    @Bindable
    protected ProfileItemAddressBinding mComponentBinding;
    @NonNull
    public final FastTextComponent addressLine1;
    @NonNull
    public final FastTextComponent addressLine2;
    @NonNull
    public final FastTextComponent defaultLabel;
    /**
     * A Guideline only positions other views in the ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline editGuideline;
    @NonNull
    public final View emptyView;
    @NonNull
    public final FastTextComponent name;
    @NonNull
    public final AppCompatImageView pencil;
    @NonNull
    public final AppCompatImageView selectionDrawable;


    /**
     * Each view argument is stored as-is in its final field. _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected ItemProfileAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastTextComponent addressLine1, FastTextComponent addressLine2,
            FastTextComponent defaultLabel, Guideline editGuideline, View emptyView,
            FastTextComponent name, AppCompatImageView pencil,
            AppCompatImageView selectionDrawable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.defaultLabel = defaultLabel;
        this.editGuideline = editGuideline;
        this.emptyView = emptyView;
        this.name = name;
        this.pencil = pencil;
        this.selectionDrawable = selectionDrawable;
    }

    /**
     * Implementations are expected to store the model and request a rebind.
     */
    public abstract void setComponentBinding(@Nullable ProfileItemAddressBinding componentBinding);

    @Nullable
    public ProfileItemAddressBinding getComponentBinding() {
        return mComponentBinding;
    }

    @NonNull
    public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root and attaches only when attachToRoot is true.
        return (ItemProfileAddressBinding) inflateInternal(inflater, R.layout.item_profile_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is not attached and takes no parent layout params.
        return (ItemProfileAddressBinding) inflateInternal(inflater, R.layout.item_profile_address, null, false, bindingComponent);
    }

    public static ItemProfileAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view and casts the result to this type, so the view is expected to
        // come from item_profile_address.
        return (ItemProfileAddressBinding)bind(bindingComponent, view, R.layout.item_profile_address);
    }
}
