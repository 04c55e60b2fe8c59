/*
 * Base view binding for the item_profile_add layout. It exposes the layout's one text view,
 * addText, and holds the ProfileItemAddComponentBinding model as a bindable property. The static
 * inflate and bind methods create or attach the binding and cast the result to this type. A
 * subclass must supply setComponentBinding and the update logic.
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

import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemAddComponentBinding;
import co.zenlara.android.sdk.internal.R;
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent;

public abstract class ItemProfileAddBinding extends ViewDataBinding {

    /**
     * Read through getComponentBinding and written only through the subclass's
     * setComponentBinding, which also handles observation and rebinding.
     */
    @Bindable
    protected ProfileItemAddComponentBinding mComponentBinding;
    @NonNull
    public final FastTextComponent addText;


    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ItemProfileAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastTextComponent addText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addText = addText;
    }

    public abstract void setComponentBinding(@Nullable ProfileItemAddComponentBinding componentBinding);

    @Nullable
    public ProfileItemAddComponentBinding getComponentBinding() {
        return mComponentBinding;
    }

    @NonNull
    public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return (ItemProfileAddBinding) inflateInternal(inflater, R.layout.item_profile_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout params apply and the view is not attached.
        return (ItemProfileAddBinding) inflateInternal(inflater, R.layout.item_profile_add, null, false, bindingComponent);
    }

    public static ItemProfileAddBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view is expected to come from item_profile_add.
        return (ItemProfileAddBinding)bind(bindingComponent, view, R.layout.item_profile_add);
    }
}
